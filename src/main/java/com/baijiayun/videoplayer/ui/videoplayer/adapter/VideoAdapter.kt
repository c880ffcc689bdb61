/*
 * Binds a list of video entries to recycler rows that show a title and a preface image loaded
 * through Glide. The adapter keeps its own copy of the list, which setNewData replaces as a whole.
 * A row's preface image is shown while the row is attached to the window and hidden once it is
 * detached.
 */
package com.baijiayun.videoplayer.ui.videoplayer.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.baijiayun.videoplayer.ui.R
import com.baijiayun.videoplayer.ui.bean.VideoInfoModel

class VideoAdapter : RecyclerView.Adapter<VideoViewHolder>() {
    private val videoModelList = ArrayList<VideoInfoModel>()

    override fun getItemCount(): Int {
        return videoModelList.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setNewData(data: ArrayList<VideoInfoModel>) {
        // The caller's list is copied, so later edits to it are not seen until setNewData is
        // called again. No diff is computed, so every row is rebound.
        this.videoModelList.clear()
        this.videoModelList.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.bjy_pb_item_video, parent, false)
        return VideoViewHolder(view)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        val videoModel = videoModelList[position]
        with(holder) {
            titleTv.text = videoModel.title
            Glide.with(itemView.context).load(videoModel.prefaceUrl).into(prefaceIv)
        }
    }

    override fun onViewAttachedToWindow(holder: VideoViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Rows leaving the window hide their cover, so a recycled row coming back must show it
        // again here.
        holder.setCoverVisibility(View.VISIBLE)
    }

    override fun onViewDetachedFromWindow(holder: VideoViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.setCoverVisibility(View.GONE)
    }
}
