/*
 * Holds one selectable row in the student select dialog: a code, a display name and a selected
 * flag. A tap hands this row to StudentSelectViewModel.handleItemSelection. The row never changes
 * its own selected flag.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.fenroto.core.dialog.studentselect.StudentSelectViewModel;
import com.fenroto.core.ui.studentinfo.StudentInfoViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;

/**
 * One row of the student select dialog (a year, school, major or research direction).
 */
public class StudentItemViewModel extends ItemViewModel3<StudentInfoViewModel> {
    public final String code;
    public ObservableField<String> name = new ObservableField<>();
    /**
     * Starts false; nothing in this class sets it, so the dialog view model owns the selection
     * state.
     */
    public ObservableBoolean selected = new ObservableBoolean(false);
    /**
     * The dialog view model that owns the rows; it is separate from viewModel, the
     * StudentInfoViewModel page passed to the super class.
     */
    private final StudentSelectViewModel dialogViewModel;

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // StudentItemViewModel.this is needed inside the anonymous class to pass the row
            // rather than the BindingAction.
            dialogViewModel.handleItemSelection(StudentItemViewModel.this);
        }
    });

    public StudentItemViewModel(@NonNull StudentInfoViewModel viewModel, String code, String name, StudentSelectViewModel dialogViewModel) {
        super(viewModel);
        this.code = code;
        this.name.set(name);
        this.dialogViewModel = dialogViewModel;
    }
}
