package unnamed;

import androidx.annotation.NonNull;

import com.fenroto.core.ui.trialcoursedetail.TrialCourseDetailViewModel;

/**
 * The 课程介绍 page of a trial course: the description from the detail page's entity.
 */
public class TrialCourseDescriptionViewModel extends ItemViewModel2<TrialCourseDetailViewModel> {
    public TrialCourseDescriptionViewModel(@NonNull TrialCourseDetailViewModel viewModel, String title) {
        super(viewModel, title);
    }

    public TrialCourseDetailViewModel getVM() {
        return viewModel;
    }
}
