/*
 * List item view model for one member course. The constructor fills bindable title, cover and
 * schedule fields from the entity, and openCommand opens the course detail for the stored id. A
 * null entity leaves every field empty and the id "".
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.MemberCourseEntity;
import com.fenroto.core.ui.member.MemberViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;

public class MemberCourseItem extends ViewModelHolder<MemberViewModel>{

    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> cover = new ObservableField<>("");
    public ObservableField<String> schedule = new ObservableField<>("");

    private final String courseId;

    /**
     * courseId is read when the command runs, not when this field is initialised before the
     * constructor body, so it sees the assigned id.
     */
    public BindingCommand openCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            CourseNavigator.openCourseDetail(courseId);
        }
    });

    public MemberCourseItem(@NonNull MemberViewModel viewModel, MemberCourseEntity entity) {
        super(viewModel);
        if (entity == null) {
            this.courseId = "";
            return;
        }
        this.courseId = entity.resolveId();
        title.set(entity.resolveTitle());
        cover.set(entity.resolveCover());
        schedule.set(buildSchedule(entity));
    }

    private static String buildSchedule(MemberCourseEntity entity) {
        String time = "";
        // Formatting errors are swallowed and leave time empty, so only the hour count may be
        // shown.
        try {
            time = TimeFormatUtils.formatClassTime(entity.getClassBeginTime(), entity.getClassEndTime());
        } catch (Exception ignored) {
        }
        String hour = entity.getHour();
        if (!TextUtils.isEmpty(time) && !TextUtils.isEmpty(hour)) {
            // For example, time "09:00-10:00" and hour "2" give "09:00-10:00  | 2课时". When both
            // are empty the result is "".
            return time + "  | " + hour + "课时";
        }
        if (!TextUtils.isEmpty(time)) {
            return time;
        }
        if (!TextUtils.isEmpty(hour)) {
            return hour + "课时";
        }
        return "";
    }
}
