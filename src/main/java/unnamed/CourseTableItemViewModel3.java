/*
 * Catalogue course row that fills courseField from the entity at construction.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.fenroto.core.entity.CourseEntity;
import com.fenroto.core.ui.coursetable.CourseTableViewModel;

/**
 * A catalogue course row (class course or 1-v-1).
 */
public class CourseTableItemViewModel3 extends CourseTableItemViewModel {
    public CourseTableItemViewModel3(@NonNull CourseTableViewModel viewModel, CourseEntity entity) {
        super(viewModel);
        courseField.set(entity);
    }

    /**
     * Returns the course's onSale value, or null when no course is set.
     */
    public String getStatus() {
        CourseEntity course = courseField.get();
        return course == null ? null : course.getOnSale();
    }
}
