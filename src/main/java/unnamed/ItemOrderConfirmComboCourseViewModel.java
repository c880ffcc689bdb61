/*
 * Item view model for one course inside a combo on the order confirm page. It keeps the course DTO
 * and reads its teacher list on demand.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.ComboCourseEntity;
import com.fenroto.core.entity.ComboDetailEntity;
import com.fenroto.core.ui.orderconfirm.OrderConfirmViewModel;

import java.util.List;

/**
 * A course row of a combo on the order confirm page.
 */
public class ItemOrderConfirmComboCourseViewModel extends ItemViewModel3<OrderConfirmViewModel> {
    public ObservableField<ComboDetailEntity.CourseListDTO> courseField = new ObservableField<>();

    public ItemOrderConfirmComboCourseViewModel(@NonNull OrderConfirmViewModel viewModel, ComboDetailEntity.CourseListDTO course) {
        super(viewModel);
        courseField.set(course);
    }

    public List<ComboCourseEntity.TeacherListDTO> getTeacherList() {
        // Returns null rather than an empty list when no course is set, so callers must handle
        // null.
        return courseField.get() == null ? null : courseField.get().getTeacherList();
    }
}
