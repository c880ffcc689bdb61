/*
 * Represents one nested catalogue node of a practice set as an expandable row that starts
 * collapsed. The constructor stores the node and its depth and works out the indent from that
 * depth. A click flips expanded and then calls refreshCourseList on the QuestionDetailViewModel.
 * parentSecondary, parentTertiary and children are public and left unset here, so the code that
 * builds the tree must link them.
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
 * A third-level (or deeper) section of a practice set's catalogue; depth counts nesting below the
 * second level.
 */
public class TertiaryChapterItemViewModel extends ItemViewModel3<QuestionDetailViewModel> {
    public ObservableField<QuestionCatalogEntity.CatalogTreeDTO> name = new ObservableField<>();
    public ObservableField<QuestionDetailSecondarychapterViewModel> parentSecondary = new ObservableField<>();
    public ObservableField<TertiaryChapterItemViewModel> parentTertiary = new ObservableField<>();
    public ObservableField<Boolean> expanded = new ObservableField<>(false);
    /**
     * isExpanded is the same ObservableField object as expanded, not a copy, so a change through
     * either name shows in both.
     */
    public ObservableField<Boolean> isExpanded = expanded;
    public ObservableField<Integer> depth = new ObservableField<>();
    public ObservableField<Integer> marginField = new ObservableField<>();
    public ObservableField<Integer> sideMarginDp = new ObservableField<>();
    public List<Object> children = new ArrayList<>();

    public TertiaryChapterItemViewModel(@NonNull QuestionDetailViewModel viewModel, QuestionCatalogEntity.CatalogTreeDTO catalog, int depth) {
        super(viewModel);
        name.set(catalog);
        this.depth.set(depth);
        // The indent is 30 plus 15 per depth level: depth 0 gives 30 and depth 2 gives 60.
        sideMarginDp.set(30 + depth * 15);
    }

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Relies on expanded holding a non-null value; it starts as false, and unboxing a null
            // here would throw.
            expanded.set(!expanded.get());
            // The refresh runs after the toggle, so the new expanded value is in place when the
            // list is rebuilt.
            viewModel.refreshCourseList();
        }
    });
}
