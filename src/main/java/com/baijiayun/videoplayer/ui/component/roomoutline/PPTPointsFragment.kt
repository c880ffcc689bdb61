/*
 * Shows a list of room outline entries and turns a tap on one into a playback time in whole
 * seconds. newInstance serialises the entries to JSON in the fragment arguments, and onViewCreated
 * parses them back into a PPTListAdapter. A tap passes the rounded-up second to the listener set
 * with setOnItemClickListener, then highlights that row 400 ms later. If updateSelectedItem is
 * called before the adapter exists, the position is held in currentPosition and applied once the
 * list is built.
 */
package com.baijiayun.videoplayer.ui.component.roomoutline

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.baijiayun.playback.bean.roomOutline.RoomOutlineBean
import com.baijiayun.playback.util.PBJsonUtils
import com.baijiayun.videoplayer.ui.R
import com.baijiayun.videoplayer.ui.databinding.BjyPbFragmentPptPointBinding
import com.baijiayun.videoplayer.ui.playback.viewsupport.LinearLayoutWrapManager
import com.google.gson.reflect.TypeToken
import kotlin.math.ceil

class PPTPointsFragment : Fragment() {
    private lateinit var binding: BjyPbFragmentPptPointBinding
    private var adapter: PPTListAdapter? = null
    private var itemClickListener: ((View, Int) -> Unit)? = null
    private var currentPosition = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.
            inflate(
                    R.layout.bjy_pb_fragment_ppt_point, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = BjyPbFragmentPptPointBinding.bind(view)
        // The `!!` throws if the fragment was created without arguments, which newInstance always
        // sets. An empty or missing string leaves adapter null, so no list appears and
        // updateSelectedItem keeps storing positions.
        val roomOutlineData = arguments!!.getString("room_outline_data")
        if (!TextUtils.isEmpty(roomOutlineData)) {
            val roomOutlineBeanList: List<RoomOutlineBean> = PBJsonUtils.parseString(
                    roomOutlineData,
                    object : TypeToken<List<RoomOutlineBean>>() {}.type
            )
            adapter = PPTListAdapter(view.context, roomOutlineBeanList)
            adapter?.setOnItemClickListener { v: View, position: Int ->
                val timeMs = roomOutlineBeanList[position].offsetTimeStampMs
                // For example, 1500 ms becomes 1.5 and then 2 seconds, while 3000 ms stays 3.
                val timeSec = ceil(timeMs / 1000.0).toInt()//向上取整到秒
                itemClickListener?.invoke(v, timeSec)
                // The highlight is deferred 400 ms, so the listener runs before the row is marked
                // selected.
                view.postDelayed({
                    adapter?.updateSelectedItem(position)
                }, 400)
            }

            binding.recyclerView.layoutManager = LinearLayoutWrapManager(context)
            binding.recyclerView.adapter = adapter
            // This applies a selection requested by updateSelectedItem before the adapter existed.
            if (currentPosition != -1) {
                adapter?.updateSelectedItem(currentPosition)
            }
        }
    }

    fun setOnItemClickListener(itemClickListener: ((View, Int) -> Unit)?) {
        this.itemClickListener = itemClickListener
    }

    /**
     * Negative positions are ignored. Without an adapter the value is only remembered, and a later
     * call overwrites an earlier one.
     */
    fun updateSelectedItem(currentPosition: Int) {
        if (currentPosition < 0) {
            return
        }
        if (adapter == null) {
            this.currentPosition = currentPosition
        } else {
            adapter?.updateSelectedItem(currentPosition)
        }
    }

    companion object {
        fun newInstance(roomOutlineBeanList: List<RoomOutlineBean>): PPTPointsFragment {
            val bundle = Bundle()
            // The list travels through the Bundle as a JSON string under the same key that
            // onViewCreated reads.
            val json = PBJsonUtils.toString(roomOutlineBeanList)
            bundle.putString("room_outline_data", json)
            val pptPointsFragment = PPTPointsFragment()
            pptPointsFragment.arguments = bundle
            return pptPointsFragment
        }
    }
}
