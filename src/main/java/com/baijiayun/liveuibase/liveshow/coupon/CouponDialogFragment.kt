/*
 * Shows a live-show coupon popup that switches between a large panel and a collapsed small bar,
 * driven by coupon-change events from liveShowVM. onViewCreated wires the buttons and subscribes
 * to observableOfCouponChange. When an event names a coupon found in couponAll, handleCoupon
 * resets the popup and fills its texts by coupon type. A throttled tap on btn runs receiveCoupon,
 * which requests gainCoupon and moves the UI into a success, repeat or failure state recorded in
 * couponStatus. A received response also starts the auto-collapse countdown in
 * handleCouponCloseTimer. The fields coupon, couponStatus, hasShowTimer and disposeOfTimer are
 * shared by all of these paths; the countdown is disposed on every collapse, close or destroy.
 */
package com.baijiayun.liveuibase.liveshow.coupon

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.lifecycle.Lifecycle
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.bjyutils.log.LPLogger
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.bjyutils.toast.ToastCompat
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.models.LPCouponInfoModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.databinding.BjyBaseCouponDialogBinding
import com.baijiayun.liveuibase.utils.formatString
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.concurrent.TimeUnit

class CouponDialogFragment : BasePadFragment() {

    companion object {
        fun newInstance(): CouponDialogFragment {
            return CouponDialogFragment()
        }
    }

    private var _binding: BjyBaseCouponDialogBinding? = null
    /**
     * Non-null view of _binding; it is valid only after init has bound the view, and reading it
     * earlier throws a NullPointerException from the `!!`.
     */
    internal val binding: BjyBaseCouponDialogBinding
        get() = _binding!!

