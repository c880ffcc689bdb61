/*
 * Dialog model that lists the given names as rows, with one row checked at start. A row tap comes
 * back through onItemClick. That method moves the check, reports the row's index to the
 * CourseSortListener and closes the dialog.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.fenroto.core.R;
import com.fenroto.core.ui.base.DialogViewModel;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingCommand;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The sort / speed dialog: one checked row; a tap reports the row's index and closes.
 */
public class CourseSortViewModel extends DialogViewModel<BaseViewModel> {
    public ObservableList<ItemViewModel3> sortModels = new ObservableArrayList<>();
    public ItemBinding<ItemViewModel3> sortItem = ItemBinding.of(BR.viewModel, R.layout.item_course_table_sort_item);
    /**
     * This command only closes the dialog and reports nothing to the listener.
     */
    public BindingCommand sortCommand = new BindingCommand(this::dismiss);
    private final CourseSortListener listener;

    public CourseSortViewModel(@NonNull BaseViewModel viewModel, List<String> sortNames, int position, CourseSortListener listener) {
        super(viewModel);
        this.listener = listener;
        for (int i = 0; i < sortNames.size(); i++) {
            // Each row starts checked only when its index equals position. For example, names [a,
            // b, c] with position 1 check b. A position outside 0..size-1 leaves every row
            // unchecked.
            sortModels.add(new CourseTableSortViewModel(viewModel, sortNames.get(i), i == position, this));
        }
    }

    void onItemClick(CourseTableSortViewModel item) {
        // The cast holds because the constructor adds only CourseTableSortViewModel rows.
        // Comparing by reference leaves exactly the tapped row checked.
        for (ItemViewModel3 row : sortModels) {
            ((CourseTableSortViewModel) row).checkField.set(row == item);
        }
        // The listener gets the row's index in sortModels before the dialog is dismissed.
        listener.itemSelected(sortModels.indexOf(item));
        dismiss();
    }
}
