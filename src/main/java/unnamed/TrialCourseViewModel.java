/*
 * View model for one trial course item: it holds the course entity in an observable field and, on
 * click, opens either login or the course detail screen.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.TrialCourseMaterialEntity;
import com.fenroto.core.ui.main.MainViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;

public class TrialCourseViewModel extends ViewModelHolder<MainViewModel> {

    public ObservableField<TrialCourseMaterialEntity> trialCourse = new ObservableField<>();
    public BindingCommand clickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // A user who is not logged in is routed to the login screen instead of the course.
            if(!viewModel.getModel().isLogin()) {
                Router.getInstance().path("/login/CodePhoneActivity")
                        .navigation();
            } else {
                TrialCourseMaterialEntity trialCourseEntity = trialCourse.get();
                // With no course set the click does nothing; otherwise the course and content ids
                // are passed to the detail screen as string extras.
                if(trialCourseEntity == null) return;
                Router.getInstance().path("/course/TrialCourseDetailActivity")
                        .withString("courseId", trialCourseEntity.getCourseId())
                        .withString("courseContentId", trialCourseEntity.getCourseContentId())
                        .navigation();
            }
        }
    });

    public TrialCourseViewModel(@NonNull MainViewModel viewModel,TrialCourseMaterialEntity entity) {
        super(viewModel);
        trialCourse.set(entity);
    }
}
