/*
 * Bindable list row that wraps one option event together with its display title and a checked
 * flag, which this class never changes itself.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;

/**
 * 弹窗列表选项，点击后发送选项事件并关闭弹窗
 */
public class OptionItemViewModel extends ItemViewModel3<BaseViewModel> {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableBoolean checked = new ObservableBoolean(false);
    public SubsetIndexEvent option;
    private ItemListViewModel dialog;

    public OptionItemViewModel(@NonNull BaseViewModel viewModel, ItemListViewModel dialog, String title, SubsetIndexEvent option) {
        super(viewModel);
        this.title.set(title);
        this.option = option;
        this.dialog = dialog;
    }

    /**
     * Field initializers run before the constructor body, but option and dialog are read only when
     * the command fires, so both are set by then; the event is posted before the dialog is
     * dismissed.
     */
    public BindingCommand confirmCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RxBus.getDefault().post(option);
            dialog.dismiss();
        }
    });
}
