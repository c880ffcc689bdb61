/*
 * Drives an order confirmation screen for a book, a combo, or a single course, then submits that
 * order and opens payment. One of initBookOrder, initComboOrder or initCourseOrder sets the flags,
 * unit price and quantity limits, then calls refreshBuyNumUi, which recomputes the total and
 * reloads coupons; the plus and minus commands go through the same path. The coupon list, the
 * selected coupon id and a request counter are shared by loadAvailableCoupons, the picker dialog
 * and applySelectedCoupon, which derives the discount and label from them. ordercreate reads all
 * of these fields into one create request. The address is kept current by addressinfo and by the
 * RxBus subscriptions set up in registerRxBus.
 */
package com.fenroto.core.ui.orderconfirm;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.fenroto.core.R;
import com.fenroto.core.entity.AddressInfoEntity;
import com.fenroto.core.entity.BookDetailEntity;
import com.fenroto.core.entity.ComboDetailEntity;
import com.fenroto.core.entity.CouponEntity;
import com.fenroto.core.entity.CourseDetailEntity;
import com.fenroto.core.entity.OrderCreateEntity;
import com.fenroto.core.entity.User;
import com.fenroto.core.enums.Enums;
import com.module.framework.base.BaseViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;
import com.module.framework.http.ResultEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.AddressChangeEvent;
import unnamed.AddressRefreshEvent;
import unnamed.AppManager;
import unnamed.AppRepository;
import unnamed.BR;
import unnamed.ItemOrderConfirmComboCourseViewModel;
import unnamed.CouponUtil;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import unnamed.DisposableManager;
import unnamed.DialogClickListener;
import unnamed.RxBus;
import unnamed.RxTransformers;
import unnamed.Logger5;
import unnamed.Router;
import unnamed.SpeedDialog;
import com.annimon.stream.Stream;
import unnamed.ToastUtils;
import unnamed.UrlHelper;

/**
 * <p>文件描述：订单确认页面</p>
 */
