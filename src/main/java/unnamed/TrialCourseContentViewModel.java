/*
 * Makes one lesson row of a trial course catalogue clickable. On a click it compares this row's
 * course content id with the trial lessons held by TrialCourseDetailViewModel and passes the first
 * match to onTrialLessonClick. If no lesson matches, it only shows a long toast.
 * horizontalMarginDp holds the indent that the caller computed.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.CourseContentTreeEntity;
import com.fenroto.core.ui.trialcoursedetail.TrialCourseDetailViewModel;
import com.module.framework.binding.command.BindingCommand;

/**
 * A lesson row of a trial course's catalogue: a free trial lesson plays, any other stays locked.
 */
public class TrialCourseContentViewModel extends ItemViewModel3<TrialCourseDetailViewModel> {
    public final ObservableField<CourseContentTreeEntity> name = new ObservableField<>();
    public final ObservableField<Integer> horizontalMarginDp = new ObservableField<>();

    public BindingCommand itemClick = new BindingCommand(() -> {
        // name must hold an entity with a non-null id, or the equals call below throws. The
        // constructor sets name before any click can arrive.
        String id = name.get().getCourseContentId();
        for (TrialCourseLessonViewModel lesson : viewModel.trialLessons) {
            // Lessons whose entity is null are skipped, and only the first matching lesson is
            // used.
            if (lesson.entity.get() != null && id.equals(lesson.entity.get().getCourseContentId())) {
                viewModel.onTrialLessonClick(lesson);
                return;
            }
        }
        // Reached only when no trial lesson has this row's id.
        ToastUtils.showLong("报名课程之后，可以继续学习");
    });

    public TrialCourseContentViewModel(@NonNull TrialCourseDetailViewModel viewModel, CourseContentTreeEntity content, int marginDp) {
        super(viewModel);
        name.set(content);
        horizontalMarginDp.set(marginDp);
    }

    public TrialCourseDetailViewModel getVM() {
        return viewModel;
    }
}
