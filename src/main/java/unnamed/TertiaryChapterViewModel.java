/*
 * Represents one nested node of a course content tree as an expandable row that starts expanded.
 * Several public fields hold the same ObservableField object under two names: isExpanded and
 * expanded, tertiaryParent and parent, level and depth, horizontalMargin and sideMarginDp. A click
 * flips expanded and calls the static RootChapterViewModel.refreshTree with the parent view model.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.CourseContentTreeEntity;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * A chapter below a second-level chapter, at any depth; parent is the enclosing tertiary chapter.
 */
public class TertiaryChapterViewModel extends ItemViewModel3<BaseViewModel> {
    /**
     * The indent is SIDE_MARGIN_DP plus SIDE_MARGIN_STEP_DP for each depth level. For example,
     * depth 1 gives 30 + 15 = 45, and depth 3 gives 30 + 45 = 75.
     */
    private static final int SIDE_MARGIN_DP = 30;
    private static final int SIDE_MARGIN_STEP_DP = 15;

    public ObservableField<CourseContentTreeEntity> name = new ObservableField<>();
    public ObservableField<Boolean> expanded = new ObservableField<>(true);
    public ObservableField<Boolean> isExpanded = expanded;
    public ObservableField<SecondaryChapterViewModel> secondaryParent = new ObservableField<>();
    public ObservableField<TertiaryChapterViewModel> parent = new ObservableField<>();
    public ObservableField<TertiaryChapterViewModel> tertiaryParent = parent;
    public ObservableField<Integer> depth = new ObservableField<>();
    public ObservableField<Integer> level = depth;
    public ObservableField<Integer> customDepth = new ObservableField<>();
    public ObservableField<Integer> sideMarginDp = new ObservableField<>();
    public ObservableField<Integer> horizontalMargin = sideMarginDp;
    /**
     * children holds plain Objects so that different node kinds can sit in one list. It starts
     * empty, and this class never adds to it.
     */
    public List<Object> children = new ArrayList<>();

    public TertiaryChapterViewModel(@NonNull BaseViewModel viewModel, CourseContentTreeEntity entity, int depth) {
        super(viewModel);
        name.set(entity);
        this.depth.set(depth);
        sideMarginDp.set(SIDE_MARGIN_DP + depth * SIDE_MARGIN_STEP_DP);
    }

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Boolean.TRUE.equals treats a null value as collapsed, so a null toggles to true
            // instead of throwing.
            expanded.set(!Boolean.TRUE.equals(expanded.get()));
            // Called after the toggle, so the tree is rebuilt with the new expanded value.
            RootChapterViewModel.refreshTree(viewModel);
        }
    });
}
