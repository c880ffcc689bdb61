/*
 * Shows a list of watch-time reward tasks in a RecyclerView, one row per LPWatchRewardModel, for
 * two kinds of reward: coupons (giftType 1) and points (all other types). setData swaps in the
 * list and redraws it. onBindViewHolder fills each row from its model and from the adapter-wide
 * useViewDuration, and it computes how much watch time is still needed. A click on a row passes
 * that row's model to the registered OnItemClickListener.
 */
package com.baijiayun.liveuibase.liveshow.reward

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.models.roomresponse.LPWatchRewardModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.utils.formatString
import java.text.DecimalFormat
import java.util.ArrayList

@SuppressLint("NotifyDataSetChanged")
class RewardTaskAdapter : RecyclerView.Adapter<RewardTaskAdapter.ViewHolder>() {
    /**
     * The caller's list is stored by reference. If it changes outside this adapter, the rows do
     * not update until setData or another notify call runs.
     */
    private var list: List<LPWatchRewardModel> = ArrayList()
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * This is subtracted from every unfinished task's remaining time. Changing it does not redraw
     * any row by itself.
     */
    private var useViewDuration: Int = 0

    /**
     * Each call redraws every row, because the whole list may have been replaced.
     */
    fun setData(list: List<LPWatchRewardModel>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * Only rows bound after this call use the new value. Call setData or notify afterwards to
     * refresh the rows already on screen.
     */
    fun setUseViewDuration(useViewDuration: Int) {
        this.useViewDuration = useViewDuration
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        // The lambda keeps this row's model from bind time. With no listener set, a click does
        // nothing.
        holder.container.setOnClickListener {
            onItemClickListener?.onItemClick(item)
        }
        // Only the first row shows the header icon and text. Rows are recycled, so the else branch
        // must hide them again.
        if (position == 0) {
            holder.watchRewardIv.visibility = View.VISIBLE
            holder.watchRewardTv.visibility = View.VISIBLE
        } else {
            holder.watchRewardIv.visibility = View.GONE
            holder.watchRewardTv.visibility = View.GONE
        }

        if (item.giftType == 1) {
            //优惠券
            holder.watchRewardTypeIv.setImageResource(R.drawable.bjy_show_ic_reward_coupon)
            holder.watchRewardTypeTv.text = holder.container.context.getString(R.string.bjy_base_reward_receive_coupon)
            if (item.isCompleted) {
                holder.watchRewardConditionDescTv.text = holder.container.context.getString(R.string.bjy_base_reward_receive)
            } else {
                // Builds the coupon label by coupon type. A null couponInfo gives an empty label,
                // and unknown types fall through to the discount format.
                val discountStr = if (item.couponInfo == null) "" else when (item.couponInfo.type) {
                    LPConstants.CouponType.VERIFICATION, LPConstants.CouponType.REDEEM -> item.couponInfo.couponTitle
                    // money is scaled by 0.01 and shown with two decimals, so money 500 displays
                    // as 5.00.
                    LPConstants.CouponType.FULFIL_REDUCE ->
                        "满" + item.couponInfo.miniChargeMoney.formatString() + "元减" + DecimalFormat("0.00").format(item.couponInfo.money * 0.01f) + "元"
                    LPConstants.CouponType.IMMEDIATELY_REDUCE ->
                        "减" + DecimalFormat("0.00").format(item.couponInfo.money * 0.01f) + "元"
                    else ->
                        DecimalFormat("0.00").format(item.couponInfo.discount.toFloat()) + "折"
                }
                // The remaining amount is divided by 60 and rounded up by adding 59 first. For
                // example, with viewDuration 600, adapter value 100 and item value 50: (450+59)/60
                // = 8. Results below zero become 0.
                holder.watchRewardConditionDescTv.text = holder.container.context.getString(R.string.bjy_base_watch_reward_condition_desc_coupon, ((item.viewDuration - useViewDuration - (item.useViewDuration) + 59) / 60).coerceAtLeast(0), discountStr)
            }
        } else {
            //积分
            holder.watchRewardTypeIv.setImageResource(R.drawable.bjy_show_ic_reward_score)
            holder.watchRewardTypeTv.text = "+ " + holder.container.context.getString(R.string.bjy_base_product_exchange_score, item.point)
            if (item.isCompleted) {
                holder.watchRewardConditionDescTv.text = holder.container.context.getString(R.string.bjy_base_reward_receive)
            } else {
                holder.watchRewardConditionDescTv.text = holder.container.context.getString(R.string.bjy_base_watch_reward_condition_desc, ((item.viewDuration - useViewDuration - (item.useViewDuration) + 59) / 60).coerceAtLeast(0))
            }
        }
        // The gradient spans the measured width of the text already set above. Moving this before
        // the text assignment would size it to the old text of a recycled row.
        holder.watchRewardConditionDescTv.paint.shader = LinearGradient(
                0f,
                0f,
                holder.watchRewardConditionDescTv.paint.measureText(holder.watchRewardConditionDescTv.text.toString()),
                0f,
                Color.parseColor("#E6FFDA2D"),
                Color.parseColor("#FFFF4300"),
                Shader.TileMode.CLAMP
        )
        // The type label is measured the same way, after its text has been set in either branch.
        holder.watchRewardTypeTv.paint.shader = LinearGradient(
                0f,
                0f,
                holder.watchRewardTypeTv.paint.measureText(holder.watchRewardTypeTv.text.toString()),
                0f,
                Color.parseColor("#E6FFDA2D"),
                Color.parseColor("#FFFF4300"),
                Shader.TileMode.CLAMP
        )

        // This uses plain integer division, which rounds down, so a viewDuration of 90 shows 1
        // while the remaining time above rounds up.
        holder.watchRewardConditionTv.text = holder.container.context.getString(R.string.bjy_base_watch_reward_condition, item.viewDuration / 60)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is still
        // passed so the layout parameters resolve.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.bjy_base_item_reward_task, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var container: View = itemView.findViewById(R.id.container)
        var watchRewardIv: ImageView = itemView.findViewById(R.id.watch_reward_iv)
        var watchRewardTv: TextView = itemView.findViewById(R.id.watch_reward_tv)
        var watchRewardConditionTv: TextView = itemView.findViewById(R.id.watch_reward_condition_tv)
        var watchRewardTypeTv: TextView = itemView.findViewById(R.id.watch_reward_type_tv)
        var watchRewardTypeIv: ImageView = itemView.findViewById(R.id.watch_reward_type_iv)
        var watchRewardConditionDescTv: TextView = itemView.findViewById(R.id.watch_reward_condition_desc_tv)

        /**
         * The rounded background is built once per holder, not on every bind, and it is then
         * reused through recycling.
         */
        init {
            container.background = DrawableBuilder()
                    .solidColor(Color.parseColor("#1A9FA8B5"))
                    .cornerRadius(getDp(8))
                    .build()
        }
    }

    /**
     * Receives the model of the row the user tapped.
     */
    interface OnItemClickListener {
        fun onItemClick(model: LPWatchRewardModel)
    }
}
