/*
 * Shows watch-time reward records as RecyclerView rows. Each row shows the reward, how it was
 * earned, when it was earned and its issue status. setDatas swaps in a new list and rebinds every
 * row. onBindViewHolder picks the reward text from the gift type and, for coupons, the coupon
 * type. It then paints the content and status text with a horizontal gradient sized to that text.
 * Each ViewHolder builds its rounded backgrounds once, when it is created.
 */
package com.baijiayun.liveuibase.liveshow.reward

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.models.roomresponse.LPWatchRewardModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.utils.formatString
import java.text.DecimalFormat

@SuppressLint("NotifyDataSetChanged")
class RewardAdapter : RecyclerView.Adapter<RewardAdapter.ViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until setDatas is called.
     */
    private var list: List<LPWatchRewardModel> = ArrayList()
    private var onItemClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int = list.size

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        // Only giftType 1 is shown as a coupon; every other value is shown as points.
        if (item.giftType == 1) {
            if (item.couponInfo != null) {
                when (item.couponInfo.type) {
                    LPConstants.CouponType.VERIFICATION, LPConstants.CouponType.REDEEM -> {
                        holder.rewardContentTv.text = "优惠券：${item.couponInfo.couponTitle}"
                    }
                    LPConstants.CouponType.FULFIL_REDUCE -> {
                        // money is scaled by 0.01 before formatting, so money 1050 shows as
                        // "10.50"; miniChargeMoney is passed to formatString without scaling.
                        holder.rewardContentTv.text =
                            "优惠券：满${item.couponInfo.miniChargeMoney.formatString()}元减${
                                DecimalFormat("0.00").format(item.couponInfo.money * 0.01f)
                            }元"
                    }
                    LPConstants.CouponType.IMMEDIATELY_REDUCE -> {
                        holder.rewardContentTv.text = "优惠券：减${
                            DecimalFormat("0.00").format(item.couponInfo.money * 0.01f)
                        }元"
                    }
                    else -> {
                        // Coupon types not matched above are shown as a discount, so discount 8
                        // shows as "8.00折".
                        holder.rewardContentTv.text =
                            "优惠券：${DecimalFormat("0.00").format(item.couponInfo.discount.toFloat())}折"
                    }
                }
            } else {
                // A coupon reward with null couponInfo still shows the label, with no detail after
                // it.
                holder.rewardContentTv.text = "优惠券："
            }
        } else {
            holder.rewardContentTv.text = "+${item.point} 积分"
        }
        // viewDuration is divided by 60 to give minutes, so 1800 shows as 30.
        holder.rewardWayTv.text = "获得方式：观看时长 ≥ ${item.viewDuration / 60}分钟"
        holder.rewardTimeTv.text = "获得时间：${item.createTime}"
        // Only 0 and 1 have their own labels; any other code, unknown ones included, shows as
        // issued.
        holder.rewardStatusTv.text = when (item.issueStatus) {
            0 -> "未发放"
            1 -> "发放中"
            else -> "已发放"
        }
        // The gradient ends at the measured width of the text set just above, so it must run after
        // the text is assigned. A recycled row would otherwise keep a shader sized to its old
        // text. CLAMP keeps the end colour past that width.
        holder.rewardContentTv.paint.shader = LinearGradient(
            0f, 0f, holder.rewardContentTv.paint.measureText(holder.rewardContentTv.text.toString()), 0f,
            Color.parseColor("#E6FFDA2D"), Color.parseColor("#FFFF4300"), Shader.TileMode.CLAMP
        )
        holder.rewardStatusTv.paint.shader = LinearGradient(
            0f, 0f, holder.rewardStatusTv.paint.measureText(holder.rewardStatusTv.text.toString()), 0f,
            Color.parseColor("#E6FFDA2D"), Color.parseColor("#FFFF4300"), Shader.TileMode.CLAMP
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate =
            LayoutInflater.from(parent.context).inflate(R.layout.bjy_base_item_reward, parent, false)
        return ViewHolder(inflate)
    }

    fun setDatas(list: List<LPWatchRewardModel>) {
        this.list = list
        // With no item diffing, every visible row is rebound after each replacement.
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var container: View = itemView.findViewById(R.id.container)
        var rewardContentTv: TextView = itemView.findViewById(R.id.reward_content_tv)
        var rewardWayTv: TextView = itemView.findViewById(R.id.reward_way_tv)
        var rewardTimeTv: TextView = itemView.findViewById(R.id.reward_time_tv)
        var rewardStatusTv: TextView = itemView.findViewById(R.id.reward_status_tv)

        /**
         * Runs once per inflated row, so rebinding a recycled holder does not rebuild these
         * drawables.
         */
        init {
            container.background =
                DrawableBuilder().solidColor(Color.parseColor("#1A9FA8B5")).cornerRadius(8.dp)
                    .build()
            // Only the top-left and bottom-right corners are rounded, each by 8dp.
            rewardStatusTv.background =
                DrawableBuilder().solidColor(Color.parseColor("#1AFF4300"))
                    .topLeftRadius(8.dp)
                    .bottomRightRadius(8.dp)
                    .build()
        }
    }

    interface OnItemClickListener
}
