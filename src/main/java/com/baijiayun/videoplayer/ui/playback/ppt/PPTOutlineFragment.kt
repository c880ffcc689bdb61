/*
 * Shows a list of slide entries fed from the shared VideoPlayViewModel and seeks playback when the
 * adapter's listener fires. The is_outline argument decides how the PPTOutlineAdapter is built,
 * and the adapter's listener is wired to viewModel.seek. After the view exists,
 * tripartiteScreenLiveData feeds setData and playingTimeLiveData feeds setChecked, with nulls
 * ignored. The binding is valid only between onCreateView and onDestroyView.
 */
package com.baijiayun.videoplayer.ui.playback.ppt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.livebase.base.BaseViewModelFactory
import com.baijiayun.videoplayer.ui.R
import com.baijiayun.videoplayer.ui.databinding.BjyPbFragmentPptOutlineBinding
import com.baijiayun.videoplayer.ui.playback.viewsupport.LinearLayoutWrapManager
import com.baijiayun.videoplayer.ui.viewmodel.VideoPlayViewModel

class PPTOutlineFragment : Fragment() {
    // Shared with the hosting activity, created through BaseViewModelFactory
    private val viewModel: VideoPlayViewModel by lazy {
        // The lazy block first runs inside onViewCreated, while the fragment is attached; touching
        // it while detached would throw on activity!!.
        activity!!.let {
            ViewModelProvider(it, BaseViewModelFactory { VideoPlayViewModel() }).get(VideoPlayViewModel::class.java)
        }
    }
    private var _binding: BjyPbFragmentPptOutlineBinding? = null
    /**
     * Throws once onDestroyView has nulled _binding, so use it only while the view exists.
     */
    private val binding get() = _binding!!
    private var adapter: PPTOutlineAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BjyPbFragmentPptOutlineBinding.bind(layoutInflater.inflate(R.layout.bjy_pb_fragment_ppt_outline, container, false))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the destroyed view hierarchy, because the fragment itself can outlive its view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments or a missing key both give false.
        val isOutline = arguments?.getBoolean(IS_OUTLINE, false) ?: false

        // The adapter gets the negated flag: the outline page (true) passes false and the preview
        // page passes true.
        adapter = PPTOutlineAdapter(!isOutline).apply {
            setListener {
                viewModel.seek(it)
            }
        }
        with(binding) {
            recyclerView.layoutManager = LinearLayoutWrapManager(view.context)
            recyclerView.addItemDecoration(ListSpacingDecoration(12.dp))
            recyclerView.adapter = adapter
        }

        // Both observers are bound to viewLifecycleOwner, so they stop at onDestroyView and never
        // reach a stale adapter or binding.
        viewModel.tripartiteScreenLiveData.observe(viewLifecycleOwner) { it?.let { adapter?.setData(it) } }
        viewModel.playingTimeLiveData.observe(viewLifecycleOwner) { it?.let { adapter?.setChecked(it) } }
    }

    companion object {
        const val IS_OUTLINE = "is_outline"
        /**
         * Storing the flag in arguments keeps it across fragment recreation, unlike a constructor
         * parameter.
         */
        fun newInstance(isOutline: Boolean): PPTOutlineFragment {
            val args = Bundle()
            args.putBoolean(IS_OUTLINE, isOutline)
            val fragment = PPTOutlineFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
