/*
 * Lists keyframe entries horizontally with time, description and an optional jump button, and
 * highlights the latest entry whose parsed time in seconds is not after currentOffset. setData
 * builds a second-to-index map, and update(currentOffset) walks it, rebinds the old and new active
 * rows and scrolls a RecyclerView given to bindRecycler. The highlight is drawn by swapping the
 * title container's background during binding. Taps go to an OnItemClickListener installed with
 * setOnItemClickListener.
 */
package com.baijiayun.videoplayer.ui.widget.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.drawable.StateListDrawableBuilder
import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.videoplayer.bean.keyframe.KeyFrameBean
import com.baijiayun.videoplayer.bean.keyframe.KeyFrameModel
import com.baijiayun.videoplayer.ui.R
import com.baijiayun.videoplayer.ui.databinding.BjyPbPlayerItemKeyFrameHorizontalBinding

/**
 * currentOffset is in seconds and is compared against the parsed entry times.
 */
class KeyFrameHorizontalAdapter(private val context: Context, private var currentOffset: Int) : BaseAdapter<KeyFrameHorizontalAdapter.KeyFrameViewHolder>() {

    private var recycler: RecyclerView? = null
    //秒位点信息
    private val map = mutableMapOf<Int, Int>()

    /**
     * Index of the highlighted row, -1 when none.
     */
    private var lastPosition: Int = -1

    //秒位点信息转换
    private fun convertOffset2PositionMap() {
        map.clear()
        lastPosition = -1
        for (index in 0 until list.size) {
            val timeOffset = (list[index] as KeyFrameModel.KeyFrameInfo).timeOffset
            val second = timeToSecond(timeOffset)
            map[second] = index
            // With ascending times, the last index reaching this branch is the active entry.
            if (second <= currentOffset) {
                lastPosition = index
            }
        }
    }

    /**
     * Stops at the first key past currentOffset; e.g. keys 0, 30, 90 with offset 45 give the index
     * for 30, and an empty map gives -1.
     */
    private fun findRangePosition(): Int {
        var position = -1
        for (key in map.keys) {
            if (key > currentOffset) break
            position = map[key]!!
        }
        return position
    }

    /**
     * "HH:MM:SS" becomes seconds, e.g. "00:01:30" gives 90; malformed text throws.
     */
    private fun timeToSecond(time: String): Int {
        val timeInfo = time.split(":")
        return timeInfo[0].toInt() * 3600 + timeInfo[1].toInt() * 60 + timeInfo[2].toInt()
    }

    fun bindRecycler(recyclerView: RecyclerView) {
        recycler = recyclerView
    }

    override fun getItemCount(): Int  = list.size

    override fun setData(list: List<KeyFrameBean>?) {
        this.list = list
        convertOffset2PositionMap()
        notifyDataSetChanged()
    }

    /**
     * Without a listener, row and button taps do nothing.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    /**
     * Only a change of active index triggers rebinding of both rows and a scroll.
     */
    override fun update(currentOffset: Int) {
        this.currentOffset = currentOffset
        val position = findRangePosition()
        if (position != lastPosition) {
            notifyItemChanged(lastPosition)
            lastPosition = position
            notifyItemChanged(position)
            recycler?.layoutManager?.scrollToPosition(lastPosition)
        }
    }

    class KeyFrameViewHolder(val binding: BjyPbPlayerItemKeyFrameHorizontalBinding) :
        RecyclerView.ViewHolder(binding.root) {
            init {
                binding.root.background = StateListDrawableBuilder()
                    .normal(
                        DrawableBuilder()
                            .solidColor(Color.parseColor("#1AC7D0E6"))
                            .cornerRadius(4.dp)
                            .build()
                    )
                    .selected(
                        DrawableBuilder()
                            .solidColor(Color.parseColor("#FF1E5EFF"))
                            .cornerRadius(4.dp)
                            .build()
                    )
                    .build()
            }
    }

    private var onItemClickListener: OnItemClickListener? = null

    /**
     * onItemClick receives the tapped entry, and onItemBtnClick receives the entry's link from the
     * jump button.
     */
    interface OnItemClickListener {
        fun onItemClick(info: KeyFrameModel.KeyFrameInfo)
        fun onItemBtnClick(link: String)
    }

    override fun onBindViewHolder(holder: KeyFrameViewHolder, i: Int) {
        val keyFrameInfo = list[i] as KeyFrameModel.KeyFrameInfo
        holder.binding.apply {
            // Both branches assign a background because holders are reused, so the active row gets
            // one tint and every other row gets the other.
            if (lastPosition == i) {
                titleContainer.background = DrawableBuilder()
                    .solidColor(Color.parseColor("#4D1E5EFF"))
                    .cornerRadius(8.dp)
                    .build()
            } else {
                titleContainer.background = DrawableBuilder()
                    .solidColor(Color.parseColor("#66000000"))
                    .cornerRadius(8.dp)
                    .build()
            }
            timeTv.text = keyFrameInfo.timeOffset
            contentTv.text = keyFrameInfo.description
            // When jumping is enabled, the description is limited to two lines to leave room for
            // the button, and INVISIBLE keeps that space even without a link; otherwise the text
            // gets three lines and the button is removed.
            if (keyFrameInfo.enableJump) {
                checkBtn.visibility = if (TextUtils.isEmpty(keyFrameInfo.link)) View.INVISIBLE else View.VISIBLE
                contentTv.setLines(2)
            } else {
                contentTv.setLines(3)
                checkBtn.visibility = View.GONE
            }
            // Falls back to the string resource label when btntxt is empty.
            checkBtn.text = if (TextUtils.isEmpty(keyFrameInfo.btntxt)) context.getString(R.string.bjy_pb_check) else keyFrameInfo.btntxt
            checkBtn.setOnClickListener {
                onItemClickListener?.onItemBtnClick(keyFrameInfo.link)
            }
            root.setOnClickListener {
                onItemClickListener?.onItemClick(keyFrameInfo)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyFrameViewHolder {
        return KeyFrameViewHolder(
            BjyPbPlayerItemKeyFrameHorizontalBinding.bind(LayoutInflater.from(context).inflate(
                R.layout.bjy_pb_player_item_key_frame_horizontal, parent, false))
        )
    }
}