    /**
     * Coupon currently shown, or null after an event with no popup id; the coupon-change handler
     * compares against it to skip repeated events, and the use buttons read its type and batch
     * number.
     */
    private var coupon: LPCouponInfoModel? = null
    override fun getLayoutId() = R.layout.bjy_base_coupon_dialog
    override fun init(view: View) {
        super.init(view)
        // Binds the inflated layout so every later handler can reach its views through binding.
        _binding = BjyBaseCouponDialogBinding.bind(view)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The countdown subscription is not tied to AutoDispose, so it is disposed here to stop
        // its ticks from writing to destroyed views; the other streams end on ON_DESTROY.
        RxUtils.dispose(disposeOfTimer)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets a fresh view show the countdown again.
        hasShowTimer = false
        // Collapses to the small bar and cancels the countdown; hasShowTimer stays true, so
        // reopening with smallBtn does not restart the countdown until handleCoupon runs again.
        binding.closeIv.setOnClickListener {
            binding.bigContainer.visibility = View.GONE
            binding.smallContainer.visibility = View.VISIBLE
            binding.couponTimerContainer.visibility = View.GONE
            RxUtils.dispose(disposeOfTimer)
        }
        binding.couponTimerContainer.setOnClickListener {
            binding.bigContainer.visibility = View.GONE
            binding.smallContainer.visibility = View.VISIBLE
            binding.couponTimerContainer.visibility = View.GONE
            RxUtils.dispose(disposeOfTimer)
        }
        binding.smallBtn.setOnClickListener {
            binding.bigContainer.visibility = View.VISIBLE
            binding.smallContainer.visibility = View.GONE
        }
        // Hides the whole popup; only the next handleCoupon call makes the root visible again.
        binding.smallCloseIv.setOnClickListener {
            binding.root.visibility = View.GONE
            binding.couponTimerContainer.visibility = View.GONE
            RxUtils.dispose(disposeOfTimer)
        }
        // throttleFirst drops taps within 500 ms of an accepted one, so a quick double tap sends a
        // single gainCoupon request.
        RxUtils.clicks(binding.btn)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe {
                    receiveCoupon()
                }

        // When the partner controls coupon entry and the coupon icon is hidden, the popup only
        // shows a toast and stays open; otherwise it collapses and posts false to
        // action2CouponList.
        binding.negativeBtn.setOnClickListener {
            if (routerViewModel.liveRoom.partnerConfig.enableControlCouponEntry
                    && !routerViewModel.liveRoom.liveShowVM.isCouponIconVisible) {
                ToastCompat.showToast(it.context, getString(R.string.bjy_base_reward_not_support))
                return@setOnClickListener
            }
            binding.bigContainer.visibility = View.GONE
            binding.smallContainer.visibility = View.VISIBLE
            routerViewModel.action2CouponList.value = false
        }

        // VERIFICATION and REDEEM coupons hide both panels and the countdown instead of calling
        // the use API; other types need the product shelf visible, then the use-coupon result goes
        // to action2ProductList after collapsing.
        binding.positiveBtn.setOnClickListener {
            if (coupon?.type == LPConstants.CouponType.VERIFICATION
                    || coupon?.type == LPConstants.CouponType.REDEEM) {
                binding.bigContainer.visibility = View.GONE
                binding.smallContainer.visibility = View.GONE
                binding.couponTimerContainer.visibility = View.GONE
                RxUtils.dispose(disposeOfTimer)
                return@setOnClickListener
            }
            if (!routerViewModel.liveRoom.liveShowVM.isProductVisible) {
                routerViewModel.showToast(getString(R.string.bjy_base_product_not_shelf))
                return@setOnClickListener
            }
            coupon?.apply {
                routerViewModel.liveRoom.liveShowVM.getObservableOfUseCoupon(couponBatchNo)
                        .observeOn(AndroidSchedulers.mainThread())
                        .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this@CouponDialogFragment, Lifecycle.Event.ON_DESTROY)))
                        .subscribe {
                            binding.bigContainer.visibility = View.GONE
                            binding.smallContainer.visibility = View.VISIBLE
                            routerViewModel.action2ProductList.value = it
                        }
            }
        }

        // Same flow as positiveBtn, for the single button shown when the two-button gain container
        // is hidden.
        binding.useBtn.setOnClickListener {
            if (coupon?.type == LPConstants.CouponType.VERIFICATION
                    || coupon?.type == LPConstants.CouponType.REDEEM) {
                binding.bigContainer.visibility = View.GONE
                binding.smallContainer.visibility = View.GONE
                binding.couponTimerContainer.visibility = View.GONE
                RxUtils.dispose(disposeOfTimer)
                return@setOnClickListener
            }
            if (!routerViewModel.liveRoom.liveShowVM.isProductVisible) {
                routerViewModel.showToast(getString(R.string.bjy_base_product_not_shelf))
                return@setOnClickListener
            }
            coupon?.apply {
                routerViewModel.liveRoom.liveShowVM.getObservableOfUseCoupon(couponBatchNo)
                        .observeOn(AndroidSchedulers.mainThread())
                        .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this@CouponDialogFragment, Lifecycle.Event.ON_DESTROY)))
                        .subscribe {
                            binding.bigContainer.visibility = View.GONE
                            binding.smallContainer.visibility = View.VISIBLE
                            routerViewModel.action2ProductList.value = it
                        }
            }
        }
        // Translucent white background with 12 dp corners for the collapsed bar's button.
        binding.smallBtn.background = DrawableBuilder()
                .solidColor(Color.parseColor("#33ffffff"))
                .cornerRadius(12.dp)
                .build()
        // Coupon-change events decide which coupon is shown and whether the popup is visible at
        // all.
        routerViewModel.liveRoom.liveShowVM.observableOfCouponChange
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe {
                    // Cached events are ignored unless the partner config enables showing cached
                    // lucky bags.
                    if (it.isFromCache && !routerViewModel.liveRoom.partnerConfig.enableShowLuckybagCache)
                        return@subscribe

                    if (!it.popupCouponId.isNullOrEmpty()) {
                        // Re-sent events for the coupon already shown are ignored, so a received
                        // or failed state is not reset to the unreceived form.
                        if (it.popupCouponId == coupon?.couponBatchNo) return@subscribe
                        // If no entry in couponAll matches the id, nothing changes and the
                        // previous coupon stays on screen.
                        for (info in routerViewModel.liveRoom.liveShowVM.couponAll) {
                            if (info.couponBatchNo == it.popupCouponId) {
                                handleCoupon(info)
                                return@subscribe
                            }
                        }
                    } else {
                        // A null or empty popup id clears the current coupon and hides the popup.
                        coupon = null
                        binding.root.visibility = View.GONE
                    }
                }
    }

    /**
     * Handle of the running countdown; it is disposed before a new countdown starts and on every
     * collapse or close path.
     */
    private var disposeOfTimer: Disposable? = null
    /**
     * Keeps the countdown to one run per shown coupon; handleCoupon and onViewCreated reset it.
     */
    private var hasShowTimer = false
    /**
     * For second = 3 the label first shows 3. The interval emits 0, 1 and 2 at one-second steps,
     * and the label becomes 2, 1 and 0. On tick 2 (second - 1) the popup collapses and the timer
     * is disposed. A zero or negative second, or a second call for the same coupon, does nothing.
     */
    private fun handleCouponCloseTimer(second: Long) {
        if (!hasShowTimer && second > 0) {
            hasShowTimer = true
            RxUtils.dispose(disposeOfTimer)
            binding.couponTimerContainer.visibility = View.VISIBLE
            binding.couponTimerTv.text = getString(R.string.bjy_base_coupon_timer_close, second)
            disposeOfTimer = Observable.interval(1, TimeUnit.SECONDS)
                    .take(second)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        if (it == second - 1) {
                            binding.bigContainer.visibility = View.GONE
                            binding.smallContainer.visibility = View.VISIBLE
                            binding.couponTimerContainer.visibility = View.GONE
                            RxUtils.dispose(disposeOfTimer)
                        }
                        binding.couponTimerTv.text = getString(R.string.bjy_base_coupon_timer_close, second - it - 1)
                    }
        }
    }

    /**
     * receiveCoupon checks only for 2, which turns the next tap into a collapse instead of a new
     * request.
     */
    private var couponStatus = 0//0未领取，1，领取成功，2，领取失败
    /**
     * Puts the popup into the large, unreceived form for the given coupon, undoing any state left
     * by an earlier coupon or claim attempt.
     */
    private fun handleCoupon(coupon: LPCouponInfoModel) {
        this.coupon = coupon
        hasShowTimer = false
        binding.root.visibility = View.VISIBLE
        RxUtils.dispose(disposeOfTimer)
        binding.couponTimerContainer.visibility = View.GONE
        binding.bigContainer.visibility = View.VISIBLE
        binding.smallContainer.visibility = View.GONE

        binding.titleTv.visibility = View.VISIBLE
        binding.contentTv.visibility = View.VISIBLE
        binding.descTv.visibility = View.VISIBLE
        binding.useBtn.text = getString(R.string.bjy_base_use_coupon)
        binding.positiveBtn.text = getString(R.string.bjy_base_use_coupon)
        //有效时间逻辑处理
        if (coupon.validityTimeType == 0) {
            val startTime = coupon.validStartTime.split(" ")[0].replace("-", ".")
            val endTime = coupon.validEndTime.split(" ")[0].replace("-", ".")
            binding.descTv.text = getString(R.string.bjy_base_coupon_time_limit_1, "$startTime-$endTime")
            binding.smallDescTv.text = getString(R.string.bjy_base_coupon_time_limit_1, "$startTime-$endTime")
        } else {
            binding.descTv.text = getString(R.string.bjy_base_coupon_time_limit, coupon.drawValidityDay)
            binding.smallDescTv.text = getString(R.string.bjy_base_coupon_time_limit, coupon.drawValidityDay)
        }
        //优惠券类型处理
        when (coupon.type) {
            LPConstants.CouponType.FULFIL_REDUCE, LPConstants.CouponType.IMMEDIATELY_REDUCE -> {
                binding.contentTv.visibility = View.VISIBLE
                binding.limitDescTv.visibility = View.GONE
                // A positive miniChargeMoney selects the spend-threshold text, formatted with
                // formatString; zero or less selects the no-threshold text.
                val contentText = if (coupon.miniChargeMoney > 0) getString(R.string.bjy_base_coupon_use_limit_1, coupon.miniChargeMoney.formatString())
                else getString(R.string.bjy_base_coupon_use_limit)
                binding.contentTv.text = contentText
                binding.smallContentTv.text = contentText
                // money is multiplied by 0.01 and formatted with two decimals and US symbols, so
                // the separator is always '.', which the lastIndexOf below relies on. For money =
                // 1050 the text is "￥10.50"; the "￥" and the ".50" are drawn at 60% size.
                val titleText = "￥${DecimalFormat("0.00", DecimalFormatSymbols(Locale.US)).format(coupon.money * 0.01f)}"
                val ss = SpannableString(titleText)
                ss.setSpan(RelativeSizeSpan(0.6f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                ss.setSpan(RelativeSizeSpan(0.6f), titleText.lastIndexOf("."), titleText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.titleTv.text = ss
                binding.smallTitleTv.text = ss
            }
            LPConstants.CouponType.DISCOUNT -> {
                binding.contentTv.visibility = View.VISIBLE
                binding.limitDescTv.visibility = View.GONE
                val contentText = if (coupon.miniChargeMoney > 0) getString(R.string.bjy_base_coupon_use_limit_1, coupon.miniChargeMoney.formatString())
                else getString(R.string.bjy_base_coupon_use_limit)
                binding.contentTv.text = contentText
                binding.smallContentTv.text = contentText
                // The discount is formatted with one decimal in the default locale and followed by
                // 折, and only that last character is shrunk to 50%; for discount 8 the text is
                // "8.0折".
                val titleText = "${DecimalFormat("0.0").format(coupon.discount.toFloat())}折"
                val ss = SpannableString(titleText)
                ss.setSpan(RelativeSizeSpan(0.5f), titleText.length - 1, titleText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.titleTv.text = ss
                binding.smallTitleTv.text = ss
            }
            // Verification coupons show limitDescTv in place of contentTv and use couponTitle as
            // the title.
            LPConstants.CouponType.VERIFICATION -> {
                binding.contentTv.visibility = View.GONE
                binding.limitDescTv.visibility = View.VISIBLE
                binding.contentTv.text = getString(R.string.bjy_base_coupon_use_limit_2)
                binding.smallContentTv.text = getString(R.string.bjy_base_coupon_use_limit_small_2)
                binding.titleTv.text = coupon.couponTitle
                binding.smallTitleTv.text = coupon.couponTitle
            }
            else -> {
                binding.contentTv.visibility = View.GONE
                binding.limitDescTv.visibility = View.VISIBLE
                binding.contentTv.text = getString(R.string.bjy_base_coupon_use_limit_3)
                binding.smallContentTv.text = getString(R.string.bjy_base_coupon_use_limit_small_3)
                binding.titleTv.text = coupon.couponTitle
                binding.smallTitleTv.text = coupon.couponTitle
            }
        }

        // Restores an enabled claim button, because a previous repeat result may have disabled it.
        binding.btn.visibility = View.VISIBLE
        binding.btn.text = getString(R.string.bjy_base_gain_coupon)
        binding.btn.isEnabled = true
        binding.btn.setBackgroundResource(R.drawable.bjy_show_ic_lucky_btn)

        binding.gainContainer.visibility = View.GONE

        binding.useBtn.visibility = View.GONE

        binding.container.setBackgroundResource(R.drawable.bjy_show_ic_lucky_bg)

        binding.smallBtn.text = getString(R.string.bjy_base_coupon_not_gain)

        couponStatus = 0
    }


    /**
     * After a failure (status 2) the button reads as an acknowledgement, so a tap only collapses
     * the popup. With a null coupon nothing happens; otherwise gainCoupon is requested for the
     * current batch.
     */
    private fun receiveCoupon() {
        if (couponStatus == 2) {
            binding.bigContainer.visibility = View.GONE
            binding.smallContainer.visibility = View.VISIBLE
            return
        }
        coupon?.apply {
            routerViewModel.liveRoom.liveShowVM.gainCoupon(couponBatchNo)
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this@CouponDialogFragment, Lifecycle.Event.ON_DESTROY)))
                    .subscribe({
                        // Any response, including a refusal, starts the countdown with
                        // couponCloseTime; the error callback does not start one.
                        handleCouponCloseTimer(routerViewModel.liveRoom.liveShowVM.couponCloseTime)
                        binding.useBtn.visibility = View.GONE
                        // A prize hides the claim button. If entry control applies and the coupon
                        // icon is hidden, the single useBtn replaces the gain container.
                        // Verification and redeem coupons label the use buttons as accept.
                        if (it.hasPrize == 1) {
                            binding.btn.visibility = View.GONE
                            binding.btn.text = getString(R.string.bjy_base_gain_coupon)
                            binding.btn.setBackgroundResource(R.drawable.bjy_show_ic_lucky_btn)
                            if (routerViewModel.liveRoom.partnerConfig.enableControlCouponEntry
                                    && !routerViewModel.liveRoom.liveShowVM.isCouponIconVisible) {
                                binding.gainContainer.visibility = View.GONE
                                binding.useBtn.visibility = View.VISIBLE
                            } else {
                                binding.gainContainer.visibility = View.VISIBLE
                                binding.useBtn.visibility = View.GONE
                            }
                            if (type == LPConstants.CouponType.VERIFICATION
                                    || type == LPConstants.CouponType.REDEEM) {
                                binding.useBtn.text = getString(R.string.bjy_base_score_accept)
                                binding.positiveBtn.text = getString(R.string.bjy_base_score_accept)
                            } else {
                                binding.useBtn.text = getString(R.string.bjy_base_use_coupon)
                                binding.positiveBtn.text = getString(R.string.bjy_base_use_coupon)
                            }
                            binding.container.setBackgroundResource(R.drawable.bjy_show_ic_coupon_gain_success)
                            binding.smallBtn.text = getString(R.string.bjy_base_coupon_gain_success)
                            couponStatus = 1
                        } else {
                            // Error types 0 and 7 get the same success state as a prize. Type 6
                            // shows a disabled repeat-claim button but still counts as received.
                            // Any other code shows the failure state, hides the coupon texts and
                            // sets status 2.
                            when (it.errorType) {
                                0, 7 -> {
                                    binding.btn.visibility = View.GONE
                                    binding.btn.text = getString(R.string.bjy_base_gain_coupon)
                                    binding.btn.setBackgroundResource(R.drawable.bjy_show_ic_lucky_btn)
                                    if (routerViewModel.liveRoom.partnerConfig.enableControlCouponEntry
                                            && !routerViewModel.liveRoom.liveShowVM.isCouponIconVisible) {
                                        binding.gainContainer.visibility = View.GONE
                                        binding.useBtn.visibility = View.VISIBLE
                                    } else {
                                        binding.gainContainer.visibility = View.VISIBLE
                                        binding.useBtn.visibility = View.GONE
                                    }
                                    if (type == LPConstants.CouponType.VERIFICATION
                                            || type == LPConstants.CouponType.REDEEM) {
                                        binding.useBtn.text = getString(R.string.bjy_base_score_accept)
                                        binding.positiveBtn.text = getString(R.string.bjy_base_score_accept)
                                    } else {
                                        binding.useBtn.text = getString(R.string.bjy_base_use_coupon)
                                        binding.positiveBtn.text = getString(R.string.bjy_base_use_coupon)
                                    }
                                    binding.container.setBackgroundResource(R.drawable.bjy_show_ic_coupon_gain_success)
                                    binding.smallBtn.text = getString(R.string.bjy_base_coupon_gain_success)
                                    couponStatus = 1
                                }
                                6 -> {
                                    binding.btn.visibility = View.VISIBLE
                                    binding.btn.text = getString(R.string.bjy_base_gain_coupon_repeat)
                                    binding.btn.setBackgroundResource(R.drawable.bjy_show_ic_lucky_btn_disable)
                                    binding.btn.isEnabled = false
                                    binding.gainContainer.visibility = View.GONE
                                    binding.container.setBackgroundResource(R.drawable.bjy_show_ic_coupon_gain_repeat)
                                    binding.smallBtn.text = getString(R.string.bjy_base_coupon_gain_success)
                                    couponStatus = 1
                                }
                                else -> {
                                    binding.btn.visibility = View.VISIBLE
                                    binding.btn.text = getString(R.string.base_has_know)
                                    binding.btn.isEnabled = true
                                    binding.btn.setBackgroundResource(R.drawable.bjy_show_ic_lucky_btn)
                                    binding.gainContainer.visibility = View.GONE
                                    binding.container.setBackgroundResource(R.drawable.bjy_show_ic_coupon_gain_fail)
                                    binding.smallBtn.text = getString(R.string.bjy_base_coupon_gain_fail)
                                    binding.titleTv.visibility = View.GONE
                                    binding.contentTv.visibility = View.GONE
                                    binding.descTv.visibility = View.GONE
                                    binding.limitDescTv.visibility = View.GONE
                                    couponStatus = 2
                                }
                            }
                        }
                    }, {
                        // A failed request is logged and gets the same failure state as an unknown
                        // errorType, so the next tap only collapses the popup.
                        LPLogger.e("coupon", it.message)
                        binding.btn.visibility = View.VISIBLE
                        binding.btn.text = getString(R.string.base_has_know)
                        binding.btn.isEnabled = true
                        binding.btn.setBackgroundResource(R.drawable.bjy_show_ic_lucky_btn)
                        binding.gainContainer.visibility = View.GONE
                        binding.container.setBackgroundResource(R.drawable.bjy_show_ic_coupon_gain_fail)
                        binding.smallBtn.text = getString(R.string.bjy_base_coupon_gain_fail)
                        binding.titleTv.visibility = View.GONE
                        binding.contentTv.visibility = View.GONE
                        binding.descTv.visibility = View.GONE
                        binding.limitDescTv.visibility = View.GONE
                        couponStatus = 2
                    })
        }
    }
}
