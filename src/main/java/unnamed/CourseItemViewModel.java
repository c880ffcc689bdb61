/*
 * One choosable course in the combo's course picker. It carries the course id and name plus a
 * selected flag. A tap is forwarded to the shared CourseSelectViewModel.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.fenroto.core.ui.combodetail.ComboDetailViewModel;
import com.module.framework.binding.command.BindingCommand;

/**
 * One course of the combo's course picker; a tap chooses it.
 */
public class CourseItemViewModel extends ItemViewModel3<ComboDetailViewModel> {
    /**
     * Fixed at construction; this is what identifies the row to the selector.
     */
    public final String courseId;
    public final ObservableField<String> courseName = new ObservableField<>();
    public final ObservableBoolean selected = new ObservableBoolean(false);
    public BindingCommand clickCommand;

    public CourseItemViewModel(@NonNull ComboDetailViewModel viewModel, String courseId, String courseName, CourseSelectViewModel select) {
        super(viewModel);
        this.courseId = courseId;
        this.courseName.set(courseName);
        // The row passes itself to the select view model given at construction. The row never
        // changes its own selected flag.
        clickCommand = new BindingCommand(() -> select.handleItemSelection(this));
    }
}
