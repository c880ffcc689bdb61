/*
 * Row for one top-level chapter of a one-to-one course's lesson tree. It holds the chapter entity
 * and an expanded flag, and it asks the parent view model to rebuild the list after each toggle.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.CourseContentTreeEntity;
import com.fenroto.core.ui.minecourseonetoone.MineCourseOneToOneDetailViewModel;
import com.module.framework.binding.command.BindingCommand;

/**
 * A first-level chapter of a 1-v-1 course's lesson list; a tap folds or unfolds it.
 */
public class CourseInfo extends ItemViewModel3<MineCourseOneToOneDetailViewModel> {
    public final ObservableField<CourseContentTreeEntity> name = new ObservableField<>();
    public final ObservableField<Boolean> expanded = new ObservableField<>(true);

    public BindingCommand onItemClickCommand = new BindingCommand(() -> {
        // expanded starts true, so the first tap folds the chapter. The unboxing get() needs the
        // flag to hold a non-null value. refreshCourseList is called after the flip so the parent
        // sees the new state.
        expanded.set(!expanded.get());
        viewModel.refreshCourseList();
    });

    public CourseInfo(@NonNull MineCourseOneToOneDetailViewModel viewModel, CourseContentTreeEntity chapter) {
        super(viewModel);
        name.set(chapter);
    }
}