public class OrderConfirmViewModel extends BaseViewModel<AppRepository> {
    /**
     * Upper bound for buyNum: increaseCommand refuses any step past it, and initCourseOrder clamps
     * a one-to-one minimum down to it.
     */
    private static final int maxBuyNum = 99;
    // ARGB colors of the buy-number buttons: disabled (0xFFB6B6B3) and enabled (0xFF000000)
    private static final int DISABLED_COLOR = -4802893;
    private static final int ENABLED_COLOR = -16777216;
    /**
     * Address-change subscription handle; registerRxBus adds it to DisposableManager and
     * removeRxBus removes it.
     */
    public Disposable addressChangeSubscription;
    public ObservableField<CourseDetailEntity> courseDetail = new ObservableField<>();
    public ObservableField<BookDetailEntity> bookDetail = new ObservableField<>();
    public ObservableField<ComboDetailEntity> comboDetail = new ObservableField<>();
    public ObservableField<AddressInfoEntity> address = new ObservableField<>();
    /**
     * Sent as the agreement flag in ordercreate, which forces it to true for book orders and for
     * orders that have no agreement id.
     */
    public ObservableBoolean agreementChecked = new ObservableBoolean(false);
    public ObservableBoolean isBookOrder = new ObservableBoolean(false);
    public ObservableBoolean isComboOrder = new ObservableBoolean(false);
    /**
     * A one-to-one course turns coupons off in loadAvailableCoupons and makes ordercreate send
     * buyNum as the product count.
     */
    public ObservableBoolean isOneToOne = new ObservableBoolean(false);
    public ObservableList<ItemOrderConfirmComboCourseViewModel> comboCourseItems = new ObservableArrayList<>();
    public ItemBinding<ItemOrderConfirmComboCourseViewModel> comboCourseItemBinding =
            ItemBinding.of(BR.viewModel, R.layout.item_order_confirm_combo_course);
    /**
     * True for book orders and one-to-one courses, false for combos and ordinary courses.
     */
    public ObservableBoolean hourSelectable = new ObservableBoolean(false);
    /**
     * Always unitPrice times buyNum as set by refreshBuyNumUi; shipping is kept apart. It is the
     * price sent with the coupon query and the base for the discount.
     */
    public ObservableField<Double> totalPrice = new ObservableField<>(0.0);
    public ObservableField<Double> shippingPrice = new ObservableField<>(0.0);
    public ObservableBoolean physical = new ObservableBoolean(false);
    public ObservableInt buyNum = new ObservableInt(1);
    public ObservableField<Integer> minusColor = new ObservableField<>(DISABLED_COLOR);
    public ObservableField<Integer> plusColor = new ObservableField<>(ENABLED_COLOR);
    public ObservableBoolean couponEnabled = new ObservableBoolean(false);
    public ObservableBoolean hasDiscount = new ObservableBoolean(false);
    /**
     * Placeholder label, replaced as soon as applySelectedCoupon first runs.
     */
    public ObservableField<String> couponText = new ObservableField<>("暂无可用优惠券");
    public ObservableField<Double> discountAmount = new ObservableField<>(0.0);
    /**
     * Coupons in the order returned by CouponUtil.sortForPick; the picker lists them in this order
     * after its no-coupon entry.
     */
    private List<CouponEntity> coupons = new ArrayList<>();
    /**
     * An empty string means no coupon is selected.
     */
    private String selectedCouponId = "";
    /**
     * Bumped on every coupon load; a response whose captured value differs is dropped. Example:
     * changing quantity from 1 to 2 and then 3 starts requests 2 and 3, so a late reply to request
     * 2 sees 2 != 3 and is ignored.
     */
    private int couponRequestSeq = 0;
    public BindingCommand decreaseCommand;
    public BindingCommand increaseCommand;
    public BindingCommand addAddressCommand;
    public BindingCommand chooseAddressCommand;
    public BindingCommand agreementCommand;
    public BindingCommand couponCommand;
    public BindingCommand submitCommand;
    public BindingCommand toggleAgreementCommand;
    public OrderState state = new OrderState();
    public Disposable addressRefreshSubscription;
    /**
     * Quantity lower bound and increment; both are 1 except for one-to-one courses, where they
     * come from the course's hour and hour step.
     */
    private int minBuyNum = 1;
    private int buyStep = 1;
    /**
     * Price of one unit; refreshBuyNumUi multiplies it by buyNum and treats null as 0.
     */
    private Double unitPrice = 0.0;

