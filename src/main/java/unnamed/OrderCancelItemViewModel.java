/*
 * Holds one reason's text, an editable custom reason that starts empty and a selected flag that
 * starts false. A tap hands the row itself to the dialog's view model, whose handleItemSelection
 * decides the selection; this class never changes its own selected flag.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.fenroto.core.dialog.ordercancel.OrderCancelViewModel;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;

/**
 * One cancel reason row; "其他" takes a typed reason (customReason).
 */
public class OrderCancelItemViewModel extends ItemViewModel3<BaseViewModel> {
    public ObservableField<String> reason = new ObservableField<>();
    public ObservableField<String> customReason = new ObservableField<>("");
    public ObservableBoolean selected = new ObservableBoolean(false);
    /**
     * The dialog's own view model, kept apart from the parent view model passed to the superclass.
     */
    private final OrderCancelViewModel dialogViewModel;

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            dialogViewModel.handleItemSelection(OrderCancelItemViewModel.this);
        }
    });

    public OrderCancelItemViewModel(@NonNull BaseViewModel viewModel, String reason, OrderCancelViewModel dialogViewModel) {
        super(viewModel);
        this.reason.set(reason);
        this.dialogViewModel = dialogViewModel;
    }
}
