/*
 * Item view model for a course table row that holds a title, set once from the constructor
 * argument.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.ui.coursetable.CourseTableViewModel;

public class CourseTableItemViewModel2 extends ItemViewModel3<CourseTableViewModel> {
    public ObservableField<String> title = new ObservableField<>();
    public CourseTableItemViewModel2(@NonNull CourseTableViewModel viewModel,String title) {
        super(viewModel);
        this.title.set(title);
    }
}
