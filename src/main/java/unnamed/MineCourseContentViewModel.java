/*
 * Backs one item of a user's course content list: the bound content entity drives a status label,
 * and a click command either handles a live session or opens the course player. Live sessions go
 * through roomsign, which fetches a sign from the model, enters the room, and reports the visit on
 * enter and on exit. Those two reports share coursePointId: the enter response stores the id that
 * the leave request sends, so leave depends on enter having succeeded first. Every request is
 * added to the subscriptions of the MineCourseDetailViewModel passed in, which also supplies the
 * model, the user, the dialogs and the course detail.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSONObject;
import com.fenroto.core.entity.CourseContentTreeEntity;
import com.fenroto.core.entity.User;
import com.fenroto.core.ui.minecoursedetail.MineCourseDetailViewModel;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.http.ResultEntity;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

public class MineCourseContentViewModel extends ItemViewModel3<MineCourseDetailViewModel> {
    public final ObservableField<CourseContentTreeEntity> content = new ObservableField<>();

    public final ObservableField<Integer> defaultLevel = new ObservableField<>(3);
    public final ObservableField<CoursePointEntity> pointInfo = new ObservableField<>();

    public final ObservableField<CourseInfoEntity> courseInfo = new ObservableField<>();

    public final ObservableField<ItemMineCourseDetailRootchapterViewModel> learnInfo = new ObservableField<>();

    public final ObservableField<Integer> progress = new ObservableField<>();


    /**
     * Holds the id returned by the enter report; it starts empty, so a leave report sent before a
     * successful enter carries the empty string.
     */
    public ObservableField<String> coursePointId = new ObservableField<>("");


    /**
     * These defaults match the learn status 0 case, so the label starts out as that status and
     * visible.
     */
    public ObservableInt statusColor = new ObservableInt(0xFFB6B6B3);
    public ObservableField<String> statusText = new ObservableField<>("待学习");
    public final ObservableBoolean statusVisible = new ObservableBoolean(true);

    public MineCourseContentViewModel(@NonNull MineCourseDetailViewModel viewModel) {
        super(viewModel);
        registerRxBus();
        // The label is recomputed each time content changes; nothing runs at registration, so the
        // defaults above stay in place until content is first set.
        content.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A null entity or a null learn status hides the label.
                if (((ObservableField) sender).get() == null) {
                    statusVisible.set(false);
                    return;
                }
                if (((CourseContentTreeEntity) ((ObservableField) sender).get()).getLearnStatus() == null) {
                    statusVisible.set(false);
                    return;
                }
                // The learning status label is only shown for content of type "2"
                if ("2".equals(((CourseContentTreeEntity) ((ObservableField) sender).get()).getContentType())) {
                    // Unboxing cannot meet null here, because a null learn status returned above.
                    int status = ((CourseContentTreeEntity) ((ObservableField) sender).get()).getLearnStatus();
                    // A status other than 0, 1 or 2 keeps the previous color and text but still
                    // makes the label visible.
                    switch (status) {

                        case 0:
                            statusColor.set(0xFFB6B6B3);
                            statusText.set("待学习");
                            break;
                        case 1:
                            statusColor.set(0xFFFF9100);
                            statusText.set("正在学习");
                            break;
                        case 2:
                            statusColor.set(0xFF717274);
                            statusText.set("已完成");
                            break;
                    }
                    statusVisible.set(true);
                } else {
                    statusVisible.set(false);
                }
            }
        });
    }

    public void registerRxBus() {
    }

    public void removeCallBack() {
    }

    /**
     * Content type "1" is a live session handled by its play status; any other non-null type is
     * treated as recorded video.
     */
    public BindingCommand itemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            CourseContentTreeEntity entity = content.get();
            if (entity == null || entity.getContentType() == null) {
                return;
            }

            if (entity.getContentType().equals("1")) {

                // Play status 1 only shows a notice, 2 signs into the live room, and 3 opens
                // playback; null or any other value does nothing.
                if (entity.getPlayStatus() == null) {
                    return;
                }

                if (entity.getPlayStatus() == 1) {
                    ToastUtils.showLong("直播即将开始");
                } else if (entity.getPlayStatus() == 2) {
                    roomsign();
                } else if (entity.getPlayStatus() == 3) {


                    // Playback needs a play token and a replay flag other than "0"; a null replay
                    // flag still allows playback.
                    if (entity.getPlayToken() == null) {
                        ToastUtils.showLong("课程暂未开始，请耐心等待");
                        return;
                    }

                    if (entity.getReplayCanWatch() != null && entity.getReplayCanWatch().equals("0")) {
                        ToastUtils.showLong("该课节不支持回放");
                        return;
                    }

                    LiveRoomLauncher.playBack(entity.getRoomId(), entity.getPlayToken(), "-1");
                }


            } else {
                // A recorded item needs a non-empty video source and a loaded course detail before
                // anything is posted or opened.
                if (StringUtils3.isEmpty(entity.getVideoSrc())) {
                    ToastUtils.showLong(MessageProvider.emptySrcMessage());
                    return;
                }


                if (viewModel.courseDetail.get() == null) {
                    return;
                }


                // The chapter-changed event carrying the selected content id is posted before the
                // player is opened.
                RxBus.getDefault().post(new CourseChapterChangedEvent(entity.getCourseContentId()));
                // The player route gets the course id and name from the course detail, the
                // selected content id, and isMine set to true.
                Router.getInstance().path("/course/CoursePlayerActivity")
                        .withString("courseId", viewModel.courseDetail.get().getCourseId())
                        .withString("name", viewModel.courseDetail.get().getName())
                        .withString("courseContentId", entity.getCourseContentId())
                        .withBoolean("isMine", true)
                        .navigation();
            }
        }
    });


    /**
     * Reports entering a content item; only an OK result stores the returned id in coursePointId
     * for the later leave report, and errors are only printed.
     */
    public void coursepointcontententer(String contentId) {
        viewModel.addSuperSubscribe(viewModel.getModel().coursepointcontententer(contentId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<ResultEntity<String, Void>>() {
                    @Override
                    public void accept(ResultEntity<String, Void> pointEntity) throws Exception {
                        Logger5.v(pointEntity.toString());
                        if (pointEntity.isOk()) {
                            coursePointId.set(pointEntity.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * Reports leaving, sending the id stored by the enter report with the stay in seconds; the
     * result is only logged.
     */
    public void coursepointcontentleave(long stay) {
        viewModel.addSuperSubscribe(viewModel.getModel().coursepointcontentleave(coursePointId.get(), stay)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<ResultEntity<Object, Void>>() {
                    @Override
                    public void accept(ResultEntity<Object, Void> pointEntity) throws Exception {
                        Logger5.v(pointEntity.toString());
                        pointEntity.isOk();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));
    }



    /**
     * Requests a room sign for the current content and the model's user, then enters the live room
     * with it. A null room id returns before any request is made. A loading dialog is shown from
     * subscription until the result or the error arrives.
     */
    public void roomsign() {

        // The click command calls this only after checking that content is non-null.
        final CourseContentTreeEntity contentEntity = content.get();

        if (contentEntity.getRoomId() == null) {
            return;
        }

        final User user = viewModel.getModel().getUser();


        viewModel.addSuperSubscribe(viewModel.getModel().roomsign(
                contentEntity.getRoomId(),
                user.getUserId(),
                user.getNickName(),
                0,
                user.getAvatar(),
                contentEntity.getRoomGroupId()
        )
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        viewModel.showDialog(BaseViewModel.DialogType.LOADING, "");
                    }
                }).subscribe(new Consumer<ResultEntity<JSONObject, Void>>() {
                    @Override
                    public void accept(ResultEntity<JSONObject, Void> resultEntity) throws Exception {
                        Logger5.v(resultEntity.toString());
                        viewModel.dismissDialog();

                        if (resultEntity.isOk()) {
                            // The sign is read from the "sign" key of the JSON data; a result that
                            // is not OK enters no room.
                            String sign = resultEntity.getData().getString("sign");

                            // Time of entering the room, used to report the stay in seconds on exit
                            final long[] ls = {0};

                            LiveRoomLauncher.enterLiveroom(
                                    contentEntity.getRoomId(),
                                    user.getUserId(),
                                    user.getNickName(),
                                    user.getAvatar(),
                                    contentEntity.getRoomGroupId(),
                                    sign,
                                    new LiveRoomLauncher.RoomEventCallback() {
                                        @Override
                                        public void onEnterRoomSuccess() {
                                            ls[0] = System.currentTimeMillis();
                                            // Reads content again when the callback fires, instead
                                            // of using the contentEntity captured at sign time.
                                            coursepointcontententer(content.get().getCourseContentId());
                                        }

                                        @Override
                                        public void onExitRoomSuccess() {
                                            // Integer division gives whole seconds: entering at
                                            // 1,000,000 ms and leaving at 1,125,900 ms reports a
                                            // stay of 125.
                                            coursepointcontentleave((System.currentTimeMillis() - ls[0]) / 1000);
                                        }
                                    });

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The dialog is dismissed on failure as well, so the loading state does
                        // not stay on screen.
                        throwable.printStackTrace();
                        viewModel.dismissDialog();

                    }
                }));

    }

}
