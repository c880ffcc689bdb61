/*
 * Top-level chapter row of a trial course's catalogue. A tap toggles isExpanded and asks
 * TrialCourseDetailViewModel to rebuild the list through updateCourseList.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.CourseContentTreeEntity;
import com.fenroto.core.ui.trialcoursedetail.TrialCourseDetailViewModel;
import com.module.framework.binding.command.BindingCommand;

/**
 * A first-level chapter of a trial course's catalogue; a tap folds or unfolds it.
 */
public class CourseTab extends ItemViewModel3<TrialCourseDetailViewModel> {
    public final ObservableField<CourseContentTreeEntity> name = new ObservableField<>();
    public final ObservableField<Boolean> isExpanded = new ObservableField<>(true);

    public BindingCommand itemClick = new BindingCommand(() -> {
        // Boolean.TRUE.equals treats a null flag as folded, so the toggle opens the chapter rather
        // than failing on unboxing.
        isExpanded.set(!Boolean.TRUE.equals(isExpanded.get()));
        viewModel.updateCourseList();
    });

    public CourseTab(@NonNull TrialCourseDetailViewModel viewModel, CourseContentTreeEntity chapter) {
        super(viewModel);
        name.set(chapter);
    }
}
