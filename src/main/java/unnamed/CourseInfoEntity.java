/*
 * Row for a chapter at level three or deeper in my course's lesson tree. It keeps the chapter
 * entity, its level and an indent derived from that level. It also has back-links to its enclosing
 * chapters and a mixed child list, which are filled from outside. A tap flips expanded and asks
 * the parent to rebuild the list.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.CourseContentTreeEntity;
import com.fenroto.core.ui.minecoursedetail.MineCourseDetailViewModel;
import com.module.framework.binding.command.BindingCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * A third-level (or deeper) chapter of my course's lesson list, indented by its level.
 */
public class CourseInfoEntity extends ItemViewModel3<MineCourseDetailViewModel> {
    public final ObservableField<CourseContentTreeEntity> nameField = new ObservableField<>();
    public final ObservableField<Boolean> expanded = new ObservableField<>(true);
    public final ObservableField<Integer> level = new ObservableField<>();
    /**
     * Not set by this class.
     */
    public final ObservableField<Integer> defaultLevel = new ObservableField<>();
    public final ObservableField<Integer> sideMarginField = new ObservableField<>();
    /**
     * Links to the enclosing second-level chapter and, when nested, to the enclosing deeper
     * chapter. The constructor leaves both empty.
     */
    public final ObservableField<CoursePointEntity> secondaryChapter = new ObservableField<>();
    public final ObservableField<CourseInfoEntity> parentChapter = new ObservableField<>();
    /**
     * Typed as Object so that child rows of different kinds can share one list. It is filled
     * outside this class.
     */
    public final List<Object> children = new ArrayList<>();

    public BindingCommand clickCommand = new BindingCommand(() -> {
        expanded.set(!expanded.get());
        viewModel.refreshCourseList();
    });

    public CourseInfoEntity(@NonNull MineCourseDetailViewModel viewModel, CourseContentTreeEntity chapter, int level) {
        super(viewModel);
        nameField.set(chapter);
        this.level.set(level);
        // The indent grows by 15 per level from a base of 45. For example, level 3 gives 45 + 45 =
        // 90.
        sideMarginField.set(45 + 15 * level);
    }
}
