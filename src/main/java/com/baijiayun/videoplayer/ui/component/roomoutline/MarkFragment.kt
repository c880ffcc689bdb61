/*
 * Shows a list of keyframe marks that arrives as a JSON string under "mark_data" in the fragment
 * arguments, as newInstance writes it. onViewCreated parses that string and attaches a
 * MarkAdapter. Clicking a row converts the mark's timeOffset with VideoPlayerUtils.formatDuration
 * and passes the resulting Int, with the clicked view, to the listener given to
 * setOnItemClickListener. About 400 ms later it also selects the clicked row. Callers can also
 * select a row directly through updateSelectedItem.
 */
package com.baijiayun.videoplayer.ui.component.roomoutline

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.baijiayun.playback.bean.models.LPKeyFrameModel
import com.baijiayun.playback.util.PBJsonUtils
import com.baijiayun.videoplayer.ui.R
import com.baijiayun.videoplayer.ui.databinding.BjyPbFragmentPptPointBinding
import com.baijiayun.videoplayer.ui.playback.viewsupport.LinearLayoutWrapManager
import com.baijiayun.videoplayer.util.VideoPlayerUtils
import com.google.gson.reflect.TypeToken

class MarkFragment: Fragment() {
    private lateinit var binding : BjyPbFragmentPptPointBinding
    private var itemClickListener: ((View, Int) -> Unit)? = null
    internal var adapter: MarkAdapter? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bjy_pb_fragment_ppt_point, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = BjyPbFragmentPptPointBinding.bind(view)
        // Arguments must have been set, as newInstance does. When the mark data is empty, no
        // adapter is created, and later updateSelectedItem calls are ignored.
        val markData = arguments!!.getString("mark_data")
        if(TextUtils.isEmpty(markData)) {
            return
        }

        val markList: List<LPKeyFrameModel> =
            PBJsonUtils.parseString(markData, object : TypeToken<List<LPKeyFrameModel?>?>() {}.type)
        adapter = MarkAdapter(
            view.context, markList
        )

        adapter!!.setOnItemClickListener { v , position ->
            val offsetSeconds: Int = VideoPlayerUtils.formatDuration(markList[position].timeOffset)
            itemClickListener?.invoke(v, offsetSeconds)
            // Selection is applied 400 ms after the click, and adapter is read again when the
            // delayed task runs.
            view.postDelayed(
                {
                    adapter?.updateSelectedItem(position)
                },
                400
            )
        }
        binding.recyclerView.layoutManager = LinearLayoutWrapManager(context)
        binding.recyclerView.setAdapter(adapter)

    }

    fun setOnItemClickListener(itemClickListener: ((View, Int) -> Unit)?) {
        this.itemClickListener = itemClickListener
    }


    /**
     * Negative indexes are ignored, and so are calls made before an adapter exists. Indexes past
     * the end are passed on to the adapter unchecked.
     */
    fun updateSelectedItem(index: Int) {
        if(index < 0) {
            return
        }
        if(adapter == null) {
            return
        }

        adapter!!.updateSelectedItem(index)
    }

    companion object {
        /**
         * The marks are stored as a JSON string in the arguments Bundle, which onViewCreated
         * parses back.
         */
        fun newInstance(keyframeModeList: List<LPKeyFrameModel>): MarkFragment {
            val bundle = Bundle()
            bundle.putString("mark_data", PBJsonUtils.toString(keyframeModeList))
            val fragment = MarkFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
