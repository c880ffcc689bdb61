/*
 * Wraps one child subject entry as a checkable tag. A change in the view's checked state runs
 * checkedChangedCommand, which stores the new state in selected and passes this tag to the shared
 * CourseTableSelectViewModel through updateLayout.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.SubjectEntity;
import com.fenroto.core.ui.coursetable.CourseTableViewModel;
import com.module.framework.binding.command.BindingCommand;

/**
 * One child subject tag of the filter dialog; only one stays checked.
 */
public class SubjectChildrenTagViewModel extends ItemViewModel3<CourseTableViewModel> {
    public ObservableField<SubjectEntity.ChildrenDTO> child = new ObservableField<>();
    public ObservableBoolean selected = new ObservableBoolean(false);
    public BindingCommand<Boolean> checkedChangedCommand;

    public SubjectChildrenTagViewModel(@NonNull CourseTableViewModel viewModel, SubjectEntity.ChildrenDTO child, CourseTableSelectViewModel select) {
        super(viewModel);
        this.child.set(child);
        checkedChangedCommand = new BindingCommand<Boolean>(checked -> {
            // Only a real change is acted on, so an event carrying the state that selected already
            // holds does not call updateLayout a second time.
            if (checked != selected.get()) {
                // The new state is stored before updateLayout runs, so it is already in place when
                // that method reads this tag.
                selected.set(checked);
                select.updateLayout(this);
            }
        });
    }
}
