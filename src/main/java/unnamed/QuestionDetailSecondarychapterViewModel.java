/*
 * Second-level catalogue node. It holds a slot for its root chapter, an untyped list of child
 * rows, and an expanded flag. A tap flips the flag and then asks the detail view model to refresh
 * its course list.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.QuestionCatalogEntity;
import com.fenroto.core.ui.questiondetail.QuestionDetailViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * A second-level chapter of a practice set's catalogue; children holds its sections and contents.
 */
public class QuestionDetailSecondarychapterViewModel extends ItemViewModel3<QuestionDetailViewModel> {
    public ObservableField<QuestionCatalogEntity.CatalogTreeDTO> name = new ObservableField<>();
    /**
     * Not set by this class; the constructor leaves it empty.
     */
    public ObservableField<QuestionDetailRootchapterViewModel> parentChapter = new ObservableField<>();
    /**
     * Starts collapsed, while root chapters start expanded.
     */
    public ObservableField<Boolean> expanded = new ObservableField<>(false);
    /**
     * Alias of expanded: one field object under two binding names.
     */
    public ObservableField<Boolean> isExpanded = expanded;
    /**
     * Typed Object so it can hold rows of different view-model classes; nothing here checks their
     * types.
     */
    public List<Object> children = new ArrayList<>();

    public QuestionDetailSecondarychapterViewModel(@NonNull QuestionDetailViewModel viewModel, QuestionCatalogEntity.CatalogTreeDTO catalog) {
        super(viewModel);
        name.set(catalog);
    }

    public BindingCommand onClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Same toggle-then-refresh order as the root chapter, so the refresh sees the new
            // state.
            expanded.set(!expanded.get());
            viewModel.refreshCourseList();
        }
    });
}
