/*
 * Shows keyframe entries (thumbnail, time text and description) in a RecyclerView and highlights
 * the entry whose parsed time in seconds is the latest one not after currentOffset. setData stores
 * the list and rebuilds a second-to-index map. update(currentOffset) walks that map to find the
 * active index, rebinds the old and new rows, and scrolls the bound RecyclerView to the new one.
 * Scrolling only happens after bindRecycler has been called. Descriptions that wrap past two lines
 * are cut short after layout, and tapping them toggles the full text.
 */
package com.baijiayun.videoplayer.ui.widget.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.drawable.StateListDrawableBuilder
import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.glide.Glide
import com.baijiayun.glide.load.resource.bitmap.RoundedCorners
import com.baijiayun.glide.request.RequestOptions
import com.baijiayun.videoplayer.bean.keyframe.KeyFrameBean
import com.baijiayun.videoplayer.bean.keyframe.KeyFrameModel
import com.baijiayun.videoplayer.ui.R
import com.baijiayun.videoplayer.ui.databinding.BjyPbPlayerItemKeyFrameBinding

/**
 * context is used for inflation and Glide loads, currentOffset is in seconds like the parsed
 * times, and action receives the tapped entry and may be null.
 */
class KeyFrameAdapter(private val context: Context, private var currentOffset: Int, private val action: ((keyFrameInfo: KeyFrameModel.KeyFrameInfo) -> Unit)? = null) : BaseAdapter<KeyFrameAdapter.KeyFrameViewHolder>() {

    private var recycler: RecyclerView? = null
    //秒位点信息
    private val map = mutableMapOf<Int, Int>()

    /**
     * Index of the highlighted row, -1 when no entry is at or before currentOffset.
     */
    private var lastPosition: Int = -1
    /**
     * Shared by every row and overwritten by each posted layout callback; 6 only holds until the
     * first measurement.
     */
    private var firstLineCount = 6

    //秒位点信息转换
    private fun convertOffset2PositionMap() {
        // Cleared so entries from a previous list cannot match indices in the new one.
        map.clear()
        lastPosition = -1
        for (index in 0 until list.size) {
            val timeOffset = (list[index] as KeyFrameModel.KeyFrameInfo).timeOffset
            val second = timeToSecond(timeOffset)
            map[second] = index
            // The last index whose time is not past the offset wins, so with ascending times this
            // is the active entry.
            if (second <= currentOffset) {
                lastPosition = index
            }
        }
    }

    /**
     * Walks keys in insertion order and stops at the first one past currentOffset; e.g. keys 0,
     * 30, 90 with offset 45 return the index stored for 30, and an empty map or a first key above
     * the offset gives -1.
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
     * Parses "HH:MM:SS" into seconds, e.g. "01:02:03" gives 3600 + 120 + 3 = 3723; fewer than
     * three parts or non-numeric parts throw.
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
     * Rows are refreshed only when the active index changes, and both the old and new rows rebind
     * so that only one shows as selected.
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

    class KeyFrameViewHolder(val binding: BjyPbPlayerItemKeyFrameBinding) :
        RecyclerView.ViewHolder(binding.root) {
            init {
                // The selected state gets a different solid fill from the normal state, both with
                // 4dp corners, so toggling isSelected switches the highlight.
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

    override fun onBindViewHolder(holder: KeyFrameViewHolder, i: Int) {
        val keyFrameInfo = list[i] as KeyFrameModel.KeyFrameInfo
        holder.binding.apply {
            // Drives the state-list background set in the holder.
            root.isSelected = lastPosition == i
            keyframeTimeTv.text = keyFrameInfo.timeOffset
            keyFrameNameTv.text = keyFrameInfo.description
            // Deferred until the TextView has laid out the new text, so that layout.lineCount
            // reflects this description.
            keyFrameNameTv.post {
                keyFrameNameTv.layout?.let { layout ->
                    if (layout.lineCount > 2) { //大于2行
                        val lineStart: Int = layout.getLineStart(0)
                        // Number of characters that fit on the first line.
                        firstLineCount = layout.getLineEnd(0) - lineStart
                        if(firstLineCount > keyFrameInfo.description.length) {
                            firstLineCount = keyFrameInfo.description.length
                        }
                        // Copied to a local so the click listener keeps this row's value after
                        // another row overwrites firstLineCount.
                        val rowFirstLineCount = firstLineCount
                        //超过两行只取两行内容
                        val substring = keyFrameInfo.description.substring(0, (firstLineCount * 2 - 1).coerceAtMost(keyFrameInfo.description.length))
                        keyFrameNameTv.text = substring
                        openName.visibility = View.VISIBLE
                        openName.rotation = -90f
                        openName.isSelected = false
                        // openName.isSelected records whether the text is expanded, and its
                        // rotation flips the arrow between the two states.
                        keyFrameNameTv.setOnClickListener {
                            if (openName.isSelected) {
                                val substring2 = keyFrameInfo.description.substring(0, (rowFirstLineCount * 2 - 1).coerceAtMost(keyFrameInfo.description.length))
                                keyFrameNameTv.text = substring2
                                openName.rotation = -90f
                                openName.isSelected = false
                            } else {
                                val substring1 = keyFrameInfo.description.substring(0, keyFrameInfo.description.length)
                                keyFrameNameTv.text = substring1
                                openName.rotation = 90f
                                openName.isSelected = true
                            }
                        }
                    } else {
                        // Recycled holders may carry a listener and arrow from a long description,
                        // so both are reset here.
                        keyFrameNameTv.setOnClickListener(null)
                        keyFrameNameTv.isClickable = false
                        openName.visibility = View.GONE
                    }
                }
            }

            Glide.with(context)
                .load(keyFrameInfo.imageUrl)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(4.dp)))
                .into(keyFrameImageIv)
            // Tapping the row hands the entry to action, if one was given.
            root.setOnClickListener {
                action?.invoke(keyFrameInfo)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyFrameViewHolder {
        return KeyFrameViewHolder(
            BjyPbPlayerItemKeyFrameBinding.bind(LayoutInflater.from(context).inflate(
                R.layout.bjy_pb_player_item_key_frame, parent, false))
        )
    }
}