    /**
     * Builds every binding command as an anonymous action over the shared fields above, so they
     * act on whichever product the last init call loaded.
     */
    public OrderConfirmViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
        decreaseCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                int num = buyNum.get();
                // Quantity moves only in whole steps. Example: buyNum 4, step 2, minimum 3 gives 2
                // < 3, so the tap is ignored.
                if (num - buyStep < minBuyNum) {
                    return;
                }
                buyNum.set(num - buyStep);
                refreshBuyNumUi();
            }
        });
        increaseCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                int num = buyNum.get();
                // Example: buyNum 98 and step 2 gives 100 > 99, so the tap is rejected and
                // quantity stays at 98.
                if (num + buyStep > maxBuyNum) {
                    return;
                }
                buyNum.set(num + buyStep);
                refreshBuyNumUi();
            }
        });
        addAddressCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                Router.getInstance().path("/address/AddressAddActivity").navigation();
            }
        });
        chooseAddressCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // The current address id is passed to the address list, or null when none is set
                // yet.
                AddressInfoEntity addr = address.get();
                Router.getInstance().path("/address/AddressTableActivity")
                        .withBoolean("choosable", true)
                        .withString("orderId", "")
                        .withString("addressId", addr == null ? null : addr.getAddressId())
                        .navigation();
            }
        });
        agreementCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                String agreementId = null;
                // For a combo order the combo's agreement is used; otherwise the course's is used.
                // With no id found, the tap does nothing.
                if (isComboOrder.get() && comboDetail.get() != null) {
                    agreementId = comboDetail.get().getAgreementId();
                } else if (courseDetail.get() != null) {
                    agreementId = courseDetail.get().getAgreementId();
                }
                if (agreementId == null) {
                    return;
                }
                Router.getInstance().path("/h5/H5Activity")
                        .withString("url", UrlHelper.getAgreementUrl(agreementId))
                        .withString("title", "课程协议")
                        .navigation();
            }
        });
        couponCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // The picker opens only when coupons are enabled and at least one is loaded.
                if (!couponEnabled.get() || coupons == null || coupons.isEmpty()) {
                    return;
                }
                // The dialog needs a live Activity, taken from AppManager; a missing or finishing
                // one cancels the picker.
                Activity activity = AppManager.getAppManager().currentActivity();
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                // Slot 0 is the no-coupon entry, so coupon i sits at slot i + 1. Example: three
                // coupons give four options, and tapping option 2 selects coupons.get(1).
                String[] options = new String[coupons.size() + 1];
                options[0] = "不使用优惠券";
                for (int i = 0; i < coupons.size(); i++) {
                    options[i + 1] = CouponUtil.formatOption(coupons.get(i));
                }
                new AlertDialog.Builder(activity)
                        .setTitle("我的优惠券")
                        .setItems(options, (dialog, which) -> {
                            // Option 0, or any index at or below it, clears the selection.
                            if (which <= 0) {
                                selectedCouponId = "";
                            } else {
                                CouponEntity coupon = coupons.get(which - 1);
                                // A null coupon or null id falls back to no coupon; otherwise the
                                // id is stored trimmed.
                                selectedCouponId = coupon == null || coupon.getCouponId() == null
                                        ? "" : coupon.getCouponId().trim();
                            }
                            applySelectedCoupon();
                        })
                        .show();
            }
        });
        submitCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                ordercreate();
            }
        });
        toggleAgreementCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                agreementChecked.set(!agreementChecked.get());
            }
        });
    }

    /**
     * Looks up the selected coupon by id in the current list, asks CouponUtil.discount for its
     * value against totalPrice, and sets discountAmount, hasDiscount and the label. It makes no
     * request of its own. It only reflects the list and selection already in place.
     */
    private void applySelectedCoupon() {
        CouponEntity selected = CouponUtil.findById(coupons, selectedCouponId);
        // A null total counts as 0 for the discount.
        double payable = totalPrice.get() == null ? 0.0 : totalPrice.get();
        double discount = CouponUtil.discount(selected, payable);
        discountAmount.set(discount);
        hasDiscount.set(discount > 0);
        // The label shows one of three states: an empty list, a list with nothing selected, or the
        // formatted selected coupon.
        if (coupons == null || coupons.isEmpty()) {
            couponText.set("【暂时没有可用的优惠券】");
        } else if (selected == null) {
            couponText.set("不使用优惠券");
        } else {
            couponText.set(CouponUtil.formatOption(selected));
        }
    }

    /**
     * Returns the physical flag of the SKU whose id matches the combo's current SKU id. It returns
     * "0" for a null combo, a null SKU list, no match or a null flag; initComboOrder treats only
     * "1" as physical.
     */
    private String currentPhysical(ComboDetailEntity comboDetailEntity) {
        if (comboDetailEntity == null || comboDetailEntity.getSkuList() == null) {
            return "0";
        }
        String currentSkuId = comboDetailEntity.getCurrentSkuId();
        for (int i = 0; i < comboDetailEntity.getSkuList().size(); i++) {
            ComboDetailEntity.SkuDTO skuDTO = comboDetailEntity.getSkuList().get(i);
            if (currentSkuId != null && currentSkuId.equals(skuDTO.getSkuId())) {
                return skuDTO.getPhysical() != null ? skuDTO.getPhysical() : "0";
            }
        }
        return "0";
    }

    /**
     * There are three early exits: a one-to-one course, no logged-in user, or a missing or
     * non-positive total. Each clears the list and selection and refreshes the label. Otherwise it
     * queries available coupons with the product type, the total and the product id.
     */
    private void loadAvailableCoupons() {
        // The counter is taken before any early exit, so even a call that returns early
        // invalidates replies still pending from earlier requests.
        final int requestSeq = ++couponRequestSeq;
        couponEnabled.set(!isOneToOne.get());
        if (!couponEnabled.get()) {
            coupons = new ArrayList<>();
            selectedCouponId = "";
            applySelectedCoupon();
            return;
        }
        if (model == null || !model.isLogin()) {
            coupons = new ArrayList<>();
            selectedCouponId = "";
            applySelectedCoupon();
            return;
        }
        Double orderPrice = totalPrice.get();
        if (orderPrice == null || orderPrice <= 0) {
            coupons = new ArrayList<>();
            selectedCouponId = "";
            applySelectedCoupon();
            return;
        }
        String productType = resolveOrderProductType();
        String productId = resolveOrderProductId();
        // Keeps the user's choice when it is still in the new list. Otherwise it falls back to
        // CouponUtil.pickBestId, so a quantity change that keeps a coupon eligible does not
        // replace it.
        String previousSelectedCouponId = selectedCouponId;
        addSubscription(model.couponAvailable(productType, orderPrice, productId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new Consumer<ResultEntity<List<CouponEntity>, Void>>() {
                    @Override
                    public void accept(ResultEntity<List<CouponEntity>, Void> entity) {
                        if (requestSeq != couponRequestSeq) {
                            return;
                        }
                        // A non-ok or null response passes null data to sortForPick.
                        List<CouponEntity> data = entity != null && entity.isOk() ? entity.getData() : null;
                        coupons = CouponUtil.sortForPick(data);
                        if (CouponUtil.findById(coupons, previousSelectedCouponId) != null) {
                            selectedCouponId = previousSelectedCouponId;
                        } else {
                            selectedCouponId = CouponUtil.pickBestId(coupons);
                        }
                        applySelectedCoupon();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Failures also check the counter, so a stale error cannot wipe a newer
                        // result.
                        if (requestSeq != couponRequestSeq) {
                            return;
                        }
                        coupons = new ArrayList<>();
                        selectedCouponId = "";
                        applySelectedCoupon();
                    }
                }));
    }

    /**
     * Parses a trimmed positive integer. Example: " 6 " gives 6, while "0", "-2", "abc", null or
     * blank give defaultValue.
     */
    private static int parsePositiveInt(String value, int defaultValue) {
        if (value == null || value.trim().isEmpty()) {
            return defaultValue;
        }
        try {
            int parsed = Integer.parseInt(value.trim());
            return parsed > 0 ? parsed : defaultValue;
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Updates the button colours and total, then reloads coupons, because coupon eligibility and
     * discount depend on the price. Example: unit 30.0 and buyNum 3 give a total of 90.0 and a new
     * coupon request for 90.0.
     */
    private void refreshBuyNumUi() {
        int num = buyNum.get();
        // Minus greys out once quantity is at or below the minimum. Plus greys out when one more
        // step would pass 99, e.g. 95 with step 5.
        minusColor.set(num <= minBuyNum ? DISABLED_COLOR : ENABLED_COLOR);
        plusColor.set(num + buyStep > maxBuyNum ? DISABLED_COLOR : ENABLED_COLOR);
        Double unit = unitPrice == null ? 0.0 : unitPrice;
        totalPrice.set(unit * num);
        loadAvailableCoupons();
    }

    /**
     * A book id takes priority, then a combo id, then the course id; the result is null when none
     * is present.
     */
    private String resolveOrderProductId() {
        if (isBookOrder.get() && bookDetail.get() != null) {
            return bookDetail.get().getBookId();
        }
        if (isComboOrder.get() && comboDetail.get() != null) {
            return comboDetail.get().getComboId();
        }
        return courseDetail.get() == null ? null : courseDetail.get().getCourseId();
    }

    /**
     * Only book orders get their own type code here; combo and course orders share the other one.
     */
    private String resolveOrderProductType() {
        return isBookOrder.get() ? "4" : "1";
    }

    /**
     * Fetches the saved addresses and picks the first one whose default flag is "1", or else the
     * first row. An empty list, a non-ok result or an error leaves the address unchanged.
     */
    public void addressinfo() {
        addSubscription(model.addressinfo()
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<ResultEntity<Void, List<AddressInfoEntity>>>() {
                    @Override
                    public void accept(ResultEntity<Void, List<AddressInfoEntity>> listResultEntity) throws Exception {
                        Logger5.v(listResultEntity.toString());
                        if (listResultEntity.isOk()) {
                            List<AddressInfoEntity> rows = listResultEntity.getRows();
                            if (rows != null && rows.size()>0) {
                                AddressInfoEntity first = Stream.of(rows).filter(item -> item.getDefaultFlag().equals("1")).findFirst().orElse(null);
                                if(first == null){
                                    first = rows.get(0);
                                }
                                address.set(first);
                            }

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
     * Prepares a book order: quantity from 1 to 99 in steps of 1, physical delivery, and the
     * agreement pre-checked. courseDetail is set to a blank entity with an empty teacher list
     * rather than null.
     */
    public void initBookOrder(BookDetailEntity book) {
        isBookOrder.set(true);
        isOneToOne.set(false);
        hourSelectable.set(true);
        bookDetail.set(book);
        CourseDetailEntity empty = new CourseDetailEntity();
        empty.setTeacherList(Collections.emptyList());
        courseDetail.set(empty);
        physical.set(true);
        agreementChecked.set(true);
        minBuyNum = 1;
        buyStep = 1;
        buyNum.set(1);
        // A null book gives zero price and zero shipping, so the total becomes 0 and
        // loadAvailableCoupons takes its non-positive-price exit.
        if (book != null) {
            unitPrice = book.getPrice();
            shippingPrice.set(book.getShippingPrice());
        } else {
            unitPrice = 0.0;
            shippingPrice.set(0.0);
        }
        // Runs last, after unitPrice is set, so the total and coupons reflect this book.
        refreshBuyNumUi();
    }

    /**
     * Prepares a combo order with a fixed quantity of 1. It builds one item view model per course
     * in the combo, and sets physical from the current SKU.
     */
    public void initComboOrder(ComboDetailEntity comboDetailEntity) {
        isComboOrder.set(true);
        isBookOrder.set(false);
        isOneToOne.set(false);
        hourSelectable.set(false);
        comboDetail.set(comboDetailEntity);
        CourseDetailEntity empty = new CourseDetailEntity();
        empty.setTeacherList(Collections.emptyList());
        courseDetail.set(empty);
        bookDetail.set(null);
        physical.set("1".equals(currentPhysical(comboDetailEntity)));
        minBuyNum = 1;
        buyStep = 1;
        buyNum.set(1);
        if (comboDetailEntity != null) {
            unitPrice = comboDetailEntity.getPrice();
            shippingPrice.set(comboDetailEntity.getShippingPrice());
        } else {
            unitPrice = 0.0;
            shippingPrice.set(0.0);
        }
        // Cleared first so a repeated init replaces the rows instead of adding to them.
        comboCourseItems.clear();
        if (comboDetailEntity != null && comboDetailEntity.getCourseList() != null) {
            for (int i = 0; i < comboDetailEntity.getCourseList().size(); i++) {
                comboCourseItems.add(new ItemOrderConfirmComboCourseViewModel(this,
                        comboDetailEntity.getCourseList().get(i)));
            }
        }
        refreshBuyNumUi();
    }

    /**
     * Prepares a single-course order. Only a one-to-one course gets adjustable hours with a
     * minimum and step taken from the course; any other course is fixed at 1.
     */
    public void initCourseOrder(CourseDetailEntity course) {
        isBookOrder.set(false);
        boolean oneToOne = course != null && course.isOneToOne();
        isOneToOne.set(oneToOne);
        hourSelectable.set(oneToOne);
        // A null teacher list on the given course is replaced with an empty one before it is
        // bound.
        if (course != null && course.getTeacherList() == null) {
            course.setTeacherList(Collections.emptyList());
        }
        courseDetail.set(course);
        bookDetail.set(null);
        physical.set(course != null && "1".equals(course.getPhysical()));
        if (course != null) {
            unitPrice = course.getPrice();
            shippingPrice.set(course.getShippingPrice());
        } else {
            unitPrice = 0.0;
            shippingPrice.set(0.0);
        }
        // Example: hour "10" and hourStep 5 give minimum 10, start 10 and step 5, so plus climbs
        // 15, 20, up to 95 and stops there. Hour "120" is clamped to a minimum of 99.
        if (oneToOne) {
            // course is non-null here because oneToOne is only true for a non-null course.
            minBuyNum = parsePositiveInt(course.getHour(), 1);
            buyStep = course.getHourStep() == null || course.getHourStep() <= 0 ? 1 : course.getHourStep();
            if (minBuyNum > maxBuyNum) {
                minBuyNum = maxBuyNum;
            }
            buyNum.set(minBuyNum);
        } else {
            minBuyNum = 1;
            buyStep = 1;
            buyNum.set(1);
        }
        refreshBuyNumUi();
    }

    public void ordercreate() {
        // The agreement is forced to true when no agreement applies: a plain course without an
        // agreement id, any book order, or a combo that is missing or has no agreement id.
        if (!isBookOrder.get() && !isComboOrder.get() && courseDetail.get() != null && courseDetail.get().getAgreementId() == null) {
            agreementChecked.set(true);
        }

        if(isBookOrder.get()){
            agreementChecked.set(true);
        }
        if (isComboOrder.get() && (comboDetail.get() == null || comboDetail.get().getAgreementId() == null)) {
            agreementChecked.set(true);
        }
        User userEntity = model.getUser();
        // Only the id that matches the order kind is filled in and the others stay null; combo id
        // and SKU id are sent only for combo orders.
        String courseId = isBookOrder.get() || isComboOrder.get() ? null : courseDetail.get().getCourseId();
        String bookId = isBookOrder.get() ? bookDetail.get().getBookId() : null;
        String addressId = address.get() == null ? null : address.get().getAddressId();
        // A product count is sent only for book and one-to-one orders; combos and other courses
        // send null.
        Integer productNum = isBookOrder.get() || isOneToOne.get() ? buyNum.get() : null;
        String comboId = isComboOrder.get() && comboDetail.get() != null ? comboDetail.get().getComboId() : null;
        String comboSkuId = isComboOrder.get() && comboDetail.get() != null ? comboDetail.get().getCurrentSkuId() : null;
        // With coupons disabled no coupon id is sent. Otherwise the current selection is sent,
        // which may be the empty string.
        String couponId = couponEnabled.get() ? selectedCouponId : null;
        addSubscription(model.ordercreate(courseId, null, null, bookId, null, userEntity.getUserId(), model.getSysUserId(), addressId, "",
                        null, agreementChecked.get(), "3", productNum, comboId, comboSkuId, couponId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // A loading dialog shows once the request is subscribed; each result path
                        // below dismisses it.
                        showDialog(BaseViewModel.DialogType.LOADING, "");
                    }
                })
                .subscribe(new Consumer<ResultEntity<OrderCreateEntity, Void>>() {
                    @Override
                    public void accept(ResultEntity<OrderCreateEntity, Void> orderCreateEntityResultEntity) throws Exception {
                        Logger5.v(orderCreateEntityResultEntity.toString());
                        dismissDialog();
                        if (orderCreateEntityResultEntity.isOk()) {
                            OrderCreateEntity orderInfoEntity=orderCreateEntityResultEntity.getData();
                            // For plain course orders the course id is copied onto the result.
                            // Books pay as Book, while combos and courses both pay as Course.
                            if (!isBookOrder.get() && !isComboOrder.get() && courseDetail.get() != null) {
                                orderInfoEntity.setCourseId(courseDetail.get().getCourseId());
                            }
                            Enums.OrderPaymentType orderPaymentType = isBookOrder.get()
                                    ? Enums.OrderPaymentType.Book
                                    : Enums.OrderPaymentType.Course;
                            String courseMode = (!isBookOrder.get() && !isComboOrder.get()
                                    && courseDetail.get() != null)
                                    ? courseDetail.get().getCourseMode()
                                    : null;
                            Router.getInstance().path("/order/OrderPaymentActivity")
                                    .withLong("paymentContDown", orderInfoEntity.getPaymentContDown())
                                    .withString("orderId", orderInfoEntity.getOrderId())
                                    .withDouble("payFee", orderInfoEntity.getPayFee())
                                    .withSerializable("orderPaymentType", orderPaymentType)
                                    .withString("courseMode", courseMode)
                                    .navigation();
                            // The confirmation screen closes once payment is opened, so going back
                            // does not return to it.
                            finish();

                        } else {
                            String msg = orderCreateEntityResultEntity.getMsg();
                            // A duplicate-order message opens a dialog whose confirm button goes
                            // to the order list and closes this screen.
                            if (msg != null && msg.contains("相同订单")) {
                                SpeedDialog speedDialog = SpeedDialog.createSpeedDialog(3);
                                if (speedDialog != null) {
                                    speedDialog.setMessage(msg)
                                            .setSureText("前往查看")
                                            .setCancelText("取消")
                                            .setSureClickListener(new DialogClickListener() {
                                                @Override
                                                public void onClick(Dialog dialog) {
                                                    Router.getInstance().path("/order/OrderTableActivity").navigation();
                                                    finish();
                                                }
                                            }).show();
                                }
                            } else if (CouponUtil.isCouponError(msg)) {
                                ToastUtils.showShort(msg);
                                selectedCouponId = "";
                                applySelectedCoupon();
                                loadAvailableCoupons();
                            } else if (msg != null && !msg.trim().isEmpty()) {
                                ToastUtils.showShort(msg);
                            }
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        // A transport error only logs and dismisses the loading dialog, leaving
                        // the form as it was.
                        dismissDialog();
                    }
                }));

    }

    //注入RxBus
    @Override
    public void registerRxBus() {
        // Two address events are handled here: a change event sets the given address directly,
        // while a refresh event fetches the list again through addressinfo.
        super.registerRxBus();
        addressChangeSubscription = RxBus.getDefault().toObservable(AddressChangeEvent.class)
                .subscribe(new Consumer<AddressChangeEvent>() {
                    @Override
                    public void accept(AddressChangeEvent addressChangeEvent) throws Exception {
                        address.set(addressChangeEvent.getAddressInfoEntity());
                        Logger5.v("更换address");
                    }
                });
        addressRefreshSubscription = RxBus.getDefault().toObservable(AddressRefreshEvent.class)
                .subscribe(new Consumer<AddressRefreshEvent>() {
                    @Override
                    public void accept(AddressRefreshEvent addressRefreshEvent) throws Exception {
                        addressinfo();
                    }
                });
        // Both handles go to DisposableManager so that removeRxBus can release them.
        DisposableManager.add(addressChangeSubscription);
        DisposableManager.add(addressRefreshSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        DisposableManager.remove(addressChangeSubscription);
        DisposableManager.remove(addressRefreshSubscription);
    }

    public class OrderState {
    }
}
