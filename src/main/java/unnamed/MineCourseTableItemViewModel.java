/*
 * Item view model for one row of the user's course table. It holds the course entity and shows
 * learned and total hours as text. It also exposes two click commands that navigate by route path,
 * one to a student info page and one to the course detail page.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.UserCourseEntity;
import com.fenroto.core.ui.minecoursetable.MineCourseTableViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;

public class MineCourseTableItemViewModel extends ItemViewModel3<MineCourseTableViewModel> {

    public ObservableField<UserCourseEntity>  userCourse = new ObservableField<>();
    public ObservableField<String> courseHours = new ObservableField<>("");

    public MineCourseTableItemViewModel(@NonNull MineCourseTableViewModel viewModel, UserCourseEntity userCourse) {
        super(viewModel);
        this.userCourse.set(userCourse);
        // Null counts are shown as 0, so learnNum null and contentNum 12 give "0/12小时".
        int learnNum = userCourse.getLearnNum() == null ? 0 : userCourse.getLearnNum();
        int contentNum = userCourse.getContentNum() == null ? 0 : userCourse.getContentNum();
        courseHours.set(learnNum + "/" + contentNum + "小时");
    }

    public BindingCommand studentInfoCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Router.getInstance().path("/order/StudentInfoActivity").navigation();
        }
    });

    public BindingCommand courseDetailCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The field is public and can be reset after construction, so a null course is checked
            // here and the click is ignored.
            UserCourseEntity userCourseEntity = userCourse.get();
            if (userCourseEntity == null) {
                return;
            }
            Router.getInstance().path("/mine/MineCourseOneToOneDetailActivity").withString("userCourseId", userCourseEntity.getUserCourseId()).navigation();
        }
    });
}
