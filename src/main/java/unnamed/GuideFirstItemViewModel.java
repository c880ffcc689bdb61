/*
 * Item view model for one check-box row of the first guide step. It holds the title and business
 * id given at construction. It mirrors the box's checked state into two flags through the
 * onCheckedChanged command.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.fenroto.core.ui.guide.GuideFirstViewModel;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.binding.command.BindingConsumer;

/**
 * One study target of the first guide step: a check box whose state marks the business as chosen.
 */
public class GuideFirstItemViewModel extends ItemViewModel3<GuideFirstViewModel> {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> bizId = new ObservableField<>();
    public ObservableBoolean check = new ObservableBoolean(false);
    public ObservableBoolean selected = new ObservableBoolean(false);

    public BindingCommand<Boolean> onCheckedChanged = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean isChecked) {
            // Both flags get the same value, so check and selected stay equal after every change
            // coming from the box.
            check.set(isChecked);
            selected.set(isChecked);
        }
    });

    public GuideFirstItemViewModel(@NonNull GuideFirstViewModel viewModel, String title, String bizId) {
        super(viewModel);
        this.title.set(title);
        this.bizId.set(bizId);
    }
}
