/*
 * Hot-course card on the main page. It holds one CourseEntity, and a tap routes to the course
 * detail screen with that course's id.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.CourseDetailParamEntity;
import com.fenroto.core.entity.CourseEntity;
import com.fenroto.core.enums.Enums;
import com.fenroto.core.ui.main.MainViewModel;
import com.module.framework.binding.command.BindingCommand;

/**
 * One hot course card; a tap opens the course's detail page.
 */
public class CourseItemViewModel2 extends ItemViewModel3<MainViewModel> {

    public ObservableField<CourseEntity> course = new ObservableField<>();

    public BindingCommand command = new BindingCommand(() -> {
        CourseDetailParamEntity param = new CourseDetailParamEntity();
        // The course is read at tap time, so it must be set before a tap. Only the id travels,
        // wrapped in CourseDetailParamEntity under the key "param", with the detail type Course.
        param.setCourseId(course.get().getCourseId());
        Router.getInstance().path("/course/CourseDetailActivity")
                .withParcelable("param", param)
                .withSerializable("courseDetailType", Enums.CourseDetailType.Course)
                .navigation();
    });

    public CourseItemViewModel2(@NonNull MainViewModel viewModel, CourseEntity entity) {
        super(viewModel);
        course.set(entity);
    }
}
