/*
 * Row for a chapter at level three or deeper in the player's lesson tree. It keeps the chapter
 * entity, a depth set at construction, and links to its enclosing chapters. Its children list is
 * filled from outside. A tap flips expanded and asks the player view model to rebuild the list.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.CourseContentTreeEntity;
import com.fenroto.core.ui.courseplayer.CoursePlayerViewModel;
import com.module.framework.binding.command.BindingCommand;

import java.util.ArrayList;
import java.util.List;

/**
 * A third-level (or deeper) chapter of the player's lesson list; children holds its lessons and
 * nested chapters in tree order.
 */
public class CourseNoteEntity extends ItemViewModel3<CoursePlayerViewModel> {
    public final ObservableField<CourseContentTreeEntity> content = new ObservableField<>();
    public final ObservableField<Boolean> expanded = new ObservableField<>(true);
    public final ObservableField<Integer> depth = new ObservableField<>();
    /**
     * depth comes from the constructor; level is not set by this class.
     */
    public final ObservableField<Integer> level = new ObservableField<>();
    /**
     * Back-links to the owning second-level row and, for nested chapters, to the enclosing deeper
     * chapter. Neither is set here.
     */
    public final ObservableField<CoursePlayerItemViewModel> secondaryChapter = new ObservableField<>();
    public final ObservableField<CourseNoteEntity> parentTertiary = new ObservableField<>();
    public final List<Object> children = new ArrayList<>();

    /**
     * expanded starts true, so the first tap folds the chapter. Unboxing requires the flag to be
     * non-null.
     */
    public BindingCommand toggleCommand = new BindingCommand(() -> {
        expanded.set(!expanded.get());
        viewModel.refreshCourseList();
    });

    public CourseNoteEntity(@NonNull CoursePlayerViewModel viewModel, CourseContentTreeEntity item, int depth) {
        super(viewModel);
        content.set(item);
        this.depth.set(depth);
    }
}
