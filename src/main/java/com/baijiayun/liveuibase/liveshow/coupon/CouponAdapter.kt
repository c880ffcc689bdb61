/*
 * Binds a list of coupon models into RecyclerView rows, inflating one of two item layouts
 * depending on the coupon type's enum ordinal. Each bind fills the validity text, sets the action
 * button's label and enabled state for the current mode, then applies type-specific text, colors
 * and drawables. An expired coupon then overrides that styling with a uniform gray look and hides
 * the button. The data list, the claim-or-use mode flag and the optional click listener are
 * adapter fields that the caller sets. Button clicks go back to that listener.
 */
package com.baijiayun.liveuibase.liveshow.coupon

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.models.LPCouponInfoModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.utils.formatString
import java.text.DecimalFormat

/**
 * The lint suppression covers setDatas, which calls notifyDataSetChanged and so rebinds every
 * visible row instead of issuing per-item change events.
 */
@SuppressLint("NotifyDataSetChanged")
class CouponAdapter : RecyclerView.Adapter<CouponAdapter.ViewHolder>() {

    /**
     * Button clicks go to gainCoupon while the adapter is in claim mode and to useCoupon
     * otherwise; each receives the model of the clicked row.
     */
    interface OnItemClickListener {
        fun gainCoupon(coupon: LPCouponInfoModel)
        fun useCoupon(coupon: LPCouponInfoModel)
    }

    /**
     * Starts empty, so getItemCount returns 0 until setDatas runs.
     */
    private var couponInfoList: List<LPCouponInfoModel> = ArrayList()
    /**
     * These two values are the view types passed from getItemViewType to onCreateViewHolder; only
     * discountType picks the first layout, any other value picks the second.
     */
    private val discountType = 0
    private val redeemType = 1
    /**
     * Nullable: a click made before a listener is set is silently dropped by the safe call in
     * onBindViewHolder.
     */
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * When true, rows behave as unclaimed coupons to grab; when false, as owned coupons to use. It
     * is read both at bind time and at click time.
     */
    private var isWaitGainCoupon = false

    override fun getItemCount(): Int {
        return couponInfoList.size
    }

    /**
     * Relies on the declaration order of CouponType: a constant whose ordinal is 3 or more selects
     * redeemType, and ordinals 0, 1 and 2 select discountType.
     */
    override fun getItemViewType(position: Int): Int {
        return if (couponInfoList[position].type.ordinal > 2) redeemType else discountType
    }

