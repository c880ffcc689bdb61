/*
 * Loads one course's detail by id, then drives the bottom action button and the set of pager pages
 * from the result. For a Course, the button's label, background and enabled flag come straight
 * from the sale status. For Live, a second request fetches the live card, which is merged into the
 * detail and the shared parameters before the button is computed. bookCommand branches on login,
 * type and status, and either navigates, creates an order, signs into a live room or starts
 * playback. Order, booking and login events re-run coursedetail while registerRxBus is active, and
 * removeRxBus tears those subscriptions down.
 */
package com.fenroto.core.ui.coursedetail;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.alibaba.fastjson.JSONObject;
import com.fenroto.core.R;
import com.fenroto.core.binding.viewadapter.viewpager.BaseBindingViewPagerAdapter;
import com.fenroto.core.dialog.customer2.CustomerDialog2;
import com.fenroto.core.dialog.share.ShareDialog;
import com.fenroto.core.entity.AppLiveCourseCardEntity;
import com.fenroto.core.entity.CourseDetailEntity;
import com.fenroto.core.entity.CourseDetailParamEntity;
import com.fenroto.core.entity.OrderCreateEntity;
import com.fenroto.core.entity.User;
import com.fenroto.core.enums.Enums;
import com.fenroto.core.event.LiveBookingEvent;
import com.fenroto.core.event.OrderEvent;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.http.ResultEntity;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AppRepository;
import unnamed.LiveRoomLauncher;
import unnamed.DisposableManager;
import io.reactivex.disposables.Disposable;
import unnamed.ItemViewModel2;
import unnamed.RxTransformers;
import unnamed.SpeedDialog;
import unnamed.RxBus;
import com.lxj.xpopup.XPopup;
import unnamed.CourseDescriptionPageViewModel;
import unnamed.AppManager;
import unnamed.LoginEvent;
import unnamed.BR;
import unnamed.CourseFileMaterialViewModel;
import unnamed.CourseHandoutViewModel;
import com.annimon.stream.Stream;
import unnamed.ToastUtils;
import unnamed.DialogClickListener;
import unnamed.TeacherDescriptionViewModel;
import unnamed.CourseDetailHeadViewModel;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import unnamed.Logger5;
import io.reactivex.functions.Consumer;
import unnamed.CourseContentTreeViewModel;
import unnamed.Router;

public class CourseDetailViewModel extends BaseViewModel<AppRepository> {
    /**
     * Entry parameters that must be set before coursedetail runs. The course id is read on every
     * load; refreshLiveContent writes room id, play token and group id back here, and bookCommand
     * and roomsign read them.
     */
    public ObservableField<CourseDetailParamEntity> courseDetailParam = new ObservableField<>();
    /**
     * Defaults to Course. It selects the button rules in coursedetail and bookCommand, and whether
     * initPage adds the materials page.
     */
    public ObservableField<Enums.CourseDetailType> courseDetailType = new ObservableField<>(Enums.CourseDetailType.Course);
    public ObservableField<String> buttonText = new ObservableField<>();
    public ObservableField<Drawable> buttonBackground = new ObservableField<>();
    /**
     * Only applyLiveButton sets this back to true; the Course branch of coursedetail only ever
     * sets it to false.
     */
    public ObservableBoolean buttonEnabled = new ObservableBoolean(true);
    /**
     * Seeded with an empty entity in the constructor, so bindings and the head view model find a
     * non-null detail before the first response arrives.
     */
    public ObservableField<CourseDetailEntity> courseDetail = new ObservableField<>();
    public class Placeholder {
    }
    public Placeholder placeholder = new Placeholder();
    /**
     * The head view model: update() is called after every successful load, and its timer is
     * removed in onDestroy.
     */
    public ObservableField<CourseDetailHeadViewModel> countDown = new ObservableField<>();
    /**
     * Created in registerRxBus and disposed and nulled in removeRxBus, together with the two
     * fields below.
     */
    public Disposable orderSubscription;
    public Disposable liveBookingSubscription;
    /**
     * Holds the LoginEvent subscription, not a live-specific one.
     */
    public Disposable liveSubscription;

