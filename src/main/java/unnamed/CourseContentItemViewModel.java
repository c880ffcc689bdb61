/*
 * Holds the state and click handling for one entry in a course outline list, with a parent
 * CoursePlayerViewModel for the player. A click branches on content type. Type "1" uses playStatus
 * to show a notice, sign in and enter a live room, or start playback. Any other type posts a
 * CourseChapterChangedEvent on RxBus. Each item subscribes to that event in its constructor, marks
 * itself playing when the id matches, and asks the parent to update the player. Entering and
 * leaving a live room report a visit: the pointId returned on entry is sent again on leave, with
 * the stay time.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSONObject;
import com.fenroto.core.entity.CourseContentTreeEntity;
import com.fenroto.core.entity.User;
import com.fenroto.core.ui.courseplayer.CoursePlayerViewModel;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.http.ResultEntity;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

public  class CourseContentItemViewModel extends ItemViewModel3<CoursePlayerViewModel> {
    /**
     * 是否正在播放
     */
    public final ObservableBoolean isCurrentPlaying = new ObservableBoolean(false);

    /**
     * 大纲目录对象
     */
    public final ObservableField<CourseContentTreeEntity> courseContent = new ObservableField<>();

    /**
     * 根据类型来设置不同的item
     */
    public final ObservableField<Integer> viewType = new ObservableField<>(3);

    /**
     * tab子项对象
     */
    public final ObservableField<CoursePlayerItemViewModel> tabItems = new ObservableField<>();

    /**
     * 笔记子项对象
     */
    public final ObservableField<CourseNoteEntity> noteItems = new ObservableField<>();

    /**
     * qa子项对象
     */
    public final ObservableField<CourseRootChapterViewModel> qaItems = new ObservableField<>();


    /**
     * 当前播放内容的contentId
     */
    public final ObservableField<Integer> currentContentId = new ObservableField<>();

    //    pointId
    public ObservableField<String> pointId = new ObservableField<>("");

    /**
     * Every branch dereferences courseContent, so it must be set before the item can be clicked.
     */
    public BindingCommand onClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The comparison is by string value, and any type other than "1" goes to the video
            // branch.
            if (courseContent.get().getContentType().equals("1")) {
                // Status 1 only shows a notice, 2 signs in to the room, and 3 opens playback. Any
                // other status does nothing.
                if (courseContent.get().getPlayStatus() == 1) {
                    ToastUtils.showLong("直播即将开始");
                } else if (courseContent.get().getPlayStatus() == 2) {
                    roomsign();
                } else if (courseContent.get().getPlayStatus() == 3) {
                    // Playback cannot start without a play token, so the method returns after
                    // showing the notice.
                    if (courseContent.get().getPlayToken() == null) {
                        ToastUtils.showLong("课程暂未开始，请耐心等待");
                        return;

                    }
                    // A null replayCanWatch allows playback; only the exact value "0" blocks it.
                    if (courseContent.get().getReplayCanWatch() != null && courseContent.get().getReplayCanWatch().equals("0")) {
                        ToastUtils.showLong("该课节不支持回放");
                        return;
                    }
                    CourseContentTreeEntity course = courseContent.get();
                    LiveRoomLauncher.playBack(course.getRoomId(), course.getPlayToken(), "-1");


                }


            } else {
                // With no video source no event is posted, so no item changes its playing state.
                if (StringUtils3.isEmpty(courseContent.get().getVideoSrc())) {
                    ToastUtils.showLong("报名课程之后，可以继续学习");
                    return;
                }

                //如果已经播放，就不要处理了
                if (courseContent.get().getCourseContentId() != null && courseContent.get().getCourseContentId().equals(viewModel.currentContentId.get())&&isCurrentPlaying.get()){
                    // The id is compared with the parent's currentContentId, not this item's own
                    // field, so clicking the entry that is already playing does not post the event
                    // again.
                    return;

                }
                //发送'课程章节发生变化'的Bus事件
                RxBus.getDefault().post(new CourseChapterChangedEvent(courseContent.get().getCourseContentId()));

            }
        }
    });

    /**
     * Set by registerRxBus and passed to DisposableManager by removeCallBack; a second
     * registerRxBus call replaces the reference.
     */
    public Disposable disposable;
    //订阅事件
    public void registerRxBus() {
        // Every item gets every event, including the one it posted itself. The matching item sets
        // its flag and updates the player, and the others clear theirs, so the playing mark
        // follows the latest event.
        disposable = RxBus.getDefault().toObservable(CourseChapterChangedEvent.class)
                .subscribe(new Consumer<CourseChapterChangedEvent>() {
                    @Override
                    public void accept(CourseChapterChangedEvent dv) throws Exception {
                        // Ids are matched with equals, so an event carrying a null id would throw
                        // here.
                        if (dv.getCourseContentId().equals(courseContent.get().getCourseContentId())){

                            isCurrentPlaying.set(true);
                            viewModel.updatePlayer(dv.getCourseContentId(), courseContent.get().getName(), courseContent.get().getVideoSrc());

                        }else {
                            isCurrentPlaying.set(false);
                        }
                    }
                });

        //将订阅者加入管理者
        DisposableManager.add(disposable);
    }

    /**
     * Until this runs, the subscription stays registered with DisposableManager, even after the
     * item leaves the list.
     */
    public void removeCallBack() {
        //将订阅者从管理者中移除
        DisposableManager.remove(disposable);
    }

    /**
     * The item subscribes during construction, so it can react to events as soon as it exists.
     */
    public CourseContentItemViewModel(@NonNull CoursePlayerViewModel viewModel) {
        super(viewModel);
        registerRxBus();
    }


    /**
     * 进入某个章节时调用
     *
     * @param contentId 章节内容主键
     */

    public void coursepointcontententer(String contentId) {

        // On an ok result the returned data becomes pointId, which coursepointcontentleave later
        // sends. A failure is only printed and leaves pointId as it was, initially "".
        viewModel.addSuperSubscribe(viewModel.getModel().coursepointcontententer(contentId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<ResultEntity<String, Void>>() {
                    @Override
                    public void accept(ResultEntity<String, Void> entity) throws Exception {
                        Logger5.v(entity.toString());

                        if (entity.isOk()) {
                            pointId.set(entity.getData());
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
     * 离开某个章节时调用
     *
     * @param stayTime 停留时长（秒）
     */

    public void coursepointcontentleave(long stayTime) {

        // Sends whatever pointId holds at call time. If the enter request has not finished, that
        // is still the initial "" or an earlier value.
        viewModel.addSuperSubscribe(viewModel.getModel().coursepointcontentleave(pointId.get(), stayTime)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<ResultEntity<Object, Void>>() {
                    @Override
                    public void accept(ResultEntity<Object, Void> entity) throws Exception {
                        Logger5.v(entity.toString());

                        entity.isOk();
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
     * Gives code that holds only the item access to the shared parent view model.
     */
    public CoursePlayerViewModel getVM() {
        return viewModel;
    }


    /**
     * 获取直播间签名并进入直播间
     */

    public void roomsign() {
        // Without a room id the method returns with no request and no dialog.
        CourseContentTreeEntity course = courseContent.get();
        if (course.getRoomId() == null) {
            return;
        }
        User user = viewModel.getModel().getUser();
        String username = user.getNickName();
        int sate = 0;
        String headUrl = user.getAvatar();
        Integer groupId = course.getRoomGroupId();
        viewModel.addSuperSubscribe(viewModel.getModel().roomsign(course.getRoomId(), user.getUserId(), username, sate, headUrl, groupId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading dialog opens when the request is subscribed and is dismissed
                        // on both the success path and the error path.
                        viewModel.showDialog(BaseViewModel.DialogType.LOADING, "");
                    }
                })
                .subscribe(new Consumer<ResultEntity<JSONObject, Void>>() {
                    @Override
                    public void accept(ResultEntity<JSONObject, Void> entity) throws Exception {
                        Logger5.v(entity.toString());
                        viewModel.dismissDialog();
                        // A result that is not ok only closes the dialog; the room is not entered.
                        if (entity.isOk()) {
                            String sign = entity.getData().getString("sign");
                            // A one-element array lets the anonymous callback record the entry
                            // time, which a plain local variable captured by the callback could
                            // not do.
                            long[]enterTime=new long[]{0};
                            LiveRoomLauncher.enterLiveroom(course.getRoomId(), user.getUserId(), user.getNickName(), user.getAvatar(), course.getRoomGroupId(),
                                    sign, new LiveRoomLauncher.RoomEventCallback() {

                                        @Override
                                        public void onEnterRoomSuccess() {
                                            enterTime[0]=System.currentTimeMillis();
                                            // Reads courseContent when the callback fires, not the
                                            // course captured earlier.
                                            coursepointcontententer(courseContent.get().getCourseContentId());
                                        }

                                        @Override
                                        public void onExitRoomSuccess() {
                                            // Stay time is in whole seconds from integer division,
                                            // for example 90500 ms gives 90.
                                            coursepointcontentleave((System.currentTimeMillis()- enterTime[0])/1000);
                                        }
                                    });
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        viewModel.dismissDialog();


                    }
                })
        );
    }

}
