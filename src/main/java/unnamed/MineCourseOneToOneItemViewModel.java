/*
 * Backs one course-content item: it derives the action button's visibility, enabled state and
 * label from the bound content, and routes taps to the parent view model. Setting courseContent
 * fires bindAction through a property callback. primaryCommand later reads the label that
 * bindAction wrote to choose between consuming the lesson and opening the evaluation dialog.
 * playCommand either opens the recorded-video player or, for a live lesson in progress, calls
 * roomsign, which fetches a sign and enters the live room. Entering and leaving the room report
 * study time through coursepointcontententer and coursepointcontentleave, which pass data between
 * them through pointContentData.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSONObject;
import com.fenroto.core.dialog.lessonevaluate.LessonEvaluateDialog;
import com.fenroto.core.entity.CourseContentTreeEntity;
import com.fenroto.core.entity.User;
import com.fenroto.core.ui.minecourseonetoone.MineCourseOneToOneDetailViewModel;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.http.ResultEntity;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import com.lxj.xpopup.XPopup;

public class MineCourseOneToOneItemViewModel extends ItemViewModel3<MineCourseOneToOneDetailViewModel> {

    public final ObservableField<CourseContentTreeEntity> courseContent = new ObservableField<>();

    public final ObservableField<SecondaryChapterViewModel2> operationItem = new ObservableField<>();

    public final ObservableField<OneToOneCourseItem> buttonStyle = new ObservableField<>();

    public final ObservableField<CourseInfo> courseInfo = new ObservableField<>();

    public final ObservableField<Integer> learnStatus = new ObservableField<>();

    /**
     * Holds the string returned by a successful enter call, and coursepointcontentleave sends it
     * back with the elapsed time. It stays "" until an enter call succeeds.
     */
    public ObservableField<String> pointContentData = new ObservableField<>("");

    /**
     * Starts hidden, so nothing shows until bindAction runs with content.
     */
    public final ObservableBoolean buttonVisible = new ObservableBoolean(false);

    public final ObservableBoolean buttonEnabled = new ObservableBoolean(true);

    public final ObservableField<String> buttonText = new ObservableField<>("");//评价/确认消课/已评价

    /**
     * Button state is computed only when courseContent changes; no bindAction call runs here, so
     * the defaults above hold until the first set. Setting the same instance again does not
     * notify.
     */
    public MineCourseOneToOneItemViewModel(@NonNull MineCourseOneToOneDetailViewModel viewModel) {
        super(viewModel);

        courseContent.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                bindAction();
            }
        });
    }

    /**
     * Chooses the button in priority order. An existing evaluation outranks learn status, so an
     * evaluated lesson shows a disabled "已评价" even when its status is 0. Status 0 and 2 give
     * enabled buttons labelled for consuming or evaluating, and any other status, including null,
     * hides the button and clears its label.
     */
    private void bindAction() {
        //初始化按钮显示状态

        CourseContentTreeEntity content = courseContent.get();
        // Only visibility is reset here; the label and enabled flag keep their previous values.
        if (content == null) {
            buttonVisible.set(false);
            return;
        }
        if (!TextUtils.isEmpty(content.getEvaluateContent())) {
            buttonVisible.set(true);
            buttonEnabled.set(false);
            buttonText.set("已评价");
            return;
        }
        Integer status = content.getLearnStatus();
        if (status != null && status == 0) {  //未消课
            buttonVisible.set(true);
            buttonEnabled.set(true);
            buttonText.set("确认消课");
        } else if (status != null && status == 2) {  //已消课
            buttonVisible.set(true);
            buttonEnabled.set(true);
            buttonText.set("评价");
        } else {
            buttonVisible.set(false);
            buttonText.set("");
        }
    }



    /**
     * Dispatches on the label that bindAction set, not on learn status, so these strings must
     * match those in bindAction exactly. "已评价" and an empty label do nothing.
     */
    public BindingCommand primaryCommand = new BindingCommand(new BindingAction() {  //调用点击回调
        @Override
        public void call() {
            CourseContentTreeEntity content = courseContent.get();
            if (content == null || TextUtils.isEmpty(buttonText.get())) {
                return;
            }
            String text = buttonText.get();
            if ("确认消课".equals(text)) {  //消课
                viewModel.consumeLesson(content.getCourseContentId());
            } else if ("评价".equals(text)) {  //评价
                showEvaluateDialog(content.getCourseContentId());
            }
        }
    });

    /**
     * 评价
     */
    private void showEvaluateDialog(String courseContentId) {
        // The dialog needs a live Activity, taken from the app-wide manager; if none is current or
        // it is finishing, the tap is ignored.
        Activity activity = AppManager.getAppManager().currentActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        final LessonEvaluateDialog lessonEvaluateDialog = new LessonEvaluateDialog(activity, new LessonEvaluateDialog.SubmitListener() {
            @Override
            public void onSubmit(String evaluateContent, LessonEvaluateDialog dialog) {
                // The dialog is dismissed only from the runnable handed to evaluateLesson, so it
                // stays open until the parent view model runs that callback.
                viewModel.evaluateLesson(courseContentId, evaluateContent, new Runnable() {
                    @Override
                    public void run() {
                        dialog.dismiss();
                    }
                });
            }
        });
        // moveUpToKeyboard keeps the input above the soft keyboard, and isDestroyOnDismiss
        // releases the popup once it closes, so each tap builds a fresh dialog.
        new XPopup.Builder(activity)
                .moveUpToKeyboard(Boolean.TRUE)
                .isDestroyOnDismiss(true)
                .asCustom(lessonEvaluateDialog)
                .show();
    }

    public void removeCallBack() {
    }


    public BindingCommand playCommand = new BindingCommand<>(new BindingAction() {  //调用点击回调
        @Override
        public void call() {
            CourseContentTreeEntity content = courseContent.get();
            if (content == null) {  //异常处理
                return;
            }
            if (content.getPlayStatus() != null && content.getPlayStatus() == 3) {  //已下线处理
                return;
            }
            if ("1".equals(content.getContentType())) {  //直播
                if (content.getPlayStatus() != null && content.getPlayStatus() == 1) {  //播放状态为未开始
                    ToastUtils.showLong("直播即将开始");
                    return;
                } else if (content.getPlayStatus() != null && content.getPlayStatus() == 2){  //播放状态为进行中
                    roomsign();
                }else{  //播放状态为已结束
                    return;
                }
            } else {  //录播
                if (content.getVideoSrc() == null) {  //视频资源为空，toast提示
                    ToastUtils.showLong(MessageProvider.emptySrcMessage());
                    return;
                }
                // The chapter-change event is posted before navigation. The player then receives
                // the course id and name from the parent's courseDetail, which must already be set
                // or this throws.
                RxBus.getDefault().post(new CourseChapterChangedEvent(content.getCourseContentId()));
                //跳转播放页
                Router.getInstance().path("/course/CoursePlayerActivity")
                        .withString("courseId", viewModel.courseDetail.get().getCourseId())
                        .withString("name", viewModel.courseDetail.get().getName())
                        .withString("courseContentId", content.getCourseContentId())
                        .withBoolean("isMine", true)
                        .navigation();
            }
        }
    });

    /**
     * On an ok result the returned string is stored for the matching leave call. The subscription
     * is registered with the parent through addSuperSubscribe, so it follows the parent's
     * lifecycle, and errors are only printed.
     */
    public void coursepointcontententer(String contentId){
        viewModel.addSuperSubscribe(viewModel.getModel().coursepointcontententer(contentId)
        .compose(RxTransformers.schedulersTransformer())
        .compose(RxTransformers.exceptionTransformer())
        .subscribe(new Consumer<ResultEntity<String, Void>>() {
            @Override
            public void accept(ResultEntity<String, Void> stringVoidResultEntity) {
                if (stringVoidResultEntity.isOk()) {
                    pointContentData.set(stringVoidResultEntity.getData());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                throwable.printStackTrace();
            }
        }));
    }

    public void coursepointcontentleave(long time){
        // Sends whatever pointContentData holds at call time, together with the elapsed seconds.
        // If the enter call has not returned yet, that is still the initial or previous value.
        viewModel.addSuperSubscribe(viewModel.getModel().coursepointcontentleave(pointContentData.get(),time)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
        .subscribe(new Consumer<ResultEntity<Object, Void>>() {
            @Override
            public void accept(ResultEntity<Object, Void> objectVoidResultEntity) {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                throwable.printStackTrace();
            }
        }));
    }

    /**
     * Reads courseContent and the user once, and the room callbacks below keep these captured
     * values, except that onEnterRoomSuccess reads courseContent again for its id.
     */
    public void roomsign(){
        CourseContentTreeEntity courseContentEntity =  courseContent.get();
        User user = viewModel.getModel().getUser();
        viewModel.addSuperSubscribe(viewModel.getModel().roomsign(courseContentEntity.getRoomId(), user.getUserId(), user.getNickName(), 0,
                user.getAvatar(), courseContentEntity.getRoomGroupId())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        // The loading dialog opens on subscribe and is closed in both the success
                        // and the error consumer.
                        viewModel.showDialog(BaseViewModel.DialogType.LOADING, "");
                    }
                })
                .subscribe(new Consumer<ResultEntity<JSONObject, Void>>() {
                    @Override
                    public void accept(ResultEntity<JSONObject, Void> jsonObjectVoidResultEntity) {
                        Logger5.v("roomsign ok: " + jsonObjectVoidResultEntity.isOk());
                        viewModel.dismissDialog();
                        if (jsonObjectVoidResultEntity.isOk()) {
                            //获取到sign，成功入房回调需要开始打点，直播间退出需要结束打点
                            String sign = jsonObjectVoidResultEntity.getData().getString("sign");
                            // A one-element array lets the anonymous callback store the enter time
                            // that onExitRoomSuccess reads later. If exit arrives with no recorded
                            // enter, the start stays 0.
                            final long[] startTime = {0L};
                            LiveRoomLauncher.enterLiveroom(
                                    courseContentEntity.getRoomId(),
                                    user.getUserId(),
                                    user.getNickName(),
                                    user.getAvatar(), courseContentEntity.getRoomGroupId(), sign,
                                    new LiveRoomLauncher.RoomEventCallback() {
                                        @Override
                                        public void onEnterRoomSuccess() {
                                            startTime[0] = System.currentTimeMillis();
                                            coursepointcontententer(courseContent.get().getCourseContentId());
                                        }

                                        @Override
                                        public void onExitRoomSuccess() {
                                            long subTime = System.currentTimeMillis() - startTime[0];
                                            // Elapsed milliseconds become whole seconds by
                                            // truncation, so 90999 ms reports 90.
                                            coursepointcontentleave(subTime / 1000);
                                        }
                                    });
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();
                        viewModel.dismissDialog();
                    }
                }));
    }
}
