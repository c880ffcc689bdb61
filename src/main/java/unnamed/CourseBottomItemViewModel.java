package unnamed;

import androidx.annotation.NonNull;

import com.fenroto.core.ui.main.MainViewModel;

/**
 * The closing row at the end of a home page.
 */
public class CourseBottomItemViewModel extends ItemViewModel3<MainViewModel> {

    public CourseBottomItemViewModel(@NonNull MainViewModel viewModel) {
        super(viewModel);
    }
}
