/*
 * Backs one item in a list owned by LiveTableViewModel: it holds a live course page entity in an
 * observable field, picks a status icon from the entity's status code, and exposes two click
 * commands. The detail command copies ids and the play token into a parameter entity and routes to
 * the course detail screen. The join command sends anonymous users to login and otherwise branches
 * on status: 1 opens an H5 play URL or requests a room sign and enters the live room, 2 creates an
 * order and posts a booking event, and 4 starts playback. Both network calls share the parent view
 * model's loading dialog and subscription handling.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSONObject;
import com.fenroto.core.R;
import com.fenroto.core.entity.AppLiveCoursePageEntity;
import com.fenroto.core.entity.CourseDetailParamEntity;
import com.fenroto.core.entity.OrderCreateEntity;
import com.fenroto.core.entity.User;
import com.fenroto.core.enums.Enums;
import com.fenroto.core.event.LiveBookingEvent;
import com.fenroto.core.ui.livetable.LiveTableViewModel;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.http.ResultEntity;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

public class LiveTableItemViewModel extends ItemViewModel3<LiveTableViewModel> {
    /**
     * Holds this item's entity; the commands and ordercreate read it at call time rather than
     * caching it.
     */
    public ObservableField<AppLiveCoursePageEntity> coursePage = new ObservableField<>();
    /**
     * Starts at live_l1 and is replaced in the constructor from the entity's status.
     */
    public ObservableInt statusIcon = new ObservableInt(R.drawable.live_l1);
    public BindingCommand courseDetailCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Reads the entity without a null check, so coursePage must still hold the entity set
            // by the constructor.
            AppLiveCoursePageEntity page = coursePage.get();
            AppLiveCoursePageEntity entity = page;
            CourseDetailParamEntity paramEntity = new CourseDetailParamEntity();
            paramEntity.setCourseId(entity.getCourseId());
            paramEntity.setCourseContentId(entity.getCourseContentId());
            paramEntity.setRoomId(entity.getRoomId());
            paramEntity.setPlayToken(entity.getPlayToken());
            // A missing group id is sent as 0, because the value is unboxed to an int.
            paramEntity.setGroupId((entity.getGroupId() != null)
                    ? entity.getGroupId().intValue()
                    : 0);
            // Routes to course detail, passing the parameters as a Parcelable and marking the
            // detail type as Live.
            Router.getInstance().path("/course/CourseDetailActivity")
                    .withParcelable("param", paramEntity)
                    .withSerializable("courseDetailType", Enums.CourseDetailType.Live)
                    .navigation();
        }
    });
    public BindingCommand joinCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            boolean isLogin = viewModel.getModel().isLogin();
            // Anonymous users are sent to the phone-code login screen and nothing else happens.
            if (!isLogin) {
                Router.getInstance().path("/login/CodePhoneActivity").navigation();
            } else {
                AppLiveCoursePageEntity page = coursePage.get();
                if (page == null) {
                    return;
                }
                if (page.getStatus() == 1) {
                    // With status 1, an isLiveCommerce value of exactly "1" opens the play URL in
                    // the H5 screen titled with the course title; any other value, including null,
                    // goes through roomsign.
                    if (page.getIsLiveCommerce() != null && page.getIsLiveCommerce().equals("1")) {
                        // Without a play URL the tap does nothing.
                        if (page.getPlayUrl() == null) return;
                        Router.getInstance().path("/h5/H5Activity")
                                .withString("url", page.getPlayUrl())
                                .withString("title", page.getCourseTitle())
                                .navigation();
                    } else {
                        roomsign();
                    }
                } else if (page.getStatus() == 2) {
                    // Status 2 creates an order; statuses 3 and 5 and any other code fall through
                    // with no action.
                    ordercreate();
                } else if (page.getStatus() == 4) {
                    // Status 4 needs a play token; without one, a long toast says the course has
                    // not started yet and playback is skipped.
                    if (page.getPlayToken() == null) {
                        ToastUtils.showLong("课程暂未开始，请耐心等待");
                        return;
                    }
                    LiveRoomLauncher.playBack(page.getRoomId(), page.getPlayToken(), "-1");
                }
            }
        }
    });


    /**
     * Selects the event code that ordercreate posts: 3 when true, 4 when false.
     */
    public boolean booked;
    /**
     * The entity must be non-null, because its status is read here to set the icon.
     */
    public LiveTableItemViewModel(@NonNull LiveTableViewModel viewModel, AppLiveCoursePageEntity coursePageEntity, boolean booked) {
        super(viewModel);
        this.booked = booked;
        coursePage.set(coursePageEntity);
        statusIcon.set(resolveStatusIcon(coursePageEntity.getStatus()));
    }

    /**
     * Maps status codes to icons: for example, 3 gives live_l4 and 5 gives live_l5, while null, 4
     * and unknown codes all give live_l1. Status 1 returns a raw resource rather than a drawable.
     */
    private static int resolveStatusIcon(Integer status) {
        if (status == null) {
            return R.drawable.live_l1;
        }
        int s = status;
        if (s == 1) {
            return R.raw.glive_l3;
        } else if (s == 2) {
            return R.drawable.live_l2;
        } else if (s == 3) {
            return R.drawable.live_l4;
        } else if (s == 4) {
            return R.drawable.live_l1;
        } else if (s == 5) {
            return R.drawable.live_l5;
        }
        return R.drawable.live_l1;
    }

    /**
     * Asks the model for a room sign for this user, room and group, and on success enters the live
     * room with that sign.
     */
    private void roomsign() {
        AppLiveCoursePageEntity page = coursePage.get();
        if (page == null) return;
        User user = viewModel.getModel().getUser();
        // The subscription is handed to the parent view model rather than kept in this item.
        viewModel.addSuperSubscribe(viewModel.getModel()
                .roomsign(page.getRoomId(), user.getUserId(), user.getNickName(), 0,
                        user.getAvatar(), page.getGroupId())
                .compose(RxTransformers.<ResultEntity<JSONObject, Void>>schedulersTransformer())
                .compose(RxTransformers.<ResultEntity<JSONObject, Void>>exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable e) throws Exception {
                        viewModel.showDialog(BaseViewModel.DialogType.LOADING, "");
                    }
                })
                .subscribe(new Consumer<ResultEntity<JSONObject, Void>>() {
                    @Override
                    public void accept(ResultEntity<JSONObject, Void> entity) throws Exception {
                        Logger5.v(entity.toString());
                        viewModel.dismissDialog();
                        // A response that is not ok only closes the dialog; no message is shown.
                        if (entity.isOk()) {
                            JSONObject data = entity.getData();
                            // The sign is read from the response's JSON data and passed straight
                            // to enterLiveroom.
                            String sign = data.getString("sign");
                            // Uses the page and user captured when roomsign began; it does not
                            // re-read coursePage.
                            LiveRoomLauncher.enterLiveroom(page.getRoomId(), user.getUserId(),
                                    user.getNickName(), user.getAvatar(), page.getGroupId(),
                                    sign, new LiveRoomLauncher.RoomEventCallback() {
                                        // Both room callbacks are empty, so entering or leaving
                                        // the room changes nothing in this item.
                                        @Override
                                        public void onEnterRoomSuccess() {

                                        }

                                        @Override
                                        public void onExitRoomSuccess() {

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
                }));
    }
    /**
     * Creates an order for the current course using the user id and the system user id, with fixed
     * values for the other arguments, and posts a booking event on success.
     */
    public void ordercreate() {
        User user = viewModel.getModel().getUser();
        viewModel.addSuperSubscribe(viewModel.getModel()
                .ordercreate(coursePage.get().getCourseId(),
                        null,null,null,null,user.getUserId(),viewModel.getModel().getSysUserId(),
                         null,"", null,true,"3", null)
                .compose(RxTransformers.<ResultEntity<OrderCreateEntity, Void>>schedulersTransformer())
                .compose(RxTransformers.<ResultEntity<OrderCreateEntity, Void>>exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable e) throws Exception {
                        viewModel.showDialog(BaseViewModel.DialogType.LOADING, "");
                    }
                })
                .subscribe(new Consumer<ResultEntity<OrderCreateEntity, Void>>() {
                    @Override
                    public void accept(ResultEntity<OrderCreateEntity, Void> entity) throws Exception {
                        Logger5.v(entity.toString());
                        viewModel.dismissDialog();
                        if (entity.isOk()) {
                            // Posts a LiveBookingEvent carrying the course id, with code 3 if this
                            // item was created as booked and 4 otherwise; failures post nothing.
                            if (booked) {
                                LiveBookingEvent event = new LiveBookingEvent(coursePage.get().getCourseId(), 3);
                                RxBus.getDefault().post(event);
                            } else {
                                LiveBookingEvent event = new LiveBookingEvent(coursePage.get().getCourseId(), 4);
                                RxBus.getDefault().post(event);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        viewModel.dismissDialog();
                    }
                }));
    }
}