    public CourseDetailViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
        courseDetail.set(new CourseDetailEntity());
        // Created after courseDetail is seeded, because the head view model receives this instance
        // and may read the detail.
        countDown.set(new CourseDetailHeadViewModel(this));
    }

    /**
     * Fetches the detail for courseDetailParam's course id and rebuilds the button state. It then
     * builds the pages once and starts the materials load; it is also re-run by every RxBus event
     * registered below.
     */
    public void coursedetail() {
        // courseDetailParam.get() must be non-null here; otherwise the dereference throws before
        // any request is made.
        addSubscribe(model.coursedetail(courseDetailParam.get().getCourseId())
                .compose(RxTransformers.schedulersTransformer())                //线程调度
                .compose(RxTransformers.exceptionTransformer())              	// 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading dialog opens on subscribe; both the success and the error
                        // consumer dismiss it.
                        showDialog(BaseViewModel.DialogType.LOADING, "");
                    }
                })
                .subscribe(new Consumer<ResultEntity<CourseDetailEntity, Void>>() {
                    @Override
                    public void accept(ResultEntity<CourseDetailEntity, Void> entity) throws Exception {
                        dismissDialog();
                        Logger5.v(entity.toString());
                        // A non-ok result changes nothing: the previous detail, button and pages
                        // stay as they were.
                        if (entity.isOk()) {
                            CourseDetailEntity data = entity.getData();
                            courseDetail.set(data);
                            // ObservableField.set only notifies when the reference changes, so
                            // this forces dependent bindings to refresh even if the same object
                            // came back.
                            courseDetail.notifyChange();
                            countDown.get().update();
                            // The enabled background is the default. Only the disabled sale states
                            // below replace it, so "1", one-to-one "4" and unknown values keep it.
                            buttonBackground.set(getApplication().getDrawable(R.drawable.dialog_btn_bg));
                            if (courseDetailType.get() == Enums.CourseDetailType.Course) {
                                // Switching on a String throws NullPointerException if getOnSale()
                                // is null, so the server value must be present for Course details.
                                switch (data.getOnSale()) {
                                    // States "0", "2" and "3" share one pattern: a disabled label,
                                    // the disabled drawable and the button turned off.
                                    case "0":
                                        buttonText.set("待开售");
                                        buttonBackground.set(getApplication().getDrawable(R.drawable.shape_btn_disable));
                                        buttonEnabled.set(false);
                                        break;
                                    case "1":
                                        buttonText.set("立即报名");
                                        break;
                                    case "2":
                                        buttonText.set("已售罄");
                                        buttonBackground.set(getApplication().getDrawable(R.drawable.shape_btn_disable));
                                        buttonEnabled.set(false);
                                        break;
                                    case "3":
                                        buttonText.set("已停售");
                                        buttonBackground.set(getApplication().getDrawable(R.drawable.shape_btn_disable));
                                        buttonEnabled.set(false);
                                        break;
                                    // For a one-to-one course, "4" shows the same label as "1",
                                    // and bookCommand sends both to order confirmation or free
                                    // order creation.
                                    case "4":
                                        if (data.isOneToOne()) {
                                            buttonText.set("立即报名");
                                            // Breaks here, so initPage and loadCourseMaterials
                                            // still run on this path.
                                            break;
                                        } else {
                                            buttonText.set("去学习");
                                            // On the first load pageItems is still empty, because
                                            // initPage runs after this switch, so this lookup
                                            // finds nothing and coursehandout is skipped. Only
                                            // later reloads, such as those after an OrderEvent,
                                            // reach the handout page.
                                            CourseHandoutViewModel model = Stream.of(pageItems).filter(iv -> iv.getItemType().equals(COURSE_NOTE_TYPE)).map(iv -> (CourseHandoutViewModel) iv).findFirst().orElse(null);
                                            if (model != null) {
                                                model.coursehandout();
                                            }
                                        }
                                        break;
                                    default:
                                        buttonText.set("立即报名");
                                        break;
                                }
                            } else if (courseDetailType.get() == Enums.CourseDetailType.Live) {
                                // The live button is set asynchronously once the live card
                                // arrives. Until then it keeps its previous text, and initPage
                                // below still runs immediately.
                                refreshLiveContent();
                            }
                            // initPage returns early once pages exist, so reloads keep the page
                            // set built from the first successful response.
                            initPage();
                            loadCourseMaterials(data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        dismissDialog();
                    }
                }));
    }

    /**
     * Starts the materials page load, for Course details only. The boolean is true exactly when
     * onSale is "4"; for example, "1" passes false. It does nothing if initPage did not add a
     * materials page, as with Live.
     */
    private void loadCourseMaterials(CourseDetailEntity data) {
        if (data == null) return;
        if (courseDetailType.get() == Enums.CourseDetailType.Course) {
            CourseFileMaterialViewModel model = Stream.of(pageItems)
                    .filter(iv -> COURSE_MATERIAL_TYPE.equals(iv.getItemType()))
                    .map(iv -> (CourseFileMaterialViewModel) iv)
                    .findFirst()
                    .orElse(null);
            if (model != null) {
                model.load(data.getCourseId(), "4".equals(data.getOnSale()));
            }
        }
    }

    /**
     * Fetches the latest live card for the content id. There is no loading dialog, errors are only
     * printed, and an empty or missing content id skips the request entirely.
     */
    private void refreshLiveContent() {
        CourseDetailParamEntity paramEntity = courseDetailParam.get();
        if (paramEntity == null || TextUtils.isEmpty(paramEntity.getCourseContentId())) {
            return;
        }
        addSubscribe(model.liveRecentContent(paramEntity.getCourseContentId())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<ResultEntity<AppLiveCourseCardEntity, Void>>() {
                    @Override
                    public void accept(ResultEntity<AppLiveCourseCardEntity, Void> result) throws Exception {
                        if (result.isOk() && result.getData() != null) {
                            applyLiveCardToDetail(result.getData());
                            // The card is merged first so that applyLiveButton reads the status it
                            // just copied.
                            applyLiveButton(courseDetail.get());
                            // The detail was mutated in place, so an explicit notification is
                            // needed for bindings to see the new fields.
                            courseDetail.notifyChange();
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
     * Copies live-room fields from the card into the detail, and non-null ones into the parameters
     * as well.
     */
    private void applyLiveCardToDetail(AppLiveCourseCardEntity liveData) {
        CourseDetailEntity detail = courseDetail.get();
        if (detail == null || liveData == null) return;
        // The status is converted with String.valueOf and only copied when present. For example, a
        // card status of 2 becomes "2", which applyLiveButton maps to its booking label.
        if (liveData.getStatus() != null) {
            detail.setStatus(String.valueOf(liveData.getStatus()));
        }
        // These six fields are copied unconditionally, so a null in the card clears the detail's
        // value. The parameters below keep their earlier values in that case.
        detail.setRoomId(liveData.getRoomId());
        detail.setGroupId(liveData.getGroupId());
        detail.setIsLiveCommerce(liveData.getIsLiveCommerce());
        detail.setPlayToken(liveData.getPlayToken());
        detail.setReplayUrl(liveData.getReplayUrl());
        detail.setPlayUrl(liveData.getPlayUrl());

        CourseDetailParamEntity params = courseDetailParam.get();
        if (params != null) {
            if (liveData.getRoomId() != null) {
                params.setRoomId(liveData.getRoomId());
            }
            if (liveData.getPlayToken() != null) {
                params.setPlayToken(liveData.getPlayToken());
            }
            if (liveData.getGroupId() != null) {
                params.setGroupId(liveData.getGroupId());
            }
            // The parameters object is mutated in place, so the field is notified by hand.
            courseDetailParam.notifyChange();
        }
    }

    /**
     * Recomputes the live button from scratch. It restores the enabled look first so a previous
     * disabled state does not linger.
     */
    private void applyLiveButton(CourseDetailEntity detail) {
        if (detail == null) return;
        buttonBackground.set(getApplication().getDrawable(R.drawable.dialog_btn_bg));
        buttonEnabled.set(true);

        // The null check comes first because comparing with 1 unboxes the value. A bookable value
        // of 1 disables the button and skips the status mapping.
        if (detail.getBookable() != null && detail.getBookable() == 1) {
            buttonText.set("不可预约");
            buttonBackground.set(getApplication().getDrawable(R.drawable.shape_btn_disable));
            buttonEnabled.set(false);
            return;
        }

        // A null status becomes "", which falls to the default branch and shows the same label as
        // "1". Only "3" disables the button.
        switch (detail.getStatus() == null ? "" : detail.getStatus()) {
            case "1":
                buttonText.set("直播中");
                break;
            case "2":
                buttonText.set("去预约");
                break;
            case "3":
                buttonText.set("已预约");
                buttonBackground.set(getApplication().getDrawable(R.drawable.shape_btn_disable));
                buttonEnabled.set(false);
                break;
            case "4":
                buttonText.set("去观看");
                break;
            default:
                buttonText.set("直播中");
                break;
        }
    }

    /**
     * The tap action for the bottom button. A logged-out user is sent to the login screen and
     * nothing else happens.
     */
    public BindingCommand bookCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!model.isLogin()) {
                Router.getInstance().path("/login/CodePhoneActivity").navigation();
                return;
            }
            if (courseDetailType.get() == Enums.CourseDetailType.Course) {
                CourseDetailEntity entity = courseDetail.get();
                // The "1" and "4" checks are not chained with else. A "1" tap that navigates still
                // reaches the "4" test, which is false for it, so at most one branch acts.
                if (entity == null || entity.getOnSale() == null) return;
                if ("1".equals(entity.getOnSale())) {
                    // A course with price 0 and physical "0" is ordered directly without the
                    // confirm page. For example, price 0 with physical "1" still opens
                    // OrderConfirmActivity.
                    if (entity.getPrice().doubleValue() == 0 && "0".equals(entity.getPhysical())) {
                        ordercreate();
                        return;
                    }
                    Router.getInstance().path("/order/OrderConfirmActivity")
                            .withParcelable("courseDetail", entity)
                            .navigation();
                }
                if ("4".equals(entity.getOnSale())) {
                    if (entity.isOneToOne()) {
                        // 一对一课程，组装订单提交接口，跳转订单确认页面
                        if (entity.getPrice().doubleValue() == 0 && "0".equals(entity.getPhysical())) {
                            ordercreate();
                            return;
                        }
                        Router.getInstance().path("/order/OrderConfirmActivity")
                                .withParcelable("courseDetail", entity)
                                .navigation();
                    } else {
                        // 班课课程
                        Router.getInstance().path("/mine/MineCourseDetailActivity")
                                .withString("courseId", entity.getCourseId())
                                .navigation();
                    }
                }
            } else if (courseDetailType.get() == Enums.CourseDetailType.Live) {
                // Live taps branch on the merged status: "1" enters the stream, "2" books through
                // ordercreate, "3" does nothing and "4" plays back.
                if ("1".equals(courseDetail.get().getStatus())) {
                    // 直播中
                    CourseDetailEntity entity = courseDetail.get();
                    // A live-commerce room ("1") opens its play URL in the H5 page, provided a URL
                    // was merged from the live card; any other room goes through roomsign.
                    if (entity.getIsLiveCommerce() != null
                            && entity.getIsLiveCommerce().equals("1")) {
                        if (entity.getPlayUrl() == null) return;
                        Router.getInstance().path("/h5/H5Activity")
                                .withString("url", entity.getPlayUrl())
                                .withString("title", entity.getName())
                                .navigation();
                    } else {
                        roomsign();
                    }
                } else if ("2".equals(courseDetail.get().getStatus())) {
                    // 预约
                    ordercreate();
                } else if ("3".equals(courseDetail.get().getStatus())) {
                    // 已预约
                } else if ("4".equals(courseDetail.get().getStatus())) {
                    // 直播结束进入回放
                    if (courseDetailParam.get().getPlayToken() == null) {
                        ToastUtils.showLong("课程暂未开始，请耐心等待");
                        return;
                    }
                    LiveRoomLauncher.playBack(courseDetailParam.get().getRoomId(), courseDetailParam.get().getPlayToken(), "-1");
                }
            }
        }
    });

    /**
     * Opens the customer dialog on the current activity, if there is one that is not finishing,
     * passing this view model and the repository's customer value.
     */
    public BindingCommand customerCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Activity currentActivity = AppManager.getAppManager().currentActivity();
            if (currentActivity != null && !currentActivity.isFinishing()) {
                new XPopup.Builder(currentActivity)
                        .moveUpToKeyboard(true)
                        .isDestroyOnDismiss(true)
                        .asCustom(new CustomerDialog2(currentActivity, CourseDetailViewModel.this, model.getCustomer()))
                        .show();
            }
        }
    });

    /**
     * Reads the share fields from courseDetail at tap time, so it uses whatever the latest load or
     * merge left there.
     */
    public BindingCommand shareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Activity currentActivity = AppManager.getAppManager().currentActivity();
            if (currentActivity != null && !currentActivity.isFinishing()) {
                new XPopup.Builder(currentActivity)
                        .isDestroyOnDismiss(true)
                        .asCustom(new ShareDialog(currentActivity, CourseDetailViewModel.this, courseDetail.get().getMainPic(), courseDetail.get().getShareContent(), courseDetail.get().getShareUrl(), courseDetail.get().getName()))
                        .show();
            }
        }
    });

    /**
     * The pager's pages, built by initPage. Other methods find a page by its item type or by
     * instanceof.
     */
    public ObservableList<ItemViewModel2> pageItems = new ObservableArrayList<>();
    /**
     * These keys are both the values given to multiItemType in initPage and the values matched by
     * itemBinding and the lookups, so they must stay in sync.
     */
    public final static String COURSE_DESCRIPTION_TYPE = "CourseDescription";
    public final static String COURSE_LIST_TYPE        = "CourseList";
    public final static String TEACHER_DESCRIPTION_TYPE = "TeacherDescription"; // 师资介绍
    public final static String COURSE_NOTE_TYPE        = "CourseNote";
    public final static String COURSE_MATERIAL_TYPE     = "CourseMaterial";
    public BaseBindingViewPagerAdapter pagerAdapter = new BaseBindingViewPagerAdapter<ItemViewModel2>();
    /**
     * Maps each page's item type to its layout. An item with an unrecognised type leaves the
     * binder unset.
     */
    public ItemBinding<ItemViewModel2> itemBinding = ItemBinding.of(new OnItemBind<ItemViewModel2>() {
        @Override
        public void onItemBind(ItemBinding itemBinder, int position, ItemViewModel2 item) {
            if (item.getItemType().equals(COURSE_DESCRIPTION_TYPE)) {
                itemBinder.set(BR.viewModel, R.layout.item_course_description_page_item);
            } else if (item.getItemType().equals(COURSE_LIST_TYPE)) {
                itemBinder.set(BR.viewModel, R.layout.item_course_list_page_item);
            } else if (item.getItemType().equals(TEACHER_DESCRIPTION_TYPE)) {
                itemBinder.set(BR.viewModel, R.layout.item_teacher_description_page_item);
            } else if (item.getItemType().equals(COURSE_NOTE_TYPE)) {
                itemBinder.set(BR.viewModel, R.layout.item_course_note_page_item);
            } else if (item.getItemType().equals(COURSE_MATERIAL_TYPE)) {
                itemBinder.set(BR.viewModel, R.layout.item_course_material_page_item);
            }
        }
    });

    /**
     * Public accessor for the repository, so callers outside the class can reach it.
     */
    public AppRepository getModel() {
        return model;
    }

    /**
     * Builds the pages once. A one-to-one course gets the description page plus materials for
     * Course. Otherwise the order is description, list, materials (Course only), teacher and note,
     * giving five pages for Course and four for Live.
     */
    public void initPage() {
        if (pageItems.size() > 0) {
            return;
        }
        // This local named model shadows the repository field for the rest of the method.
        CourseDescriptionPageViewModel model = new CourseDescriptionPageViewModel(this, "课程介绍");
        model.multiItemType(COURSE_DESCRIPTION_TYPE);
        pageItems.add(model);

        CourseDetailEntity entity = courseDetail.get();
        // The one-to-one decision is made from the detail at first build; a later reload cannot
        // change the page set because of the size guard above.
        if (entity != null && entity.isOneToOne()) {
            if (courseDetailType.get() == Enums.CourseDetailType.Course) {
                addMaterialPage();
            }
            return;
        }

        CourseContentTreeViewModel model2 = new CourseContentTreeViewModel(this, "课程目录");
        model2.multiItemType(COURSE_LIST_TYPE);
        pageItems.add(model2);

        if (courseDetailType.get() == Enums.CourseDetailType.Course) {
            addMaterialPage();
        }

        TeacherDescriptionViewModel model3 = new TeacherDescriptionViewModel(this, "师资介绍");
        model3.multiItemType(TEACHER_DESCRIPTION_TYPE);
        pageItems.add(model3);

        CourseHandoutViewModel model4 = new CourseHandoutViewModel(this, "课程讲义");
        model4.multiItemType(COURSE_NOTE_TYPE);
        pageItems.add(model4);
    }

    /**
     * Appends the materials page; loadCourseMaterials finds it later by COURSE_MATERIAL_TYPE.
     */
    private void addMaterialPage() {
        CourseFileMaterialViewModel model = new CourseFileMaterialViewModel(this, "课程资料");
        model.multiItemType(COURSE_MATERIAL_TYPE);
        pageItems.add(model);
    }

    /**
     * Creates an order for the current course using the logged-in user's id and the repository's
     * system user id. The user must be logged in, which bookCommand checks before calling this.
     */
    public void ordercreate() {
        User user = model.getUser();
        addSubscribe(model.ordercreate(courseDetail.get().getCourseId(), null, null, null, null,
                user.getUserId(), model.getSysUserId(),null,"",
                null,true,
                "3", null)
                .compose(RxTransformers.schedulersTransformer())                //线程调度
                .compose(RxTransformers.exceptionTransformer())              	// 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(BaseViewModel.DialogType.LOADING, "");
                    }
                }).subscribe(new Consumer<ResultEntity<OrderCreateEntity, Void>>() {
                    @Override
                    public void accept(ResultEntity<OrderCreateEntity, Void> data) throws Exception {
                        Logger5.v(data.toString());
                        dismissDialog();
                        // On success each type posts an event that this view model's own
                        // subscriptions receive, so the detail reloads as the result page opens.
                        if (data.isOk()) {
                            if (courseDetailType.get() == Enums.CourseDetailType.Course) {
                                RxBus.getDefault().post(new OrderEvent());
                                String courseMode = courseDetail.get() == null ? null : courseDetail.get().getCourseMode();
                                Router.getInstance().path("/order/OrderResultActivity")
                                        .withSerializable("orderPaymentType", Enums.OrderPaymentType.Course)
                                        .withString("courseMode", courseMode)
                                        .withString("title", "2".equals(courseMode) ? "报名成功" : "购买成功").navigation();
                            } else if (courseDetailType.get() == Enums.CourseDetailType.Live) {
                                LiveBookingEvent event = new LiveBookingEvent(courseDetailParam.get().getCourseId(), 3);
                                RxBus.getDefault().post(event);
                                Router.getInstance().path("/order/OrderResultActivity")
                                    .withSerializable("orderPaymentType", Enums.OrderPaymentType.Course)
                                        .withString("title", "报名成功").navigation();
                            }
                        } else {
                            // Only a failure message containing the duplicate-order phrase shows a
                            // dialog that leads to the order list; other failures only close the
                            // loading dialog.
                            if (data.getMsg().contains("相同订单")) {
                                SpeedDialog dialog = SpeedDialog.createSpeedDialog(3);
                                // createSpeedDialog can return null, in which case nothing is
                                // shown.
                                if (dialog != null) {
                                    dialog.setMessage(data.getMsg()).setSureText("前往查看").setCancelText("取消").setSureClickListener(new DialogClickListener() {
                                        @Override
                                        public void onClick(Dialog dialog) {
                                            Router.getInstance().path("/order/OrderTableActivity")
                                                    .navigation();
                                        }
                                    }).show();
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        dismissDialog();
                    }
                }));
    }

    /**
     * Subscribes to order, live-booking and login events, each of which reloads the detail. The
     * three disposables are also registered with DisposableManager.
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        orderSubscription = RxBus.getDefault().toObservable(OrderEvent.class)
                .subscribe(new Consumer<OrderEvent>() {
                    @Override
                    public void accept(OrderEvent orderEvent) throws Exception {
                        // 刷新页面
                        coursedetail();
                    }
                });
        liveBookingSubscription = RxBus.getDefault().toObservable(LiveBookingEvent.class)
                .subscribe(new Consumer<LiveBookingEvent>() {
                    @Override
                    public void accept(LiveBookingEvent liveBookingEvent) throws Exception {
                        // Only a booking for this screen's course triggers a reload. The event's
                        // course id must be non-null because equals is called on it.
                        if (liveBookingEvent.getCourseId().equals(courseDetailParam.get().getCourseId())) {
                            coursedetail();
                        }
                    }
                });
        liveSubscription = RxBus.getDefault().toObservable(LoginEvent.class)
                .subscribe(new Consumer<LoginEvent>() {
                    @Override
                    public void accept(LoginEvent loginEvent) throws Exception {
                        // 刷新页面
                        coursedetail();
                    }
                });
        DisposableManager.add(liveSubscription);
        DisposableManager.add(orderSubscription);
        DisposableManager.add(liveBookingSubscription);
    }

    /**
     * Disposes and nulls the three subscriptions, then removes callbacks from every content tree
     * page. Any exception is printed and swallowed, and steps after the failing one are skipped.
     */
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        try {
            if (orderSubscription != null) {
                orderSubscription.dispose();
                orderSubscription = null;
            }
            if (liveBookingSubscription != null) {
                liveBookingSubscription.dispose();
                liveBookingSubscription = null;
            }
            if (liveSubscription != null) {
                liveSubscription.dispose();
                liveSubscription = null;
            }
            for (int i = 0; i < pageItems.size(); i++) {
                ItemViewModel2 item = pageItems.get(i);
                if (item instanceof CourseContentTreeViewModel) {
                    ((CourseContentTreeViewModel) item).removeCallBack();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Public wrapper so objects outside the class can hand a disposable to addSubscribe and tie it
     * to this view model.
     */
    public void addSuperSubscribe(Disposable sub) {
        addSubscribe(sub);
    }

    /**
     * Stops the head view model's timer after base teardown; the try keeps a failure there from
     * escaping onDestroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            countDown.get().removeTimer();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests a room signature using the room and group ids in courseDetailParam, which
     * refreshLiveContent fills. On success it enters the live room with that signature and the
     * user's profile.
     */
    public void roomsign() {
        User user = model.getUser();
        addSubscribe(model.roomsign(courseDetailParam.get().getRoomId(),
                user.getUserId(), user.getNickName(),
                0, user.getAvatar(), courseDetailParam.get().getGroupId())
                .compose(RxTransformers.schedulersTransformer())                //线程调度
                .compose(RxTransformers.exceptionTransformer())              	// 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(BaseViewModel.DialogType.LOADING, "");
                    }
                })
                .subscribe(new Consumer<ResultEntity<JSONObject, Void>>() {
                    @Override
                    public void accept(ResultEntity<JSONObject, Void> data) throws Exception {
                        Logger5.v(data.toString());
                        dismissDialog();
                        if (data.isOk()) {
                            // The response is read as JSON, and its "sign" string is passed to
                            // enterLiveroom.
                            String sign = data.getData().getString("sign");
                            // The same user object fetched before the request is reused here, so
                            // the profile sent to the room matches the one signed.
                            LiveRoomLauncher.enterLiveroom(courseDetailParam.get().getRoomId(), user.getUserId(), user.getNickName(), user.getAvatar(), courseDetailParam.get().getGroupId(), sign, new LiveRoomLauncher.RoomEventCallback() {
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
                        dismissDialog();
                    }
                }));
    }

    /**
     * Refreshes the first course-list page and stops; initPage adds at most one such page.
     */
    public void updateCourseList() {
        for (ItemViewModel2 item : pageItems) {
            if (item instanceof CourseContentTreeViewModel) {
                CourseContentTreeViewModel ou = (CourseContentTreeViewModel) item;
                ou.refreshCourseList();
                break;
            }
        }
    }
}
