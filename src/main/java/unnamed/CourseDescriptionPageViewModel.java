package unnamed;

import androidx.annotation.NonNull;

import com.fenroto.core.ui.coursedetail.CourseDetailViewModel;

/**
 * The 课程介绍 page: shows the course's description from the detail page's entity.
 */
public class CourseDescriptionPageViewModel extends ItemViewModel2<CourseDetailViewModel> {
    public CourseDescriptionPageViewModel(@NonNull CourseDetailViewModel viewModel, String title) {
        super(viewModel, title);
    }

    public CourseDetailViewModel getVM() {
        return viewModel;
    }
}
