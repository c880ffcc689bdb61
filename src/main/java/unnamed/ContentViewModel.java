/*
 * Shows a lesson of a course's catalogue on the course detail page and decides what a tap does.
 * The order of checks is login, then lesson type, then purchase. A live lesson then goes by play
 * status: 1 or null shows a "live starting soon" message, 2 joins the room, and 3 plays the
 * replay. A recorded lesson opens the player.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.CourseContentTreeEntity;
import com.fenroto.core.entity.CourseDetailEntity;
import com.fenroto.core.ui.coursedetail.CourseDetailViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;

/**
 * A lesson row of a course's catalogue. Only a bought course (onSale "4") opens its lessons: a
 * live lesson joins or replays, a recorded one opens the player.
 */
public class ContentViewModel extends ItemViewModel3<CourseDetailViewModel> {
    public ObservableField<CourseContentTreeEntity> entity = new ObservableField<>();
    public ObservableField<CourseContentTreeEntity> name = entity;
    public ObservableField<Integer> horizontalMargin = new ObservableField<>();
    public ObservableField<Integer> horizontalMarginDp = horizontalMargin;
    public ObservableField<TertiaryChapterViewModel> tertiaryParent = new ObservableField<>();
    public ObservableField<SecondaryChapterViewModel> secondaryParent = new ObservableField<>();
    public ObservableField<RootChapterViewModel> rootParent = new ObservableField<>();

    public ContentViewModel(@NonNull CourseDetailViewModel viewModel) {
        super(viewModel);
    }

    public CourseDetailViewModel getVM() {
        return viewModel;
    }

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A logged-out user is sent to the phone login page before anything else is checked.
            if (!viewModel.getModel().isLogin()) {
                Router.getInstance().path("/login/CodePhoneActivity").navigation();
                return;
            }
            CourseContentTreeEntity item = entity.get();
            CourseDetailEntity course = viewModel.courseDetail.get();
            if (item == null || item.getContentType() == null) {
                return;
            }
            // For a course that is missing or has any onSale other than "4", the lesson is treated
            // as not enrolled and a message is shown.
            if (course == null || !"4".equals(course.getOnSale())) {
                ToastUtils.showLong("未报名课程");
                return;
            }
            if (item.getContentType().equals("1")) {//直播
                Integer playStatus = item.getPlayStatus();
                // Any play status other than null, 1, 2 or 3 falls through and does nothing.
                if (playStatus == null || playStatus == 1) {
                    ToastUtils.showLong("直播即将开始");
                } else if (playStatus == 2) {
                    // The room id, and the group id when there is one, are written into the shared
                    // detail parameter before roomsign is called, which needs these values.
                    viewModel.courseDetailParam.get().setRoomId(item.getRoomId());
                    if (item.getRoomGroupId() != null) {
                        viewModel.courseDetailParam.get().setGroupId(item.getRoomGroupId());
                    }
                    viewModel.roomsign();
                } else if (playStatus == 3) {
                    // With no play token the lesson counts as not started. A replayCanWatch of "0"
                    // blocks replay, and any other value plays it, with "-1" passed as the third
                    // argument.
                    if (item.getPlayToken() == null) {
                        ToastUtils.showLong("课程暂未开始，请耐心等待");
                    } else if ("0".equals(item.getReplayCanWatch())) {
                        ToastUtils.showLong("该课节不支持回放");
                    } else {
                        LiveRoomLauncher.playBack(item.getRoomId(), item.getPlayToken(), "-1");
                    }
                }
            } else {//录播
                // A recorded lesson without a video source only shows a message.
                if (StringUtils3.isEmpty(item.getVideoSrc())) {
                    ToastUtils.showLong("报名课程之后，可以继续学习");
                    return;
                }
                // Passes the course id and name, the lesson id, and isMine set to false to the
                // player route.
                Router.getInstance().path("/course/CoursePlayerActivity")
                        .withString("courseId", course.getCourseId())
                        .withString("name", course.getName())
                        .withString("courseContentId", item.getCourseContentId())
                        .withBoolean("isMine", false)
                        .navigation();
            }
        }
    });

    /**
     * A row holds no timer or listener of its own, so there is nothing to release.
     */
    public void removeCallBack() {
    }
}
