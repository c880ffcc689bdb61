package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.fenroto.core.entity.TrySeeCourseContentEntity;
import com.fenroto.core.ui.trialcoursedetail.TrialCourseDetailViewModel;
import com.module.framework.binding.command.BindingCommand;

/**
 * One free trial lesson (numbered from 1); a tap switches the player to it.
 */
public class TrialCourseLessonViewModel extends ItemViewModel3<TrialCourseDetailViewModel> {
    public final ObservableField<TrySeeCourseContentEntity> entity = new ObservableField<>();
    public final ObservableInt index = new ObservableInt();
    public final ObservableBoolean selected = new ObservableBoolean(false);

    public BindingCommand clickCommand = new BindingCommand(() -> viewModel.onTrialLessonClick(this));

    public TrialCourseLessonViewModel(@NonNull TrialCourseDetailViewModel viewModel, TrySeeCourseContentEntity content, int index) {
        super(viewModel);
        entity.set(content);
        this.index.set(index);
        // The lesson the server marks as chosen shows as selected.
        selected.set(Boolean.TRUE.equals(content.getSelected()));
    }
}
