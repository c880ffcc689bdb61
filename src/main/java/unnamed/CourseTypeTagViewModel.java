/*
 * Single course type tag in the filter dialog. It holds the type entity and a selected flag, and
 * reports its own checked changes to the shared CourseTableSelectViewModel.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.CourseTypeEntity;
import com.fenroto.core.ui.coursetable.CourseTableViewModel;
import com.module.framework.binding.command.BindingCommand;

/**
 * One course type tag of the filter dialog; only one stays checked.
 */
public class CourseTypeTagViewModel extends ItemViewModel3<CourseTableViewModel> {
    public ObservableField<CourseTypeEntity> courseType = new ObservableField<>();
    public ObservableBoolean selected = new ObservableBoolean(false);
    public BindingCommand<Boolean> checkedChangedCommand;

    public CourseTypeTagViewModel(@NonNull CourseTableViewModel viewModel, CourseTypeEntity courseType, CourseTableSelectViewModel select) {
        super(viewModel);
        this.courseType.set(courseType);
        checkedChangedCommand = new BindingCommand<Boolean>(checked -> {
            // Acts only on a real change: a callback carrying the current state is ignored, so
            // updateLayout runs once for each change.
            if (checked != selected.get()) {
                selected.set(checked);
                select.updateLayout(this);
            }
        });
    }
}
