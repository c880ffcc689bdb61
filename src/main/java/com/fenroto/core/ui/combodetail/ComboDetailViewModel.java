/*
 * Drives a combo detail page: it loads one SKU's combo data, turns its sale state into a purchase
 * button, and runs the buy, consult and share actions on the current activity. comboPreview is the
 * central path. It asks the repository for comboId plus a SKU and stores the result in combo and
 * skuId. It then restyles the button, updates the header helper, builds the three tabs on first
 * success and rebinds them. The tabs, the header helper and the dialogs receive this ViewModel and
 * read the shared combo, skuId and selectedCourseId fields from it. comboId must be set before the
 * first preview request, because every request reads it.
 */
package com.fenroto.core.ui.combodetail;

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

import com.fenroto.core.R;
import com.fenroto.core.binding.viewadapter.viewpager.BaseBindingViewPagerAdapter;
import com.fenroto.core.dialog.customer2.CustomerDialog2;
import com.fenroto.core.dialog.share.ShareDialog;
import com.fenroto.core.entity.ComboDetailEntity;
import com.fenroto.core.entity.ComboHeadTeacherEntity;
import com.fenroto.core.entity.CustomerEntity;
import com.fenroto.core.entity.OrderCreateEntity;
import com.fenroto.core.entity.User;
import com.fenroto.core.enums.Enums;
import com.fenroto.core.event.OrderEvent;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.http.ResultEntity;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.Logger5;
import unnamed.AppManager;
import unnamed.AppRepository;
import unnamed.BR;
import unnamed.ComboChapterViewModel;
import unnamed.ComboDetailHeadViewModel;
import unnamed.ComboTeacherPageViewModel;
import unnamed.DescriptionItemViewModel;
import unnamed.DialogClickListener;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import unnamed.ItemViewModel2;
import com.lxj.xpopup.XPopup;
import unnamed.Router;
import unnamed.RxBus;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.RxTransformers;
import unnamed.SpeedDialog;

/**
 * 套餐详情 ViewModel。
 * 协调 SKU 选择、购买、咨询、分享等交互，并维护页面 Tab 列表。
 */
public class ComboDetailViewModel extends BaseViewModel<AppRepository> {

    /**
     * Item type tags given to the tabs in initPage; itemBinding compares against them to choose
     * each page layout.
     */
    public static final String TYPE_DESCRIPTION = "ComboDescription";
    public static final String TYPE_LIST = "ComboList";
    public static final String TYPE_TEACHER = "ComboTeacher";

    /**
     * comboId is the request key for every preview. skuId is overwritten from the response's
     * current SKU, so it always reflects what the server returned, not what was last requested.
     */
    public ObservableField<String> comboId = new ObservableField<>();
    public ObservableField<String> skuId = new ObservableField<>();
    /**
     * Set by selectCourse before the chapter tab is asked to rebind, so the tab can read the
     * chosen course from here.
     */
    public ObservableField<String> selectedCourseId = new ObservableField<>();

    /**
     * Written only by applyButton after a successful preview; until then the text and background
     * stay unset.
     */
    public ObservableField<String> buttonText = new ObservableField<>();
    public ObservableField<Drawable> buttonBackground = new ObservableField<>();
    public ObservableBoolean buttonEnabled = new ObservableBoolean(true);
    /**
     * Starts as an empty entity from the constructor and is later replaced only by a non-null
     * preview response.
     */
    public ObservableField<ComboDetailEntity> combo = new ObservableField<>();
    /**
     * Created in the constructor with this ViewModel, updated after each successful preview, and
     * has its timer removed in onDestroy.
     */
    public ObservableField<ComboDetailHeadViewModel> countdownHelper = new ObservableField<>();

