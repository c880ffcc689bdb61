/*
 * Row model shared by catalogue lists and my-course lists. It carries either a CourseEntity or a
 * UserCourseEntity. Each of its two click commands acts only when its own field holds a value and
 * otherwise returns silently. A layout can therefore bind either command, and a row built for the
 * other kind of list does nothing.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.CourseDetailParamEntity;
import com.fenroto.core.entity.CourseEntity;
import com.fenroto.core.entity.UserCourseEntity;
import com.fenroto.core.enums.Enums;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;

/**
 * A course row: a catalogue course (courseField, opens its detail page) or one of my courses
 * (userCourseField, opens my class course).
 */
public class CourseTableItemViewModel extends ItemViewModel3<BaseViewModel> {
    /**
     * Filled for catalogue rows, as CourseTableItemViewModel3 does.
     */
    public ObservableField<CourseEntity> courseField = new ObservableField<>();
    /**
     * Filled for my-course rows, as CourseTablePageViewModel does.
     */
    public ObservableField<UserCourseEntity> userCourseField = new ObservableField<>();
    /**
     * Starts as an empty string; this class never changes it.
     */
    public ObservableField<String> statusTextField = new ObservableField<>("");

    public CourseTableItemViewModel(@NonNull BaseViewModel viewModel) {
        super(viewModel);
    }

    public BindingCommand onClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            CourseEntity course = courseField.get();
            // Rows built for my courses leave courseField empty, so this command does nothing on
            // them.
            if (course == null) {
                return;
            }
            CourseDetailParamEntity param = new CourseDetailParamEntity();
            param.setCourseId(course.getCourseId());
            // Opens the course detail screen with the course id wrapped in CourseDetailParamEntity
            // and the detail type Course.
            Router.getInstance().path("/course/CourseDetailActivity")
                    .withParcelable("param", param)
                    .withSerializable("courseDetailType", Enums.CourseDetailType.Course)
                    .navigation();
        }
    });

    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            UserCourseEntity userCourse = userCourseField.get();
            // Catalogue rows leave userCourseField empty, so this command does nothing on them.
            if (userCourse == null) {
                return;
            }
            // Opens my class course screen with the course id passed as the string extra
            // "courseId".
            Router.getInstance().path("/mine/MineCourseDetailActivity")
                    .withString("courseId", userCourse.getCourseId())
                    .navigation();
        }
    });
}
