/*
 * Shows keyframe marks in a RecyclerView, one text row per mark with its description and time
 * offset, and a background that shows which single mark is selected. The selection lives in two
 * places that must agree: the isSelected flag on each model and the lastIndex field.
 * updateSelectedItem moves the flag from the old row to the new one and then redraws the list. Row
 * clicks are passed with their position to the listener given to setOnItemClickListener. The image
 * and placeholder views of every row are set to GONE, so rows show text only.
 */
package com.baijiayun.videoplayer.ui.component.roomoutline

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.playback.bean.models.LPKeyFrameModel
import com.baijiayun.videoplayer.ui.R

class MarkAdapter : RecyclerView.Adapter<MarkAdapter.PPTListViewHolder> {
    private var keyFrameModelList: List<LPKeyFrameModel> = ArrayList()
    private var context: Context
    /**
     * Position of the selected mark, or -1 before anything is selected; updateSelectedItem uses it
     * to clear the previous row's flag.
     */
    private var lastIndex = -1

    private var itemClickListener: ((View, Int) -> Unit)? = null

    constructor(context: Context) {
        this.context = context
    }

    /**
     * The list is kept by reference, so selection changes write isSelected onto the caller's own
     * model objects.
     */
    constructor(context: Context, roomOutlineBeanList: List<LPKeyFrameModel>) {
        this.context = context

        keyFrameModelList = roomOutlineBeanList
    }

    override fun getItemCount(): Int {
        return keyFrameModelList.size
    }

    fun setOnItemClickListener(itemClickListener: ((View, Int) -> Unit)?) {
        this.itemClickListener = itemClickListener
    }

    /**
     * 切换选中
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateSelectedItem(lastIndex: Int) {

        // Selecting the row that is already selected does nothing. For example, with lastIndex 2
        // and a call with 5, mark 5 is flagged, mark 2 is cleared and lastIndex becomes 5. The
        // index must be inside the list, because no range check is done here.
        if (this.lastIndex != lastIndex) {
            keyFrameModelList[lastIndex].isSelected = true
            if (this.lastIndex != -1) {
                keyFrameModelList[this.lastIndex].isSelected = false
            }
            this.lastIndex = lastIndex
            // The whole list is rebound, so both the old and the new row pick up their background.
            notifyDataSetChanged()
        }

    }

    /**
     * Background, text colour and hidden views are set on every bind, because recycled holders
     * keep whatever state the previous row left them in.
     */
    @SuppressLint("RecyclerView")
    override fun onBindViewHolder(holder: PPTListViewHolder, i: Int) {
        holder.tvPageText.setText(keyFrameModelList[i].desc)
        holder.tvPageTime.setText(keyFrameModelList[i].timeOffset)
        if (keyFrameModelList[i].isSelected) {
            holder.container.setBackgroundResource(R.drawable.bg_ppt_catalogue_item_selected)
        } else {
            holder.container.setBackgroundResource(R.drawable.bg_ppt_catalogue_item_normal)
        }
        holder.tvPageText.setTextColor(context.resources.getColor(R.color.live_white))
        holder.tvPageTime.setTextColor(context.resources.getColor(R.color.live_white))
        holder.ivPage.tag = keyFrameModelList[i].hashCode()
        holder.placeHolder.visibility = View.GONE
        holder.ivPage.visibility = View.GONE
        // The listener is read when the click happens, not when the row is bound, so a listener
        // set after binding still receives clicks.
        holder.itemView.setOnClickListener { view -> itemClickListener?.invoke(view, i) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PPTListViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.bjy_pb_player_item_room_outline_text, parent, false)
        return PPTListViewHolder(view)
    }

    /**
     * The child views are looked up once per holder and reused on every rebind.
     */
    inner class PPTListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tvPageText: TextView
        var tvPageTime: TextView
        var container: RelativeLayout
        var ivPage: ImageView
        var placeHolder: LinearLayout

        init {
            tvPageText = itemView.findViewById(R.id.bjplayer_tv_ppt_room_outline_name)
            tvPageTime = itemView.findViewById(R.id.bjplayer_tv_ppt_room_outline_time)
            container = itemView.findViewById(R.id.bjplayer_ppt_room_out_line_item_container)
            ivPage = itemView.findViewById(R.id.bjplayer_iv_ppt_room_outline_page)
            placeHolder = itemView.findViewById(R.id.bjplayer_ppt_place_holder)
        }
    }
}
