/*
 * Item view model for one course entry on a combo detail screen, holding its content, chapter and
 * lesson items, and handling the bound enter command. enterCommand requires login first, then
 * splits on content type: type "1" is live and depends on purchase and play status, and any other
 * type opens the recorded-course player. For a live room in progress, roomsign requests a sign
 * from the model, then SignCallback and LiveRoomCallback carry it into the room. On entry,
 * coursepointcontententer stores a server value in pointContent, and on exit,
 * coursepointcontentleave sends that value back with the seconds spent. Every request is
 * registered through the parent view model's addSuperSubscribe.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.ComboDetailEntity;
import com.fenroto.core.entity.CourseContentTreeEntity;
import com.fenroto.core.entity.User;
import com.fenroto.core.ui.combodetail.ComboDetailViewModel;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.http.ResultEntity;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 套餐详情的课程item
 *
 */
public class ComboDetailCourseItem extends ItemViewModel3<ComboDetailViewModel> {
    public final ObservableField<CourseContentTreeEntity> courseContent = new ObservableField<>();//课程
    public final ObservableField<SecondaryChapterItem> lessonItem = new ObservableField<>();//课程节
    public final ObservableField<RootChapterItem> chapterItem = new ObservableField<>();//课程章
    public final ObservableField<Integer> progress = new ObservableField<>();//课程进度
    /**
     * Starts empty and is set only by an ok response in coursepointcontententer;
     * coursepointcontentleave reads it, so leaving before a successful entry sends the initial
     * value.
     */
    public ObservableField<String> pointContent = new ObservableField<>("");

    public ComboDetailCourseItem(@NonNull ComboDetailViewModel viewModel) {
        super(viewModel);
    }

    /**
     * Checks run in a fixed order: login, then a non-null item and content type, then the
     * content-type branch. A guest is sent to the login route and nothing else happens.
     */
    public BindingCommand enterCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!getVM().getModel().isLogin()) {//跳转登录
                Router.getInstance().path("/login/CodePhoneActivity").navigation();
                return;
            }
            CourseContentTreeEntity item = courseContent.get();
            // A missing item or content type makes the command do nothing and shows no message.
            if (item == null || item.getContentType() == null) {
                return;
            }
            // Only the exact string "1" takes the live branch; null was excluded above, and any
            // other value takes the recorded branch.
            if (item.getContentType().equals("1")) {//直播
                // Purchase is checked only for live content; the recorded branch is gated only by
                // a non-empty video source.
                if (!getVM().isPurchased()) {
                    ToastUtils.showLong("未报名课程");
                    return;
                }
                //play_status 直播课程状态  1 准备中 2进行中(播放直播地址) 3已结束(播放回播地址)
                Integer play_status = item.getPlayStatus();
                // A null status is treated like status 1, so it shows the starting-soon toast; a
                // status other than 1, 2 or 3 does nothing.
                if (play_status == null || play_status == 1) {
                    ToastUtils.showLong("直播即将开始");
                } else if (play_status == 2) {
                    // When the live-commerce flag equals "1", the play URL opens in the H5 page,
                    // titled with the combo name or an empty title if no combo is loaded; a null
                    // URL aborts silently. Any other flag, including null, goes through roomsign.
                    if (item.getIsLiveCommerce() != null && item.getIsLiveCommerce().equals("1")) {
                        if (item.getPlayUrl() == null) return;
                        ComboDetailEntity combo = getVM().combo.get();
                        Router.getInstance().path("/h5/H5Activity")
                                .withString("url", item.getPlayUrl())
                                .withString("title", combo != null ? combo.getName() : "")
                                .navigation();
                    } else {
                        roomsign();
                    }
                } else if (play_status == 3) {
                    // Even with status 3, a missing play token stops playback and shows the
                    // not-started toast.
                    if (item.getPlayToken() == null) {
                        ToastUtils.showLong("课程暂未开始，请耐心等待");
                    } else {
                        // Only an explicit "0" blocks replay; a null flag lets playback go ahead.
                        if (item.getReplayCanWatch() != null && item.getReplayCanWatch().equals("0")) {
                            ToastUtils.showLong("该课节不支持回放");
                            return;
                        }
                        LiveRoomLauncher.playBack(item.getRoomId(), item.getPlayToken(), "-1");
                    }
                }
            } else {//录播
                if (StringUtils3.isEmpty(item.getVideoSrc())){
                    ToastUtils.showLong("报名课程之后，可以继续学习");
                    return;
                }
                ComboDetailEntity combo = getVM().combo.get();
                // The chapter-changed event carries the course content id and is posted before the
                // player route opens.
                RxBus.getDefault().post(new CourseChapterChangedEvent(item.getCourseContentId()));
                Router.getInstance().path("/course/CoursePlayerActivity")
                        .withString("courseId", item.getCourseId())
                        .withString("name", combo != null ? combo.getName() : "")
                        .withString("courseContentId", item.getCourseContentId())
                        .withBoolean("isMine", false)
                        .navigation();
            }
        }
    });

    /**
     * Exposed so SignCallback can reach the view model's dialog controls and model.
     */
    public ComboDetailViewModel getVM() {
        return viewModel;
    }

    /**
     * Requests a room sign with the room id, the current user's id, nickname and avatar, a fixed
     * 0, and the room group id. A missing item or room id returns before any request is made. The
     * loading dialog opens on subscribe; SignCallback closes it on a response and the error
     * consumer closes it on failure, so the dialog closes either way.
     */
    public void roomsign() {
        CourseContentTreeEntity item = courseContent.get();
        if (item == null) {
            return;
        }
        if (item.getRoomId() == null) {
            return;
        }
        User user = getVM().getModel().getUser();
        getVM().addSuperSubscribe(
                getVM().getModel().roomsign(item.getRoomId(),
                        user.getUserId(), user.getNickName(), 0, user.getAvatar(), item.getRoomGroupId())
                        .compose(RxTransformers.schedulersTransformer())
                        .compose(RxTransformers.exceptionTransformer())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                getVM().showDialog(BaseViewModel.DialogType.LOADING, "");
                            }
                        })
                        .subscribe(new SignCallback(this, item, user), new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                                getVM().dismissDialog();
                            }
                        })
        );
    }

    /**
     * Sends the content id when the room is entered. Only an ok response overwrites pointContent,
     * so a failed or non-ok call keeps the previous value; errors are only printed.
     */
    public void coursepointcontententer(String coursecontentid) {
        getVM().addSuperSubscribe(
                getVM().getModel().coursepointcontententer(coursecontentid)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new Consumer<ResultEntity<String, Void>>() {
                    @Override
                    public void accept(ResultEntity<String, Void> resultEntity) throws Exception {
                        Logger5.v(resultEntity.toString());
                        if (resultEntity.isOk()) {
                            pointContent.set(resultEntity.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                })
        );
    }

    /**
     * Reports the seconds spent in the room together with the value stored at entry. The response
     * is only logged and errors are printed.
     */
    public void coursepointcontentleave(long time){
        getVM().addSuperSubscribe(
                getVM().getModel().coursepointcontentleave(pointContent.get(),time)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                }).subscribe(new Consumer<ResultEntity<Object, Void>>() {
                    @Override
                    public void accept(ResultEntity<Object, Void> resultEntity) throws Exception {
                        Logger5.v(resultEntity.toString());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                })
        );
    }
}
