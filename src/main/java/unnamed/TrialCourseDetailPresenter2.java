/*
 * Wraps a TrialCourseDetailViewModel as an item view model, passing it unchanged to the
 * ItemViewModel3 constructor and adding no behavior.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.fenroto.core.ui.trialcoursedetail.TrialCourseDetailViewModel;

public class TrialCourseDetailPresenter2 extends ItemViewModel3<TrialCourseDetailViewModel> {
    public TrialCourseDetailPresenter2(@NonNull TrialCourseDetailViewModel viewModel) {
        super(viewModel);
    }
}
