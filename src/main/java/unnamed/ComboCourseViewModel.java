/*
 * Shows one course of a combo order on the order detail page. A tap builds a
 * CourseDetailParamEntity holding just the course id and opens the course detail route as a plain
 * course. getTeacherList gives the layout the course's lecturers.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.CourseDetailParamEntity;
import com.fenroto.core.entity.OrderDetailEntity;
import com.fenroto.core.enums.Enums;
import com.fenroto.core.ui.orderdetail.OrderDetailViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;

import java.util.List;

/**
 * A course row of a combo order on the order detail page; a tap opens the course.
 */
public class ComboCourseViewModel extends ItemViewModel3<OrderDetailViewModel> {
    public ObservableField<OrderDetailEntity.DetailDTO.ComboSkuCourseDTO> course = new ObservableField<>();

    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            CourseDetailParamEntity param = new CourseDetailParamEntity();
            // Only the course id is filled in. Other parameters stay at the entity's defaults, and
            // a missing course throws here.
            param.setCourseId(course.get().getCourseId());
            Router.getInstance().path("/course/CourseDetailActivity")
                    .withParcelable("param", param)
                    .withSerializable("courseDetailType", Enums.CourseDetailType.Course)
                    .navigation();
        }
    });

    public ComboCourseViewModel(@NonNull OrderDetailViewModel viewModel, OrderDetailEntity.DetailDTO.ComboSkuCourseDTO course) {
        super(viewModel);
        this.course.set(course);
    }

    public List<OrderDetailEntity.DetailDTO.LecturerInfosDTO> getTeacherList() {
        // Returns null rather than an empty list when no course is set. The lecturer list itself
        // may also be null.
        return course.get() == null ? null : course.get().getLecturerInfos();
    }
}
