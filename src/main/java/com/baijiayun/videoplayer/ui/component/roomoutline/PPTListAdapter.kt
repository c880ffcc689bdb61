/*
 * Shows a room outline in a RecyclerView, where each RoomOutlineBean's type picks either a
 * document-name row or a page row. A page row shows text, a formatted offset time, a selection
 * background and a rounded page image loaded by Glide. Callers supply data through a constructor
 * or setNewData, then move the highlight with updateSelectedItem. That method keeps the beans'
 * isSelected flags and lastIndex in step and refreshes only the rows it touches. Clicks on page
 * rows go to the listener set by setOnItemClickListener, together with the bound position.
 */
package com.baijiayun.videoplayer.ui.component.roomoutline

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.glide.Glide
import com.baijiayun.glide.load.resource.bitmap.RoundedCorners
import com.baijiayun.glide.request.RequestOptions
import com.baijiayun.glide.request.target.SimpleTarget
import com.baijiayun.glide.request.transition.Transition
import com.baijiayun.playback.bean.roomOutline.RoomOutlineBean
import com.baijiayun.videoplayer.ui.R
import com.baijiayun.videoplayer.util.VideoPlayerUtils

class PPTListAdapter(private var context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced as a whole by setNewData. The isSelected flags of its beans are also changed in
     * place by updateSelectedItem.
     */
    var roomOutlineBeanList: List<RoomOutlineBean> = listOf()
    private var itemClickListener: ((View, Int) -> Unit)? = null
    /**
     * Index of the currently highlighted row, or -1 when none is tracked. The secondary
     * constructor leaves it at -1; only setNewData and updateSelectedItem change it.
     */
    private var lastIndex = -1

    constructor(context: Context, roomOutlineBeanList: List<RoomOutlineBean>) : this(context) {
        this.roomOutlineBeanList = roomOutlineBeanList
    }

    override fun getItemCount(): Int {
        return roomOutlineBeanList.size
    }

    /**
     * The bean's own type value drives onCreateViewHolder, so 0 gives a name row and any other
     * value gives a page row.
     */
    override fun getItemViewType(position: Int): Int {
        return roomOutlineBeanList[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        if (holder is PPTTextViewHolder) {
            holder.tvPPTName.text = roomOutlineBeanList[position].docName
        } else {
            // Any holder that is not a name row must be a page row, because onCreateViewHolder
            // creates only these two kinds.
            holder as PPTListViewHolder
            holder.tvPageText.text = roomOutlineBeanList[position].text
            holder.tvPageTime.text =
                VideoPlayerUtils.formatDurationMs(roomOutlineBeanList[position].offsetTimeStampMs)
            // Every branch sets the background explicitly, so a recycled holder never keeps the
            // previous item's highlight.
            if (roomOutlineBeanList[position].isSelected) {
                holder.container.setBackgroundResource(R.drawable.bg_ppt_catalogue_item_selected)
            } else {
                holder.container.setBackgroundResource(R.drawable.bg_ppt_catalogue_item_normal)
            }

            holder.tvPageText.setTextColor(context.resources.getColor(R.color.live_white))
            holder.tvPageTime.setTextColor(context.resources.getColor(R.color.live_white))

            // The tag identifies the bound item so a late image load for a recycled holder is ignored
            holder.ivPage.tag = roomOutlineBeanList[position].hashCode()
            // The placeholder stays visible and the image stays hidden until the bitmap arrives.
            // Without these resets, a reused holder would show the old item's picture while the
            // new load runs.
            holder.placeHolder.visibility = View.VISIBLE
            holder.ivPage.visibility = View.GONE
            if (!TextUtils.isEmpty(roomOutlineBeanList[position].pageUrl)) {
                // Glide first loads a copy at one tenth of the size, then the full image, with
                // corners rounded by 12 dp.
                Glide.with(context)
                    .asBitmap()
                    .load(roomOutlineBeanList[position].pageUrl)
                    .thumbnail(.1f)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(getDp(12))))
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            holder.let {
                                // A recycled holder now carries another item's hash as its tag, so
                                // a result for an earlier binding does not match and is dropped.
                                if (it.ivPage.tag == roomOutlineBeanList[position].hashCode()) {
                                    it.placeHolder.visibility = View.GONE
                                    it.ivPage.visibility = View.VISIBLE
                                    it.ivPage.setImageBitmap(resource)
                                }
                            }
                        }
                    })
            } else {
                // With no page URL, neither the placeholder nor an image takes up space in the
                // row.
                holder.placeHolder.visibility = View.GONE
                holder.ivPage.visibility = View.GONE
            }
            // The click passes the position captured at bind time, not a position looked up when
            // the click happens.
            holder.itemView.setOnClickListener { view -> itemClickListener?.invoke(view, position) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 0 inflates the layout that holds only the document name. Every other type inflates
        // the page layout with text, time and image.
        return if (viewType == 0) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.bjy_pb_player_item_ppt_room_outline, parent, false)
            PPTTextViewHolder(view)
        } else {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.bjy_pb_player_item_room_outline_text, parent, false)
            PPTListViewHolder(view)
        }
    }

    fun setNewData(roomOutlineBeanList: List<RoomOutlineBean>) {
        this.roomOutlineBeanList = roomOutlineBeanList
        // The index is taken from the first bean already flagged as selected, or is -1 if none is
        // flagged. notifyDataSetChanged then rebinds every row.
        this.lastIndex = roomOutlineBeanList.indexOfFirst { it.isSelected }
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(itemClickListener: ((View, Int) -> Unit)?) {
        this.itemClickListener = itemClickListener
    }

    /**
     * The argument must be a valid index into the list. For example, with 2 highlighted, calling
     * updateSelectedItem(5) flags item 5, clears item 2, refreshes both rows and stores 5. Calling
     * it again with 5 does nothing.
     */
    fun updateSelectedItem(lastIndex: Int) {
        if (this.lastIndex != lastIndex) {
            roomOutlineBeanList[lastIndex].isSelected = true
            notifyItemChanged(lastIndex)
            // A value of -1 means no earlier row was tracked, so only the new row is marked.
            if (this.lastIndex != -1) {
                roomOutlineBeanList[this.lastIndex].isSelected = false
                notifyItemChanged(this.lastIndex)
            }
            this.lastIndex = lastIndex
        }
    }

    inner class PPTTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvPPTName: TextView = itemView.findViewById(R.id.bjplayer_tv_ppt_name)
    }

    inner class PPTListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvPageText: TextView = itemView.findViewById(R.id.bjplayer_tv_ppt_room_outline_name)
        var tvPageTime: TextView = itemView.findViewById(R.id.bjplayer_tv_ppt_room_outline_time)
        var container: RelativeLayout = itemView.findViewById(R.id.bjplayer_ppt_room_out_line_item_container)
        var ivPage: ImageView = itemView.findViewById(R.id.bjplayer_iv_ppt_room_outline_page)
        var placeHolder: LinearLayout = itemView.findViewById(R.id.bjplayer_ppt_place_holder)
    }
}
