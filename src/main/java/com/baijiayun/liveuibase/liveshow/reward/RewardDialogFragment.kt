/*
 * Shows a centered dialog announcing a watch reward that is passed in through the fragment
 * arguments. newInstance stores the LPWatchRewardModel in the bundle, and onViewCreated reads it
 * back to choose between the coupon panel and the points panel. For coupons, handleCoupon fills
 * the panel's texts according to the coupon type. Every button and the close icon only dismiss the
 * dialog. generateWindowParams sets the dialog's size, dim and gravity by editing the window's own
 * attributes.
 */
package com.baijiayun.liveuibase.liveshow.reward

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.livebase.base.BaseDialogFragment2
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.models.LPCouponInfoModel
import com.baijiayun.livecore.models.roomresponse.LPWatchRewardModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.databinding.BjyShowRewardDialogBinding
import com.baijiayun.liveuibase.utils.formatString
import java.text.DecimalFormat

class RewardDialogFragment : BaseDialogFragment2<BjyShowRewardDialogBinding>() {

    companion object {
        const val WATCH_REWARD_MODEL = "watch_reward_model"

        /**
         * Stores the model under WATCH_REWARD_MODEL, and onViewCreated reads it back under the
         * same key, so both sides must use this constant.
         */
        fun newInstance(watchRewardModel: LPWatchRewardModel): RewardDialogFragment {
            val bundle = Bundle()
            bundle.putSerializable(WATCH_REWARD_MODEL, watchRewardModel)
            val fragment = RewardDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): BjyShowRewardDialogBinding {
        return BjyShowRewardDialogBinding.inflate(inflater, container, false)
    }

    override fun generateWindowParams(): WindowManager.LayoutParams? {
        // Returns the window's existing attributes object after making it 360 by 350 dp, centered,
        // with 0.3 dim. When the dialog or its window is not yet available, it returns null and
        // changes nothing.
        dialog?.window?.let { window ->
            window.attributes?.let { layoutParams ->
                layoutParams.dimAmount = 0.3f
                layoutParams.width = 360.dp
                layoutParams.height = 350.dp
                layoutParams.gravity = Gravity.CENTER
                return layoutParams
            }
        }
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast is to a non-null type, so the fragment must be created through newInstance with
        // a model in its arguments.
        val rewardModel =
            arguments?.getSerializable(WATCH_REWARD_MODEL) as LPWatchRewardModel
        // Only the exact giftType value 1 shows the coupon panel. Any other value shows the points
        // panel.
        if (rewardModel.giftType == 1) {
            //优惠券
            binding.apply {
                couponContainer.visibility = View.VISIBLE
                scoreContainer.visibility = View.GONE
                val couponInfo: LPCouponInfoModel? = rewardModel.getCouponInfo()
                // When the model has no coupon info, handleCoupon is skipped and this method fills
                // none of the coupon panel's texts.
                couponInfo?.let { handleCoupon(it) }
            }
        } else {
            //积分
            binding.apply {
                couponContainer.visibility = View.GONE
                scoreContainer.visibility = View.VISIBLE
                // The gradient shader below is sized by measuring scoreTv's current text, so the
                // points must be written before the shader is built. In the coupon branch, scoreTv
                // is hidden, so its measured width has no visible effect.
                scoreTv.text = rewardModel.point.toString()
            }
        }

        //分数渐变色显示
        binding.scoreTv.paint.shader = LinearGradient(
            0f,
            0f,
            binding.scoreTv.paint.measureText(binding.scoreTv.text.toString()),
            0f,
            Color.parseColor("#FFFA8A11"),
            Color.parseColor("#FFFDE872"),
            Shader.TileMode.CLAMP
        )

        // Each of scoreBtn, btn and closeIv only dismisses the dialog. dismissAllowingStateLoss
        // avoids the exception a plain dismiss throws when the click arrives after the host's
        // state has been saved.
        binding.scoreBtn.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.btn.setOnClickListener { dismissAllowingStateLoss() }
        binding.closeIv.setOnClickListener { dismissAllowingStateLoss() }

    }

    /**
     * Fills typeTv, contentTv, conditionTv and descTv from the coupon type. The two reduction
     * types share one branch, discount and verification each have their own, and every other type
     * is shown as a redemption coupon.
     */
    @SuppressLint("SetTextI18n")
    private fun handleCoupon(couponInfo: LPCouponInfoModel) {
        when (couponInfo.type) {
            LPConstants.CouponType.FULFIL_REDUCE, LPConstants.CouponType.IMMEDIATELY_REDUCE -> {
                //满减券
                if (couponInfo.type == LPConstants.CouponType.FULFIL_REDUCE) {
                    //满减
                    binding.typeTv.text = getString(R.string.bjy_base_score_full_reduction)
                    // The money value is multiplied by 0.01 and printed with two decimals, so
                    // money 1500 is shown as 15.00. The threshold goes through formatString
                    // without scaling.
                    binding.contentTv.text =
                        "满${couponInfo.miniChargeMoney.formatString()}元减${
                            DecimalFormat("0.00").format(couponInfo.money * 0.01f)
                        }元"
                    // The full-reduction line already states its threshold in contentTv, so the
                    // condition line is hidden here. The direct-reduction branch shows it instead.
                    binding.conditionTv.isVisible = false
                } else {
                    //立减
                    binding.typeTv.text =
                        getString(R.string.bjy_base_score_direct_reduction)
                    binding.contentTv.text = "减${
                        DecimalFormat("0.00").format(couponInfo.money * 0.01f)
                    }元"
                    binding.conditionTv.apply {
                        text = getString(R.string.bjy_base_coupon_use_limit)
                        isVisible = true
                    }
                }

                binding.descTv.text = getString(
                    R.string.bjy_base_coupon_use_desc,
                    getString(R.string.bjy_base_reward_valid_only_on_site)
                )
            }
            LPConstants.CouponType.DISCOUNT -> {
                //折扣券
                binding.typeTv.text = getString(R.string.bjy_base_score_product_discount)
                // A discount of 8.5 becomes "8.50折". The span below shrinks only the final
                // character, the 折 suffix, to half size.
                val content = "${DecimalFormat("0.00").format(couponInfo.discount.toFloat())}折"
                binding.contentTv.text = SpannableString(content).apply {
                    setSpan(
                        RelativeSizeSpan(0.5f),
                        content.length - 1,
                        content.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // A positive minimum charge fills the threshold into the limited-use string. Zero
                // or a negative value falls back to the general use-limit text.
                binding.conditionTv.text =
                    if (couponInfo.miniChargeMoney > 0) {
                        getString(
                            R.string.bjy_base_coupon_use_limit_1,
                            couponInfo.miniChargeMoney.formatString()
                        )
                    } else {
                        getString(R.string.bjy_base_coupon_use_limit)
                    }
                binding.descTv.text = getString(
                    R.string.bjy_base_coupon_use_desc,
                    getString(R.string.bjy_base_reward_valid_only_on_site)
                )
            }
            LPConstants.CouponType.VERIFICATION -> {
                //核销券
                binding.typeTv.text = getString(R.string.bjy_base_score_verification)
                // Titles longer than 12 characters get 14sp text on at most two lines. Shorter
                // titles get 20sp on one line. Both end with an ellipsis when cut.
                if (couponInfo.couponTitle.length > 12) {
                    binding.contentTv.textSize = 14f
                    binding.contentTv.maxLines = 2
                    binding.contentTv.ellipsize = TextUtils.TruncateAt.END
                } else {
                    binding.contentTv.textSize = 20f
                    binding.contentTv.isSingleLine = true
                    binding.contentTv.ellipsize = TextUtils.TruncateAt.END
                }
                binding.contentTv.text = couponInfo.couponTitle
                // Type 0 shows a fixed range. Each timestamp keeps only the part before its first
                // space, with hyphens turned into dots, and the two are joined by a hyphen. Any
                // other type passes drawValidityDay to the other time-limit string.
                if (couponInfo.validityTimeType == 0) {
                    val validStartTime =
                        couponInfo.validStartTime.split(" ")[0].replace("-", ".")
                    val validEndTime =
                        couponInfo.validEndTime.split(" ")[0].replace("-", ".")
                    binding.conditionTv.text = getString(
                        R.string.bjy_base_coupon_time_limit_1,
                        "$validStartTime-$validEndTime"
                    )
                } else {
                    binding.conditionTv.text = getString(
                        R.string.bjy_base_coupon_time_limit,
                        couponInfo.drawValidityDay
                    )
                }
                binding.descTv.text = getString(
                    R.string.bjy_base_coupon_use_desc,
                    getString(R.string.bjy_base_coupon_use_limit_2)
                )
            }
            else -> {
                //兑换券
                binding.typeTv.text = getString(R.string.bjy_base_score_redemption)
                // Same layout and validity logic as the verification branch. Only the type label
                // and the use-limit text placed in descTv differ.
                if (couponInfo.couponTitle.length > 12) {
                    binding.contentTv.textSize = 14f
                    binding.contentTv.maxLines = 2
                    binding.contentTv.ellipsize = TextUtils.TruncateAt.END
                } else {
                    binding.contentTv.textSize = 20f
                    binding.contentTv.isSingleLine = true
                    binding.contentTv.ellipsize = TextUtils.TruncateAt.END
                }
                binding.contentTv.text = couponInfo.couponTitle
                if (couponInfo.validityTimeType == 0) {
                    val validStartTime =
                        couponInfo.validStartTime.split(" ")[0].replace("-", ".")
                    val validEndTime =
                        couponInfo.validEndTime.split(" ")[0].replace("-", ".")
                    binding.conditionTv.text = getString(
                        R.string.bjy_base_coupon_time_limit_1,
                        "$validStartTime-$validEndTime"
                    )
                } else {
                    binding.conditionTv.text = getString(
                        R.string.bjy_base_coupon_time_limit,
                        couponInfo.drawValidityDay
                    )
                }
                binding.descTv.text = getString(
                    R.string.bjy_base_coupon_use_desc,
                    getString(R.string.bjy_base_coupon_use_limit_3)
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
