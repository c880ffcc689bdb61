/*
 * Wraps one top-level catalogue node with an expanded flag. A tap flips the flag and then asks the
 * owning detail view model to refresh its course list.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.QuestionCatalogEntity;
import com.fenroto.core.ui.questiondetail.QuestionDetailViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;

/**
 * A top-level chapter of a practice set's catalogue; a tap expands or collapses it.
 */
public class QuestionDetailRootchapterViewModel extends ItemViewModel3<QuestionDetailViewModel> {
    public ObservableField<QuestionCatalogEntity.CatalogTreeDTO> name = new ObservableField<>();
    /**
     * Root chapters start expanded, while second-level chapters start collapsed.
     */
    public ObservableField<Boolean> expanded = new ObservableField<>(true);
    /**
     * This is the same ObservableField object as expanded under a second name, so a layout bound
     * to either sees one value.
     */
    public ObservableField<Boolean> isExpanded = expanded;

    public QuestionDetailRootchapterViewModel(@NonNull QuestionDetailViewModel viewModel, QuestionCatalogEntity.CatalogTreeDTO catalog) {
        super(viewModel);
        name.set(catalog);
    }

    public BindingCommand onClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The flag flips before the refresh call, so the refresh runs with the new state
            // already in place.
            expanded.set(!expanded.get());
            viewModel.refreshCourseList();
        }
    });
}
