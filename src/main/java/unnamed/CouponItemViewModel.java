/*
 * Shows one coupon in a list and reacts to taps on it. The constructor fills every display field
 * once from the CouponEntity through CouponUtil and FormatUtils, so later changes to the entity
 * are not shown. The same entity is kept for clickCommand, which opens a book, course or exam page
 * based on the coupon's target, or shows a toast when there is no page to open.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.fenroto.core.entity.CouponEntity;
import com.fenroto.core.entity.CourseDetailParamEntity;
import com.fenroto.core.enums.Enums;
import com.fenroto.core.ui.coupon.CouponViewModel;
import com.module.framework.binding.command.BindingAction;
import com.module.framework.binding.command.BindingCommand;

/**
 * 单张优惠券显示模型
 */
public class CouponItemViewModel extends ViewModelHolder<CouponViewModel> {

    public final ObservableField<String> faceAmountText = new ObservableField<>("0.00");
    public final ObservableField<String> batchNameText = new ObservableField<>("");
    public final ObservableField<String> conditionText = new ObservableField<>("");
    public final ObservableField<String> expireDateText = new ObservableField<>("");
    public final ObservableField<String> statusText = new ObservableField<>("");

    /**
     * Set in the constructor to the inverse of CouponUtil.isIssued.
     */
    public final ObservableBoolean notIssued = new ObservableBoolean(false);
    /**
     * True only when the coupon is issued and has a target product.
     */
    public final ObservableBoolean available = new ObservableBoolean(false);

    private CouponEntity couponEntity;
        
    /**
     * Does nothing for a missing or not-issued coupon. This matches notIssued, so a tap on such an
     * item has no effect.
     */
    public BindingCommand clickCommand = new BindingCommand((BindingAction) () -> {
        CouponEntity couponEntity = this.couponEntity;
        if (couponEntity == null || !CouponUtil.isIssued(couponEntity)) {
            return;
        }
        // A general coupon with no target product cannot open a product page, so only a toast is
        // shown.
        if (!CouponUtil.hasTargetProduct(couponEntity)) {
            ToastUtils.showShort("通用优惠券请在下单结算时使用");
            return;
        }

        String productId = couponEntity.getTargetProductId().trim();
        // The book check runs before productType is read, so a book target always opens the book
        // page, whatever its product type.
        if (CouponUtil.isBookTarget(couponEntity)) {
            Router.getInstance().path("/book/BookDetailActivity")
                    .withString("bookId", productId)
                    .navigation();
            return;
        }

        // Trims and upper-cases the type, and turns null into an empty string, so " exam " becomes
        // "EXAM".
        String productType = couponEntity.getProductType() == null
                ? ""
                : couponEntity.getProductType().trim().toUpperCase();
        // A blank or missing product type falls back to the course page.
        if (CouponUtil.isCourseTarget(couponEntity) || productType.isEmpty()) {
            CourseDetailParamEntity paramEntity = new CourseDetailParamEntity();
            paramEntity.setCourseId(productId);
            Router.getInstance().path("/course/CourseDetailActivity")
                    .withParcelable("param", paramEntity)
                    .withSerializable("courseDetailType", Enums.CourseDetailType.Course)
                    .navigation();
            return;
        }

        // Both the name "EXAM" and the code "3" open the question page.
        if ("EXAM".equals(productType) || "3".equals(productType)) {
            Router.getInstance().path("/question/QuestionDetailActivity")
                    .withString("praId", productId)
                    .withString("name", couponEntity.getTargetProductName())
                    .navigation();
            return;
        }

        ToastUtils.showShort("请到对应商品页使用该优惠券");
    });


    /**
     * couponEntity must not be null, because getBatchName is called on it directly.
     */
    public CouponItemViewModel(@NonNull CouponViewModel viewModel, CouponEntity couponEntity) {
        super(viewModel);
        this.couponEntity = couponEntity;

        faceAmountText.set(FormatUtils.changeF2Y(CouponUtil.faceAmount(couponEntity)));

        String batchName = couponEntity.getBatchName();
        // A null or blank batch name falls back to the coupon's type label; otherwise the trimmed
        // name is used.
        batchNameText.set(batchName == null || batchName.trim().isEmpty()
                ? CouponUtil.typeLabel(couponEntity)
                : batchName.trim());

        // The minimum amount goes through the same FormatUtils.changeF2Y call as the face amount.
        conditionText.set("满 " + FormatUtils.changeF2Y(CouponUtil.minAmount(couponEntity)) + " 可用 · " + CouponUtil.scopeLabel(couponEntity));
        expireDateText.set(CouponUtil.formatExpire(couponEntity));
        statusText.set(CouponUtil.statusLabel(couponEntity));

        boolean issued = CouponUtil.isIssued(couponEntity);
        notIssued.set(!issued);
        available.set(issued && CouponUtil.hasTargetProduct(couponEntity));
    }
}
