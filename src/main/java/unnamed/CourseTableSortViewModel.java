/*
 * One row of the sort or speed dialog. It holds the row's label and a checked flag, and a tap
 * hands the row back to the owning CourseSortViewModel.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingCommand;

/**
 * One row of the sort / speed dialog; a tap picks it.
 */
public class CourseTableSortViewModel extends ItemViewModel3<BaseViewModel> {
    public ObservableField<String> itemField = new ObservableField<>();
    public ObservableBoolean checkField = new ObservableBoolean(false);
    public BindingCommand onClickCommand;

    public CourseTableSortViewModel(@NonNull BaseViewModel viewModel, String name, boolean checked, CourseSortViewModel sort) {
        super(viewModel);
        itemField.set(name);
        checkField.set(checked);
        // The row never changes checkField itself. The owner rechecks all rows and reports this
        // row's index.
        onClickCommand = new BindingCommand(() -> sort.onItemClick(this));
    }
}