    /**
     * Keeps the caller's list reference rather than copying it, then rebinds everything. If the
     * caller later changes that list without calling this again, item count and content can fall
     * out of step with the shown rows.
     */
    fun setDatas(couponInfoModelList: List<LPCouponInfoModel>) {
        this.couponInfoList = couponInfoModelList
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Only updates the flag and does not refresh rows. Labels change only after rows are rebound,
     * for example through a following setDatas call. A click reads the flag directly, so it
     * already follows the new mode.
     */
    fun setWaitGainCoupon(waitGainCoupon: Boolean) {
        isWaitGainCoupon = waitGainCoupon
    }

    /**
     * Rows are recycled, so every property changed here must be set again on each bind. Steps run
     * in order: validity text, button label and state, click handler, type styling, and last the
     * expired override. The override must stay last so that its gray colors win over the type
     * colors.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val lpCouponInfoModel = couponInfoList[position]

        // display validity period
        if (lpCouponInfoModel.validityTimeType == 0) {
            // For a fixed range, only the part before the first space is kept. A value shaped like
            // "YYYY-MM-DD hh:mm:ss" becomes "YYYY.MM.DD". If there is no space, split returns the
            // whole string as element 0.
            val startTimeDate = lpCouponInfoModel.validStartTime.split(" ")
            val startTime = startTimeDate[0].replace("-", ".")
            val endTimeDate = lpCouponInfoModel.validEndTime.split(" ")
            val endTime = endTimeDate[0].replace("-", ".")
            holder.couponTimeLimitTv.text = holder.itemView.context.getString(R.string.bjy_base_coupon_time_limit_1, "$startTime-$endTime")
        } else {
            // Any validityTimeType other than 0 is shown as a relative period, built from
            // drawValidityDay and not from the start and end times.
            holder.couponTimeLimitTv.text = holder.itemView.context.getString(R.string.bjy_base_coupon_time_limit, lpCouponInfoModel.drawValidityDay)
        }

        // Reset because a recycled holder may have had its button hidden by the expired or redeem
        // rules on an earlier bind.
        holder.couponBtn.visibility = View.VISIBLE
        // In claim mode the button is enabled only while unusedTotal is positive. In use mode it
        // is enabled only when useState is 0; any other state shows the disabled label.
        if (isWaitGainCoupon) {
            if (lpCouponInfoModel.unusedTotal > 0) {
                holder.couponBtn.text = "立即领取"
                holder.couponBtn.isEnabled = true
            } else {
                holder.couponBtn.text = "已抢光"
                holder.couponBtn.isEnabled = false
            }
        } else {
            if (lpCouponInfoModel.useState == 0) {
                holder.couponBtn.text = "立即使用"
                holder.couponBtn.isEnabled = true
            } else {
                holder.couponBtn.text = "已使用"
                holder.couponBtn.isEnabled = false
            }
        }

        // The lambda reads isWaitGainCoupon when tapped rather than capturing it at bind time.
        // Disabled buttons do not deliver clicks, so sold-out and used rows never reach the
        // listener.
        holder.couponBtn.setOnClickListener {
            if (isWaitGainCoupon) {
                onItemClickListener?.gainCoupon(lpCouponInfoModel)
            } else {
                onItemClickListener?.useCoupon(lpCouponInfoModel)
            }
        }
        // Each branch sets the type label, its corner-shaped background, the content text and
        // color, the condition text, the button and container backgrounds, and the dashed divider.
        // The last two branches also hide the prefix badge, so the first three must make it
        // visible again.
        when (lpCouponInfoModel.type) {
            LPConstants.CouponType.DISCOUNT -> {//折扣券
                holder.couponTypeTv.text = holder.couponTypeTv.context.getText(R.string.bjy_base_coupon_product_discount)
                holder.couponTypeTv.background = DrawableBuilder()
                        .solidColor(Color.parseColor("#FFFF2424"))
                        .cornerRadii(8.getDp(), 0, 8.getDp(), 0)
                        .build()
                holder.couponTypePreTv.visibility = View.VISIBLE
                holder.couponTypePreTv.text = "折"
                holder.couponTypePreTv.background = DrawableBuilder()
                        .solidColor(Color.parseColor("#FFFF2424"))
                        .oval()
                        .build()
                // One decimal place is always shown: a discount of 8 renders as "8.0" and 8.5 as
                // "8.5". The appended suffix character is then drawn at half size.
                val decimalFormat = DecimalFormat("0.0")
                val couponContent = decimalFormat.format(lpCouponInfoModel.discount.toFloat()) + "折"
                val spannableStringBuilder = SpannableString(couponContent)
                // The span covers only the last character. For "8.5" plus the suffix, the length
                // is 4, so the range is index 3 to 4.
                spannableStringBuilder.setSpan(RelativeSizeSpan(.5F), couponContent.length - 1, couponContent.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder.couponContentTv.text = spannableStringBuilder
                holder.couponContentTv.setTextColor(Color.parseColor("#FFFF2424"))
                holder.couponConditionTv.text = holder.itemView.context.getString(R.string.bjy_base_coupon_use_limit)
                holder.couponConditionTv.setTextColor(Color.parseColor("#FFF95353"))
                holder.couponTimeLimitTv.setTextColor(Color.parseColor("#FFF95353"))

                // The first matching state set wins. An enabled button takes the opaque color,
                // while a disabled one (sold out or used) falls through to the second set, which
                // has alpha 0x66 and so appears faded.
                val btnTextColorList = ColorStateList(
                        arrayOf(
                                intArrayOf(android.R.attr.state_enabled),
                                intArrayOf(-android.R.attr.state_enabled)
                        ),
                        intArrayOf(
                                Color.parseColor("#FFF95353"),
                                Color.parseColor("#66F95353")
                        )
                )
                holder.couponBtn.background = DrawableBuilder()
                        .solidColorStateList(btnTextColorList)
                        .cornerRadius(12.getDp())
                        .build()
                holder.container.background = DrawableBuilder()
                        .solidColor(Color.parseColor("#FFFFEAEA"))
                        .cornerRadius(8.getDp())
                        .build()
                holder.viewDiv.background = DrawableBuilder()
                        .line().strokeColor(Color.parseColor("#FFF95630")).dashWidth(4.getDp()).dashGap(4.getDp()).strokeWidth(1.getDp())
                        .build()
            }
            LPConstants.CouponType.IMMEDIATELY_REDUCE -> {//直减券
                holder.couponTypeTv.text = holder.couponTypeTv.context.getText(R.string.bjy_base_coupon_direct_reduction)
                holder.couponTypeTv.background = DrawableBuilder()
                        .solidColor(Color.parseColor("#FFF96901"))
                        .cornerRadii(8.getDp(), 0, 8.getDp(), 0)
                        .build()
                holder.couponTypePreTv.visibility = View.VISIBLE
                holder.couponTypePreTv.text = "减"
                holder.couponTypePreTv.background = DrawableBuilder()
                        .solidColor(Color.parseColor("#FFF96901"))
                        .oval()
                        .build()
                // The money field is scaled by 0.01 and always printed with two decimals. A money
                // value of 1250 gives 12.5, which prints as "12.50".
                val decimalFormat = DecimalFormat("0.00")
                val couponContent = "\uFFE5" + decimalFormat.format(lpCouponInfoModel.money * 0.01f) + "元"
                val spannableStringBuilder = SpannableString(couponContent)
                // Two separate spans shrink the leading one-character prefix to 60% and the
                // trailing suffix to 50%, leaving the amount in between at full size.
                spannableStringBuilder.setSpan(RelativeSizeSpan(.6F), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableStringBuilder.setSpan(RelativeSizeSpan(.5F), couponContent.length - 1, couponContent.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder.couponContentTv.text = spannableStringBuilder
                holder.couponContentTv.setTextColor(Color.parseColor("#FFF96901"))
                holder.couponConditionTv.text = holder.itemView.context.getString(R.string.bjy_base_coupon_use_limit)
                holder.couponConditionTv.setTextColor(Color.parseColor("#FFFF7A1B"))
                holder.couponTimeLimitTv.setTextColor(Color.parseColor("#FFFF7A1B"))
                val btnTextColorList = ColorStateList(
                        arrayOf(
                                intArrayOf(android.R.attr.state_enabled),
                                intArrayOf(-android.R.attr.state_enabled)
                        ),
                        intArrayOf(
                                Color.parseColor("#FFFF7A1B"),
                                Color.parseColor("#66FF7A1B")
                        )
                )
                holder.couponBtn.background = DrawableBuilder()
                        .solidColorStateList(btnTextColorList)
                        .cornerRadius(12.getDp())
                        .build()
                holder.container.background = DrawableBuilder()
                        .solidColor(Color.parseColor("#FFFFEBDC"))
                        .cornerRadius(8.getDp())
                        .build()
                holder.viewDiv.background = DrawableBuilder()
                        .line().strokeColor(Color.parseColor("#FFF88431")).dashWidth(4.getDp()).dashGap(4.getDp()).strokeWidth(1.getDp())
                        .build()
            }
            LPConstants.CouponType.FULFIL_REDUCE -> {//满减券
                holder.couponTypeTv.text = holder.couponTypeTv.context.getText(R.string.bjy_base_coupon_full_reduction)
                holder.couponTypeTv.background = DrawableBuilder()
                        .solidColor(Color.parseColor("#FFFF2424"))
                        .cornerRadii(8.getDp(), 0, 8.getDp(), 0)
                        .build()
                holder.couponTypePreTv.visibility = View.VISIBLE
                holder.couponTypePreTv.text = "减"
                holder.couponTypePreTv.background = DrawableBuilder()
                        .solidColor(Color.parseColor("#FFFF2424"))
                        .oval()
                        .build()
                val decimalFormat = DecimalFormat("0.00")
                // The amount is built the same way as for IMMEDIATELY_REDUCE. This branch differs
                // in its red colors and in the threshold-dependent condition text.
                val couponContent = "\uFFE5" + decimalFormat.format(lpCouponInfoModel.money * 0.01f) + "元"
                val spannableStringBuilder = SpannableString(couponContent)
                spannableStringBuilder.setSpan(RelativeSizeSpan(.6F), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableStringBuilder.setSpan(RelativeSizeSpan(.5F), couponContent.length - 1, couponContent.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder.couponContentTv.text = spannableStringBuilder
                holder.couponContentTv.setTextColor(Color.parseColor("#FFFF2424"))
                // A positive minimum charge shows the threshold text with the amount formatted by
                // formatString. Zero or a negative value falls back to the unconditional use-limit
                // text.
                if (lpCouponInfoModel.miniChargeMoney > 0)
                    holder.couponConditionTv.text = holder.itemView.context.getString(R.string.bjy_base_coupon_use_limit_1, lpCouponInfoModel.miniChargeMoney.formatString())
                else
                    holder.couponConditionTv.text = holder.itemView.context.getString(R.string.bjy_base_coupon_use_limit)
                holder.couponConditionTv.setTextColor(Color.parseColor("#FFF95353"))
                holder.couponTimeLimitTv.setTextColor(Color.parseColor("#FFF95353"))
                val btnTextColorList = ColorStateList(
                        arrayOf(
                                intArrayOf(android.R.attr.state_enabled),
                                intArrayOf(-android.R.attr.state_enabled)
                        ),
                        intArrayOf(
                                Color.parseColor("#FFF95353"),
                                Color.parseColor("#66F95353")
                        )
                )
                holder.couponBtn.background = DrawableBuilder()
                        .solidColorStateList(btnTextColorList)
                        .cornerRadius(12.getDp())
                        .build()
                holder.container.background = DrawableBuilder()
                        .solidColor(Color.parseColor("#FFFFEAEA"))
                        .cornerRadius(8.getDp())
                        .build()
                holder.viewDiv.background = DrawableBuilder()
                        .line().strokeColor(Color.parseColor("#FFF95630")).dashWidth(4.getDp()).dashGap(4.getDp()).strokeWidth(1.getDp())
                        .build()
            }
            LPConstants.CouponType.VERIFICATION -> {//抵扣券
                holder.couponTypeTv.text = holder.couponTypeTv.context.getText(R.string.bjy_base_coupon_verification)
                holder.couponTypeTv.background = DrawableBuilder()
                        .solidColor(Color.parseColor("#FFCD8B02"))
                        .cornerRadii(8.getDp(), 0, 8.getDp(), 0)
                        .build()
                // Hidden for this type, which is why the first three branches reset the badge to
                // VISIBLE.
                holder.couponTypePreTv.visibility = View.GONE
                // The content shows the coupon title as plain text, with no amount formatting or
                // spans.
                holder.couponContentTv.text = lpCouponInfoModel.couponTitle
                holder.couponContentTv.setTextColor(Color.parseColor("#FFAB4F00"))
                // The condition line nests one string resource inside another. Only the inner
                // resource differs from the catch-all branch below.
                holder.couponConditionTv.text = holder.itemView.context.getString(R.string.bjy_base_coupon_use_desc, holder.itemView.context.getString(R.string.bjy_base_coupon_use_limit_2))
                holder.couponConditionTv.setTextColor(Color.parseColor("#FFC27C42"))
                holder.couponTimeLimitTv.setTextColor(Color.parseColor("#FFC27C42"))
                val btnTextColorList = ColorStateList(
                        arrayOf(
                                intArrayOf(android.R.attr.state_enabled),
                                intArrayOf(-android.R.attr.state_enabled)
                        ),
                        intArrayOf(
                                Color.parseColor("#FFC27C42"),
                                Color.parseColor("#66C27C42")
                        )
                )
                holder.couponBtn.background = DrawableBuilder()
                        .solidColorStateList(btnTextColorList)
                        .cornerRadius(12.getDp())
                        .build()
                holder.container.background = DrawableBuilder()
                        .solidColor(Color.parseColor("#FFFFEBBB"))
                        .cornerRadius(8.getDp())
                        .build()
                holder.viewDiv.background = DrawableBuilder()
                        .line().strokeColor(Color.parseColor("#FFC27C42")).dashWidth(4.getDp()).dashGap(4.getDp()).strokeWidth(1.getDp())
                        .build()
            }
            else -> {//兑换券
                // Catches every CouponType not listed above and styles it the same way as
                // VERIFICATION, apart from the label text and the inner condition resource.
                holder.couponTypeTv.text = holder.couponTypeTv.context.getText(R.string.bjy_base_coupon_redemption)
                holder.couponTypeTv.background = DrawableBuilder()
                        .solidColor(Color.parseColor("#FFCD8B02"))
                        .cornerRadii(8.getDp(), 0, 8.getDp(), 0)
                        .build()
                holder.couponTypePreTv.visibility = View.GONE
                holder.couponContentTv.text = lpCouponInfoModel.couponTitle
                holder.couponContentTv.setTextColor(Color.parseColor("#FFAB4F00"))
                holder.couponConditionTv.text = holder.itemView.context.getString(R.string.bjy_base_coupon_use_desc, holder.itemView.context.getString(R.string.bjy_base_coupon_use_limit_3))
                holder.couponConditionTv.setTextColor(Color.parseColor("#FFC27C42"))
                holder.couponTimeLimitTv.setTextColor(Color.parseColor("#FFC27C42"))
                val btnTextColorList = ColorStateList(
                        arrayOf(
                                intArrayOf(android.R.attr.state_enabled),
                                intArrayOf(-android.R.attr.state_enabled)
                        ),
                        intArrayOf(
                                Color.parseColor("#FFC27C42"),
                                Color.parseColor("#66C27C42")
                        )
                )
                holder.couponBtn.background = DrawableBuilder()
                        .solidColorStateList(btnTextColorList)
                        .cornerRadius(12.getDp())
                        .build()
                holder.container.background = DrawableBuilder()
                        .solidColor(Color.parseColor("#FFFFEBBB"))
                        .cornerRadius(8.getDp())
                        .build()
                holder.viewDiv.background = DrawableBuilder()
                        .line().strokeColor(Color.parseColor("#FFC27C42")).dashWidth(4.getDp()).dashGap(4.getDp()).strokeWidth(1.getDp())
                        .build()
            }
        }

        // display expired status
        if (lpCouponInfoModel.isExpired) {
            // Expired rows lose the button in both modes, and the expiry image is shown. The
            // container, type tag, divider and badge drawables are rebuilt in gray, replacing
            // whatever the type branch set.
            holder.couponBtn.visibility = View.GONE
            holder.couponExpireIv.visibility = View.VISIBLE
            holder.container.background = DrawableBuilder()
                    .solidColor(Color.parseColor("#339FA8B5"))
                    .cornerRadius(8.getDp())
                    .build()
            holder.couponTypeTv.background = DrawableBuilder()
                    .solidColor(Color.parseColor("#339FA8B5"))
                    .cornerRadii(8.getDp(), 0, 8.getDp(), 0)
                    .build()
            // The type tag's text color is set only in this block and the else block. Each bind
            // therefore writes it exactly once, so a recycled row cannot keep the gray color.
            holder.couponTypeTv.setTextColor(Color.parseColor("#FF9FA8B5"))
            holder.couponContentTv.setTextColor(Color.parseColor("#FF9FA8B5"))
            holder.couponConditionTv.setTextColor(Color.parseColor("#FF9FA8B5"))
            holder.couponTimeLimitTv.setTextColor(Color.parseColor("#FF9FA8B5"))
            holder.viewDiv.background = DrawableBuilder()
                    .line().strokeColor(Color.parseColor("#FF9FA8B5")).dashWidth(4.getDp()).dashGap(4.getDp()).strokeWidth(1.getDp())
                    .build()
            // Recolored even when the badge is GONE for title-based types. The next bind of a
            // discount-style type rebuilds this background anyway.
            holder.couponTypePreTv.background = DrawableBuilder()
                    .solidColor(Color.parseColor("#FF9FA8B5"))
                    .oval()
                    .build()
        } else {
            holder.couponBtn.visibility = View.VISIBLE
            holder.couponExpireIv.visibility = View.GONE
            // Restores the white tag text and hides the expiry image, undoing a previous expired
            // bind on this holder.
            holder.couponTypeTv.setTextColor(Color.WHITE)
            // Uses the same ordinal test as getItemViewType. Coupons shown in the second layout
            // get no button in use mode, even when useState would have enabled it.
            if (lpCouponInfoModel.type.ordinal > 2 && !isWaitGainCoupon) {
                holder.couponBtn.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // viewType comes from getItemViewType. Only discountType gets bjy_base_item_coupon; every
        // other value gets bjy_base_item_coupon_1.
        val inflate = if (viewType == discountType) {
            LayoutInflater.from(parent.context).inflate(R.layout.bjy_base_item_coupon, parent, false)
        } else {
            LayoutInflater.from(parent.context).inflate(R.layout.bjy_base_item_coupon_1, parent, false)
        }
        return ViewHolder(inflate)
    }

    /**
     * Looks up all nine child views once per inflated layout. Both item layouts must therefore
     * contain every id used here.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The fields are declared non-null, so if an id is absent from the inflated layout, the
         * null check on the assignment throws while the holder is being created.
         */
        var container: View = itemView.findViewById(R.id.container)
        var couponTypeTv: TextView = itemView.findViewById(R.id.coupon_type_tv)
        var couponTypePreTv: TextView = itemView.findViewById(R.id.coupon_type_pre_tv)
        var couponContentTv: TextView = itemView.findViewById(R.id.coupon_content_tv)
        var couponConditionTv: TextView = itemView.findViewById(R.id.coupon_condition_tv)
        var couponTimeLimitTv: TextView = itemView.findViewById(R.id.coupon_time_limit_tv)
        var couponBtn: TextView = itemView.findViewById(R.id.coupon_btn)
        var viewDiv: View = itemView.findViewById(R.id.view_div)
        var couponExpireIv: ImageView = itemView.findViewById(R.id.coupon_expire_iv)
    }
}
