/*
 * Top-level chapter row of the player's lesson list. It holds the chapter entity and an expanded
 * flag, and each tap toggles the flag and asks CoursePlayerViewModel to rebuild the list.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.CourseContentTreeEntity;
import com.fenroto.core.ui.courseplayer.CoursePlayerViewModel;
import com.module.framework.binding.command.BindingCommand;

/**
 * A first-level chapter of the player's lesson list; a tap folds or unfolds it.
 */
public class CourseRootChapterViewModel extends ItemViewModel3<CoursePlayerViewModel> {
    public final ObservableField<CourseContentTreeEntity> content = new ObservableField<>();
    public final ObservableField<Boolean> expanded = new ObservableField<>(true);

    /**
     * expanded starts true, so the first tap folds. Unboxing requires the flag to be non-null.
     */
    public BindingCommand toggleCommand = new BindingCommand(() -> {
        expanded.set(!expanded.get());
        viewModel.refreshCourseList();
    });

    public CourseRootChapterViewModel(@NonNull CoursePlayerViewModel viewModel, CourseContentTreeEntity root) {
        super(viewModel);
        content.set(root);
    }
}
