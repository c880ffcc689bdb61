/*
 * Lists the content entries of a TripartiteScreen in a RecyclerView and keeps exactly one of them
 * checked, tracked by index. setData installs the screen and checks the entry at index. setChecked
 * moves the check to the entry that findIndexWithTimes picks for a playback time. A row tap moves
 * the check and reports that entry's time through the listener. When hasImg is true, each row also
 * loads a rounded thumbnail whose URL is built from the screen's ppt fields. setChecked does
 * nothing until setData has supplied non-empty content.
 */
package com.baijiayun.videoplayer.ui.playback.ppt

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.glide.Glide
import com.baijiayun.glide.load.resource.bitmap.RoundedCorners
import com.baijiayun.glide.request.RequestOptions
import com.baijiayun.videoplayer.bean.TripartiteScreen
import com.baijiayun.videoplayer.ui.R
import com.baijiayun.videoplayer.ui.utils.PPTOutlineUtilsKt.findIndexWithTimes

class PPTOutlineAdapter(private val hasImg: Boolean = false) : RecyclerView.Adapter<PPTOutlineAdapter.PPTOutlineViewHolder>() {
    private var listener: ((Int) -> Unit)? = null
    private var tripartiteScreen: TripartiteScreen? = null
    /**
     * This is the position of the checked entry, starting at 0. Each move clears content[index]
     * before setting the new entry, so only the two affected rows are redrawn.
     */
    private var index = 0
    override fun getItemCount(): Int {
        return tripartiteScreen?.txt?.content?.size ?: 0
    }

    /**
     * This path follows playback and, unlike a row tap, never calls the listener. If the found
     * index equals the current one, nothing is touched.
     */
    fun setChecked(time: Int) {
        if (tripartiteScreen == null ||
            tripartiteScreen?.txt?.content.isNullOrEmpty()
        ) {
            return
        }
        val contents = tripartiteScreen!!.txt.content
        val indexWithTimes = findIndexWithTimes(contents, time)
        if (indexWithTimes != index) {
            contents[index].isChecked = false
            contents[indexWithTimes].isChecked = true
            notifyItemChanged(index)
            notifyItemChanged(indexWithTimes)
            index = indexWithTimes
        }
    }

    fun setData(tripartiteScreen: TripartiteScreen) {
        this.tripartiteScreen = tripartiteScreen
        // The index is clamped when the new list is shorter. For example, an index of 5 with 3
        // entries falls back to 0, so the pre-check below stays in range.
        if (index >= tripartiteScreen.txt.content.size) index = 0
        // The item at index is pre-checked so the data agrees with index.
        if (tripartiteScreen.txt.content.isNotEmpty()) {
            tripartiteScreen.txt.content[index].isChecked = true
        }
        notifyDataSetChanged()
    }

    fun setListener(listener: ((Int) -> Unit)?) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: PPTOutlineViewHolder, @SuppressLint("RecyclerView") position: Int) {
        tripartiteScreen?.let { screen ->
            val item = screen.txt.content[position]
            // An entry with an empty outline shows a title built from its page number.
            holder.contentTv.text = if (TextUtils.isEmpty(item.outline)) {
                holder.itemView.context.getString(R.string.bjy_player_video_ppt_page_title, item.page)
            } else item.outline
            if (hasImg) {
                holder.playContentIv.visibility = View.VISIBLE
                // The URL has the form baseUrl/fid_sn_page.png. Page 3, for example, ends in
                // "_3.png".
                val url = "${screen.ppt.url.baseUrl}/${screen.ppt.fid}_${screen.ppt.sn}_${item.page}.png"
                Glide.with(holder.itemView.context)
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(4.dp)))
                    .into(holder.playContentIv)
            }
            // All three views take their selected state from isChecked, so selector resources can
            // style the checked row.
            holder.itemView.isSelected = item.isChecked
            holder.contentTv.isSelected = item.isChecked
            holder.playStatusIv.isSelected = item.isChecked

            // The listener captures the bound position. Tapping the row that is already checked
            // does nothing and does not call the listener. Otherwise the listener receives the
            // entry's time.
            holder.itemView.setOnClickListener {
                if (index != position) {
                    screen.txt.content[index].isChecked = false
                    item.isChecked = true
                    notifyItemChanged(index)
                    notifyItemChanged(position)
                    index = position
                    listener?.invoke(item.time)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PPTOutlineViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.bjy_pb_item_outline_triple, parent, false)
        return PPTOutlineViewHolder(view)
    }

    /**
     * The child views are looked up once per holder, not on every bind.
     */
    inner class PPTOutlineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val contentTv: TextView = itemView.findViewById(R.id.content_tv)
        val playStatusIv: ImageView = itemView.findViewById(R.id.play_status_iv)
        val playContentIv: ImageView = itemView.findViewById(R.id.play_content_iv)
    }
}
