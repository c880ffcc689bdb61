/*
 * List item model for one live-course card. The constructor keeps the card, derives a vertical
 * teacher name and a status icon from it, and subscribes to LiveBookingEvent on RxBus. The action
 * command picks its step by the card's status: for status 1 it opens a web page or signs into and
 * enters a live room, for status 2 it books by creating an order, and for status 4 it starts
 * playback. A successful order posts a LiveBookingEvent with status 3. Every subscribed card whose
 * course id matches, this one included, then updates its status, status name and icon.
 * removeCallBack ends that subscription.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSONObject;
import com.fenroto.core.R;
import com.fenroto.core.entity.AppLiveCourseCardEntity;
import com.fenroto.core.entity.CourseDetailParamEntity;
import com.fenroto.core.entity.OrderCreateEntity;
import com.fenroto.core.entity.User;
import com.fenroto.core.enums.Enums;
import com.fenroto.core.event.LiveBookingEvent;
import com.fenroto.core.ui.main.MainViewModel;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.http.ResultEntity;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

public class LiveCourseViewModel extends ItemViewModel3<MainViewModel> {

    /**
     * Mutated in place by booking events, so bindings only refresh through notifyChange.
     */
    public ObservableField<AppLiveCourseCardEntity> courseCard
            = new ObservableField<>();

    /**
     * The teacher name with one character per line, as built by toVerticalName.
     */
    public ObservableField<String> teacherNameVertical
            = new ObservableField<>();

    public ObservableInt statusIcon = new ObservableInt(R.drawable.live_t1);

    /**
     * Set by registerRxBus and cleared by removeCallBack.
     */
    public Disposable liveBookingSubscription;

    public LiveCourseViewModel(@NonNull MainViewModel viewModel, AppLiveCourseCardEntity cardEntity) {
        super(viewModel);
        courseCard.set(cardEntity);

        // A null or empty teacher name gives "".
        teacherNameVertical.set(toVerticalName(cardEntity.getTeacherName()));

        statusIcon.set(resolveStatusIcon(cardEntity.getStatus()));

        // Registered last, so courseCard is already set when an event arrives.
        registerRxBus();
    }

    public BindingCommand detailCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            AppLiveCourseCardEntity cardEntity = courseCard.get();
            if(cardEntity == null)
                return;

            CourseDetailParamEntity param = new CourseDetailParamEntity();
            param.setCourseId(cardEntity.getCourseId());
            param.setCourseContentId(cardEntity.getCourseContentId());
            param.setRoomId(cardEntity.getRoomId());
            param.setPlayToken(cardEntity.getPlayToken());
            // A missing group id is sent as 0.
            param.setGroupId(cardEntity.getGroupId() == null ? 0 : cardEntity.getGroupId());

            Router.getInstance()
                    .path("/course/CourseDetailActivity")
                    .withParcelable("param", param)
                    .withSerializable("courseDetailType", Enums.CourseDetailType.Live)
                    .navigation();
        }
    });

    public BindingCommand actionCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Users who are not logged in are sent to the login page and nothing else happens.
            if(!viewModel.getModel().isLogin()) {
                Router.getInstance()
                        .path("/login/CodePhoneActivity")
                        .navigation();
                return;
            }

            AppLiveCourseCardEntity cardEntity = courseCard.get();
            if(cardEntity == null)
                return;

            if(cardEntity.getStatus() == 1) {
                // The live-commerce flag is compared as the string "1", and the null check comes
                // first so equals is never called on null.
                if(cardEntity.getIsLiveCommerce() != null
                        && cardEntity.getIsLiveCommerce().equals("1")) {
                    // Without a play URL the tap does nothing.
                    if(cardEntity.getPlayUrl() == null)
                        return;

                    Router.getInstance()
                            .path("/h5/H5Activity")
                            .withString("url", cardEntity.getPlayUrl())
                            .withString("title", cardEntity.getCourseTitle())
                            .navigation();
                } else {
                    // Any other live course is entered through a room sign request.
                    roomsign();
                }
            } else if(cardEntity.getStatus() == 2) {
                // Status 2 books the course by creating an order.
                ordercreate();
            } else if(cardEntity.getStatus() == 3 || cardEntity.getStatus() == 5) {
            } else if(cardEntity.getStatus() == 4) {
                // Playback needs a play token; without one the user only sees a toast.
                if(cardEntity.getPlayToken() == null) {
                    ToastUtils.showLong("课程暂未开始，请耐心等待");
                    return;
                }

                LiveRoomLauncher.playBack(cardEntity.getRoomId()
                        , cardEntity.getPlayToken()
                        , "-1");
            }
        }
    });

    /**
     * Maps a status to an icon resource; null, 4 and any status outside 1 to 5 all give live_t1,
     * while status 1 uses a raw resource rather than a drawable. For example, status 5 gives
     * live_t5.
     */
    private static int resolveStatusIcon(Integer status) {
        if(status == null)
            return R.drawable.live_t1;

        switch (status) {
            case 1: return R.raw.glive_t3;
            case 2: return R.drawable.live_t2;
            case 3: return R.drawable.live_t4;
            case 4: return R.drawable.live_t1;
            case 5: return R.drawable.live_t5;
            default:
                return R.drawable.live_t1;
        }
    }

    private void roomsign() {
        AppLiveCourseCardEntity cardEntity = courseCard.get();
        if(cardEntity == null)
            return;

        // The user is read once and reused by the success callback to enter the room.
        final User userInfo = viewModel.getModel().getUser();
        // The subscription is handed to the parent view model through addSuperSubscribe.
        viewModel.addSuperSubscribe(viewModel.getModel().roomsign(cardEntity.getRoomId()
                , userInfo.getUserId()
                , userInfo.getNickName()
                , 0
                , userInfo.getAvatar()
                , cardEntity.getGroupId())
                .compose(RxTransformers.schedulersTransformer())                //线程调度
                .compose(RxTransformers.exceptionTransformer())                 //网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading dialog opens when the request is subscribed; both the
                        // success and the error callback close it.
                        viewModel.showDialog(BaseViewModel.DialogType.LOADING, "");
                    }
                })
                .subscribe(new Consumer<ResultEntity<JSONObject, Void>>() {
                               @Override
                               public void accept(ResultEntity<JSONObject, Void> result) throws Exception {
                                   Logger5.v(result.toString());
                                   viewModel.dismissDialog();

                                   // A result that is not OK only closes the dialog.
                                   if(!result.isOk())
                                       return;

                                   // The sign from the response data is what enterLiveroom
                                   // receives, together with the same room, user and group values
                                   // that were sent.
                                   String sign = result.getData().getString("sign");
                                   LiveRoomLauncher.enterLiveroom(
                                           cardEntity.getRoomId()
                                           , userInfo.getUserId()
                                           , userInfo.getNickName()
                                           , userInfo.getAvatar()
                                           , cardEntity.getGroupId()
                                           , sign
                                           , new LiveRoomLauncher.RoomEventCallback() {
                                               @Override
                                               public void onEnterRoomSuccess() {
                                               }
                                               @Override
                                               public void onExitRoomSuccess() {
                                               }
                                           });
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Errors are only printed and the dialog closed; the card state
                                // does not change.
                                throwable.printStackTrace();
                                viewModel.dismissDialog();
                            }
                        }));


    }

    /**
     * Puts a newline between characters but not after the last, so "Tom" becomes "T\no\nm".
     */
    private static String toVerticalName(String name) {
        if (name == null || name.isEmpty()) return "";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < name.length(); i++) {
            if (i > 0) {
                sb.append('\n');
            }
            sb.append(name.charAt(i));
        }
        return sb.toString();
    }

    /**
     * Reads the course id from courseCard at request time and again in the success callback.
     */
    public void ordercreate() {
        final User userInfo = viewModel.getModel().getUser();
        viewModel.addSuperSubscribe(viewModel.getModel().ordercreate(
                courseCard.get().getCourseId()
                , null
                , null
                , null
                , null
                , userInfo.getUserId()
                , viewModel.getModel().getSysUserId()
                , null
                , ""
                , null
                , true
                , "3"
                , null)
                .compose(RxTransformers.schedulersTransformer())                //线程调度
                .compose(RxTransformers.exceptionTransformer())                 //网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        viewModel.showDialog(BaseViewModel.DialogType.LOADING, "");
                    }
                })
                .subscribe(new Consumer<ResultEntity<OrderCreateEntity, Void>>() {
                               @Override
                               public void accept(ResultEntity<OrderCreateEntity, Void> result) throws Exception {
                                   Logger5.v(result.toString());
                                   viewModel.dismissDialog();

                                   // Only a successful order leads to the booking event; failures
                                   // just close the dialog.
                                   if(!result.isOk())
                                       return;

                                   // Status 3 in this event turns every card with this course id
                                   // into the booked state: status 3, status name "已预约" and icon
                                   // live_t4.
                                   LiveBookingEvent liveBookingEvent = new LiveBookingEvent(courseCard.get().getCourseId(), 3);
                                   RxBus.getDefault().post(liveBookingEvent);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                                viewModel.dismissDialog();
                            }
                        }));


    }

    /**
     * Listens for booking events. Only an event whose course id equals this card's updates the
     * card's status, its name and its icon.
     */
    public void registerRxBus() {
        // Each card has its own subscription, so one event is seen by all cards that are still
        // subscribed.
        liveBookingSubscription = RxBus.getDefault().toObservable(LiveBookingEvent.class).subscribe(new Consumer<LiveBookingEvent>() {
            @Override
            public void accept(LiveBookingEvent liveBookingEvent) throws Exception {
                // Events for other course ids are ignored.
                if(liveBookingEvent.getCourseId().equals(courseCard.get().getCourseId())) {
                    // The status name is looked up with index status minus one, so only statuses 1
                    // to 4 have a name; status 3, for example, picks index 2, "已预约".
                    courseCard.get().setStatus(liveBookingEvent.getStatus());
                    // The card's action word is the status name, named as the course detail names statuses 1-4.
                    courseCard.get().setStatusName(new String[]{"直播中", "去预约", "已预约", "去观看"}[liveBookingEvent.getStatus() - 1]);
                    // set() on the field is not used, because the card object stays the same;
                    // notifyChange makes bindings reread it.
                    courseCard.notifyChange();
                    statusIcon.set(resolveStatusIcon(liveBookingEvent.getStatus()));
                }
            }
        });
        DisposableManager.add(liveBookingSubscription);
    }

    /**
     * Disposes the booking subscription and clears the field, so a second call does nothing.
     */
    public void removeCallBack() {
        if(liveBookingSubscription != null) {
            liveBookingSubscription.dispose();
            liveBookingSubscription = null;
        }
    }
}
