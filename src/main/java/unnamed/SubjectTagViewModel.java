/*
 * Wraps one SubjectEntity as a checkable tag. A change in the view's checked state runs
 * checkedChangedCommand, which records it in selected and then hands this tag to the shared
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
 * One subject tag of the filter dialog; checking it lets the dialog rebuild the child subjects.
 */
public class SubjectTagViewModel extends ItemViewModel3<CourseTableViewModel> {
    public ObservableField<SubjectEntity> subject = new ObservableField<>();
    public ObservableBoolean selected = new ObservableBoolean(false);
    public BindingCommand<Boolean> checkedChangedCommand;

    public SubjectTagViewModel(@NonNull CourseTableViewModel viewModel, SubjectEntity subject, CourseTableSelectViewModel select) {
        super(viewModel);
        this.subject.set(subject);
        checkedChangedCommand = new BindingCommand<Boolean>(checked -> {
            // Only a real change is acted on. An event that repeats the state already held, such
            // as one caused by setting selected, does not reach updateLayout again.
            if (checked != selected.get()) {
                // selected is written first, so the new state is already stored when updateLayout
                // receives this tag.
                selected.set(checked);
                select.updateLayout(this);
            }
        });
    }
}
