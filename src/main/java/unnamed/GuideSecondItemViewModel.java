/*
 * Item view model for one keyword option. A tap flips its selected flag and then hands this item
 * to the page view model's handleItemSelection.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.fenroto.core.ui.guide.GuideSecondViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;

/**
 * One keyword option; a tap toggles it and the view model keeps one choice per row.
 */
public class GuideSecondItemViewModel extends ItemViewModel3<GuideSecondViewModel> {
    public ObservableField<String> keyword = new ObservableField<>();
    public ObservableBoolean selected = new ObservableBoolean(false);

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The flag flips before the page is told, so handleItemSelection sees the new state.
            selected.set(!selected.get());
            viewModel.handleItemSelection(GuideSecondItemViewModel.this);
        }
    });

    public GuideSecondItemViewModel(@NonNull GuideSecondViewModel viewModel, String keyword) {
        super(viewModel);
        this.keyword.set(keyword);
    }
}