    /**
     * Routes the purchase button by login state first and then by the onSale code of the current
     * combo.
     */
    public BindingCommand buyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The login check runs before any sale-state logic, so a logged-out user always lands
            // on the login screen whatever the combo state.
            if (!model.isLogin()) {
                Router.getInstance().path("/login/CodePhoneActivity").navigation();
                return;
            }
            ComboDetailEntity detail = combo.get();
            if (detail == null) return;
            // onSale "4" is the same state isPurchased reports, and applyButton labels it "去学习";
            // here it leads to the user's course table instead of a purchase.
            if ("4".equals(detail.getOnSale())) {
                Router.getInstance().path("/mine/MineCourseTableActivity").navigation();
                return;
            }
            // Only onSale "1" continues to purchase; "0", "2", "3" and any other code stop here
            // without feedback.
            if (!"1".equals(detail.getOnSale())) return;
            
            Double price = detail.getPrice();
            // A free combo whose current SKU is non-physical skips the confirm page and orders
            // directly. For example, price 0.0 with physical "0" calls ordercreate, while price
            // 0.0 with physical "1" or a null price goes to OrderConfirmActivity. A SKU that is
            // not found also counts as "0".
            if (price != null && price == 0 && "0".equals(currentPhysical(detail))) {
                ordercreate();
            } else {
                // Passes a separately built entity from buildOrderParam rather than the live combo
                // object.
                Router.getInstance().path("/order/OrderConfirmActivity")
                        .withSerializable("comboDetail", buildOrderParam(detail))
                        .navigation();
            }
        }
    });

    // ======================== 咨询 ========================

    public BindingCommand consultCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // With no head teacher id, the consult button shows the repository's default customer
            // contact without any request.
            ComboDetailEntity detail = combo.get();
            String headTeacherId = detail == null ? null : detail.getHeadTeacherId();
            if (TextUtils.isEmpty(headTeacherId)) {
                showCustomerDialog(model.getCustomer());
                return;
            }
            // Shows the loading dialog on subscribe; both the success and error branches dismiss
            // it before any contact dialog opens.
            addDisposable(model.comboHeadTeacher(headTeacherId)
                    .compose(RxTransformers.schedulersTransformer())
                    .compose(RxTransformers.exceptionTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showDialog(BaseViewModel.DialogType.LOADING, "");
                        }
                    })
                    .subscribe(new Consumer<ResultEntity<ComboHeadTeacherEntity, Void>>() {
                        @Override
                        public void accept(ResultEntity<ComboHeadTeacherEntity, Void> result) throws Exception {
                            dismissDialog();
                            // The head teacher is used only when the call succeeded, returned data
                            // and that data has a non-empty QR code; anything else falls back to
                            // the default customer.
                            if (result.isOk() && result.getData() != null && !TextUtils.isEmpty(result.getData().getQrCode())) {
                                showCustomerDialog(toCustomer(result.getData()));
                            } else {
                                showCustomerDialog(model.getCustomer());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Network or mapping errors also fall back to the default customer, so
                            // the consult tap still ends in a dialog.
                            throwable.printStackTrace();
                            dismissDialog();
                            showCustomerDialog(model.getCustomer());
                        }
                    }));
        }
    });

    /**
     * Needs a live, non-finishing current activity; a null customer or a dead activity makes the
     * call a silent no-op.
     */
    private void showCustomerDialog(CustomerEntity customer) {
        Activity currentActivity = AppManager.getAppManager().currentActivity();
        if (currentActivity == null || currentActivity.isFinishing() || customer == null) return;
        new XPopup.Builder(currentActivity)
                .moveUpToKeyboard(true)
                .isDestroyOnDismiss(true)
                .asCustom(new CustomerDialog2(currentActivity, this, customer)).show();
    }

    /**
     * Maps the head teacher's phone into serviceTel so CustomerDialog2 can show a teacher the same
     * way as the default customer.
     */
    private CustomerEntity toCustomer(ComboHeadTeacherEntity data) {
        CustomerEntity customer = new CustomerEntity();
        customer.setNickName(data.getNickName());
        customer.setAvatar(data.getAvatar());
        customer.setQrCode(data.getQrCode());
        customer.setServiceTel(data.getPhone());
        return customer;
    }

    // ======================== 分享 ========================

    public BindingCommand shareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Does nothing until an activity is available and combo is non-null.
            Activity currentActivity = AppManager.getAppManager().currentActivity();
            ComboDetailEntity detail = combo.get();
            if (currentActivity == null || currentActivity.isFinishing() || detail == null) return;
            // An empty shareImage falls back to the cover image, so the share dialog still gets a
            // picture.
            String image = !TextUtils.isEmpty(detail.getShareImage())
                    ? detail.getShareImage() : detail.getCover();
            new XPopup.Builder(currentActivity)
                    .isDestroyOnDismiss(true)
                    .asCustom(new ShareDialog(currentActivity, ComboDetailViewModel.this,
                            image, detail.getShareContent(), detail.getShareUrl(), detail.getName()))
                    .show();
        }
    });

    // ======================== 页面 Tab ========================

    public ObservableList<ItemViewModel2> items = new ObservableArrayList<>();
    /**
     * Adapter for the tab pager; the items list and itemBinding below supply its pages and
     * layouts.
     */
    public BaseBindingViewPagerAdapter pagerAdapter = new BaseBindingViewPagerAdapter();
    /**
     * Picks one of three page layouts by item type, binding the item as BR.viewModel. An item with
     * any other type gets no layout set here. getItemType must be non-null, which initPage ensures
     * for the three tabs it creates.
     */
    public ItemBinding<ItemViewModel2> itemBinding = ItemBinding.of(new OnItemBind<ItemViewModel2>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemViewModel2 item) {
            if (item.getItemType().equals(TYPE_DESCRIPTION)) {
                itemBinding.set(BR.viewModel, R.layout.item_combo_description_page_item);
            } else if (item.getItemType().equals(TYPE_LIST)) {
                itemBinding.set(BR.viewModel, R.layout.item_combo_list_page_item);
            } else if (item.getItemType().equals(TYPE_TEACHER)) {
                itemBinding.set(BR.viewModel, R.layout.item_combo_teacher_page_item);
            }
        }
    });

    /**
     * Seeds combo with an empty entity and creates the header helper, so both fields are non-null
     * before any request.
     */
    public ComboDetailViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
        combo.set(new ComboDetailEntity());
        countdownHelper.set(new ComboDetailHeadViewModel(this));
    }

    // ======================== 生命周期 ========================

    @Override
    public void onDestroy() {
        // Timer removal is wrapped in a try so a failure there cannot escape onDestroy after the
        // base cleanup has already run.
        super.onDestroy();
        try {
            countdownHelper.get().removeTimer();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ======================== Public API ========================

    /** 将外部订阅交由本 ViewModel 统一管理 */
    public void addSuperSubscribe(Disposable disposable) {
        // Lets tabs and dialogs holding this ViewModel register their own subscriptions through
        // the same addDisposable tracking used for this class's requests.
        addDisposable(disposable);
    }

    public AppRepository getModel() {
        return model;
    }

    /**
     * True only for onSale "4", the same code that buyCommand routes to the course table.
     */
    public boolean isPurchased() {
        ComboDetailEntity detail = combo.get();
        return detail != null && "4".equals(detail.getOnSale());
    }

    /**
     * The id is stored even if no chapter tab exists yet. Only the first ComboChapterViewModel in
     * items is told to rebind, and before initPage there is none.
     */
    public void selectCourse(String id) {
        selectedCourseId.set(id);
        for (ItemViewModel2 item : items) {
            if (item instanceof ComboChapterViewModel) {
                ((ComboChapterViewModel) item).bindCurrentCourse();
                return;
            }
        }
    }

    /**
     * Empty ids and the SKU already shown are ignored. skuId itself changes only once the new
     * preview response arrives, so a failed request leaves the old SKU in place.
     */
    public void selectSku(String id) {
        if (!TextUtils.isEmpty(id) && !id.equals(skuId.get())) {
            comboPreview(id);
        }
    }

    /**
     * Asks only the first chapter tab to refresh its course list; does nothing when items is
     * empty.
     */
    public void updateCourseList() {
        for (ItemViewModel2 item : items) {
            if (item instanceof ComboChapterViewModel) {
                ((ComboChapterViewModel) item).refreshCourseList();
                return;
            }
        }
    }

    /**
     * 初始化 Tab 列表。
     * 幂等：items 非空时不再重建。
     */
    public void initPage() {
        if (items.size() > 0) return;

        // Insertion order sets the tab order in the pager: description first, then chapter list,
        // then teachers.
        ItemViewModel2 descriptionViewModel = new DescriptionItemViewModel(this, "课程介绍");
        descriptionViewModel.multiItemType(TYPE_DESCRIPTION);
        items.add(descriptionViewModel);

        ItemViewModel2 listViewModel = new ComboChapterViewModel(this, "课程目录");
        listViewModel.multiItemType(TYPE_LIST);
        items.add(listViewModel);

        ItemViewModel2 teacherViewModel = new ComboTeacherPageViewModel(this, "师资介绍");
        teacherViewModel.multiItemType(TYPE_TEACHER);
        items.add(teacherViewModel);
    }

    /**
     * 加载指定 SKU 的套餐预览，并刷新按钮状态与各 Tab。
     */
    public void comboPreview(String skuInfo) {
        // Sends comboId together with the requested SKU; a loading dialog is shown on subscribe
        // and dismissed on both result and error.
        addDisposable(model.comboAppPreview(comboId.get(), skuInfo)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(BaseViewModel.DialogType.LOADING, "");
                    }
                })
                .subscribe(new Consumer<ResultEntity<ComboDetailEntity, Void>>() {
                    @Override
                    public void accept(ResultEntity<ComboDetailEntity, Void> data) throws Exception {
                        dismissDialog();
                        Logger5.v(data.toString());
                        // A non-ok result or null data leaves combo, skuId, the button and the
                        // tabs exactly as before, with no message shown.
                        if (!data.isOk()) return;
                        ComboDetailEntity detail = data.getData();
                        if (detail == null) return;
                        // combo is replaced first so that the button, header and tab updates below
                        // all read the new entity.
                        combo.set(detail);
                        // ObservableField.set notifies only when the reference changes; this
                        // forces observers to refresh even if the same instance was set again.
                        combo.notifyChange();
                        skuId.set(detail.getCurrentSkuId());
                        applyButton(detail.getOnSale());

                        ComboDetailHeadViewModel head = countdownHelper.get();
                        if (head != null) head.update();

                        // The first successful preview builds the tabs and later ones reuse them;
                        // refreshTabs then rebinds the chapter and teacher tabs to the new combo.
                        initPage();
                        refreshTabs();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        dismissDialog();
                    }
                }));
    }

    /** 直接创建订单，成功后跳转结果页 */
    public void ordercreate() {
        // Creates a direct order for the current combo and its current SKU; reached from
        // buyCommand for free non-physical SKUs.
        ComboDetailEntity detail = combo.get();
        if (detail == null) return;

        // Takes the user id from the stored user; the remaining positional arguments are fixed
        // values passed as they stand.
        User user = model.getUser();
        addDisposable(model.ordercreate(null, null, null, null, null, user.getUserId(),
                        model.getSysUserId(), null, "", null,
                        true, "3", null, detail.getComboId(), detail.getCurrentSkuId())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog(BaseViewModel.DialogType.LOADING, "");
                    }
                })
                .subscribe(new Consumer<ResultEntity<OrderCreateEntity, Void>>() {
                    @Override
                    public void accept(ResultEntity<OrderCreateEntity, Void> result) throws Exception {
                        Logger5.v(result.toString());
                        dismissDialog();
                        // On success it posts an OrderEvent on the RxBus so other subscribers can
                        // react, then opens the result page titled "购买成功".
                        if (result.isOk()) {
                            RxBus.getDefault().post(new OrderEvent());
                            Router.getInstance().path("/order/OrderResultActivity")
                                    .withSerializable("orderPaymentType", Enums.OrderPaymentType.Course)
                                    .withString("title", "购买成功")
                                    .navigation();
                        } else if (result.getMsg() != null && result.getMsg().contains("相同订单")) {
                            // A message containing "相同订单" opens a dialog whose confirm button goes
                            // to the order list. If createSpeedDialog returns null, or the failure
                            // carries any other message, nothing is shown.
                            SpeedDialog dialog = SpeedDialog.createSpeedDialog(3);
                            if (dialog == null) return;
                            dialog.setMessage(result.getMsg())
                                    .setSureText("前往查看")
                                    .setCancelText("取消")
                                    .setSureClickListener(new DialogClickListener() {
                                        @Override
                                        public void onClick(Dialog dialog) {
                                            Router.getInstance().path("/order/OrderTableActivity").navigation();
                                        }
                                    })
                                    .show();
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

    // ======================== 私有工具 ========================

    private void applyButton(String onSale) {
        // The enabled state and normal background are reset first, so moving from a disabled state
        // such as "2" back to "1" does not keep the disabled look.
        buttonBackground.set(getApplication().getDrawable(R.drawable.dialog_btn_bg));
        buttonEnabled.set(true);
        // A null onSale becomes "" and falls to the default branch, labelled like "1" and left
        // enabled.
        String value = onSale == null ? "" : onSale;
        switch (value) {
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
            case "4":
                buttonText.set("去学习");
                break;
            default:
                buttonText.set("立即报名");
                break;
        }
    }

    /**
     * Builds a new entity carrying only the fields the order flow needs. Each course is copied
     * into a new DTO with selected fields, a null course list becomes an empty list, and a null
     * teacher list on a course becomes an empty list.
     */
    private ComboDetailEntity buildOrderParam(ComboDetailEntity detail) {
        ComboDetailEntity param = new ComboDetailEntity();
        param.setComboId(detail.getComboId());
        param.setName(detail.getName());
        param.setPrice(detail.getPrice());
        param.setShippingPrice(detail.getShippingPrice());
        param.setCurrentSkuId(detail.getCurrentSkuId());
        param.setAgreementId(detail.getAgreementId());
        param.setAgreementName(detail.getAgreementName());
        param.setSkuList(detail.getSkuList());
        List<ComboDetailEntity.CourseListDTO> courses = new ArrayList<>();
        if (detail.getCourseList() != null) {
            for (int i = 0; i < detail.getCourseList().size(); i++) {
                ComboDetailEntity.CourseListDTO item = detail.getCourseList().get(i);
                ComboDetailEntity.CourseListDTO copy = new ComboDetailEntity.CourseListDTO();
                copy.setCourseId(item.getCourseId());
                copy.setCourseName(item.getCourseName());
                copy.setExpireDesc(item.getExpireDesc());
                copy.setClassBeginTime(item.getClassBeginTime());
                copy.setClassEndTime(item.getClassEndTime());
                copy.setTeacherList(item.getTeacherList() == null ? new ArrayList<>() : item.getTeacherList());
                courses.add(copy);
            }
        }
        param.setCourseList(courses);
        return param;
    }

    /**
     * Returns the physical flag of the SKU whose id equals currentSkuId, or "0" when there is no
     * SKU list, no match, a null current id or a null flag. For example, current id "a" with SKUs
     * [b, a(physical "1")] gives "1".
     */
    private String currentPhysical(ComboDetailEntity detail) {
        if (detail == null || detail.getSkuList() == null) return "0";
        String currentSkuId = detail.getCurrentSkuId();
        for (int i = 0; i < detail.getSkuList().size(); i++) {
            ComboDetailEntity.SkuDTO sku = detail.getSkuList().get(i);
            if (currentSkuId != null && currentSkuId.equals(sku.getSkuId())) {
                return sku.getPhysical() != null ? sku.getPhysical() : "0";
            }
        }
        return "0";
    }

    /**
     * Rebinds every chapter and teacher tab to the current combo; the description tab is not
     * touched here.
     */
    private void refreshTabs() {
        for (ItemViewModel2 item : items) {
            if (item instanceof ComboChapterViewModel) {
                ((ComboChapterViewModel) item).bindCurrentCourse();
            } else if (item instanceof ComboTeacherPageViewModel) {
                ((ComboTeacherPageViewModel) item).bindTeachers();
            }
        }
    }
}
