/*
 * Item view model for one course content node, built around a TrialCourseDetailViewModel. It holds
 * bindable fields for the node, an expanded flag, tab values and an item list. Its toggle command
 * flips the expanded flag and then calls updateCourseList on the parent view model.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.CourseContentTreeEntity;
import com.fenroto.core.ui.trialcoursedetail.TrialCourseDetailViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;

import java.util.ArrayList;
import java.util.List;

public class TrialCourseDetailPresenter extends ItemViewModel3<TrialCourseDetailViewModel> {
    public final ObservableField<CourseContentTreeEntity> courseContent = new ObservableField<>();
    /**
     * Starts true, so a new item begins expanded.
     */
    public final ObservableField<Boolean> expanded = new ObservableField<>(true);
    public final ObservableField<Integer> selectedTab = new ObservableField<>(0);
    /**
     * The tab fields start at 0 and 2 and are not changed by this class.
     */
    public final ObservableField<Integer> tabIndex = new ObservableField<>(2);
    public final ObservableField<CourseTab> currentItem = new ObservableField<>();
    public final List<Object> items = new ArrayList<>();

    public TrialCourseDetailPresenter(@NonNull TrialCourseDetailViewModel viewModel, CourseContentTreeEntity content) {
        super(viewModel);
        courseContent.set(content);
    }

    public BindingCommand toggleCommand = new BindingCommand<Object>(new BindingAction() {
        @Override
        public void call() {
            // The flag is flipped before updateCourseList runs, so the update sees the new value.
            // get() is unboxed here, so a null set elsewhere would throw NullPointerException.
            expanded.set(!expanded.get());
            viewModel.updateCourseList();
        }
    });

}
