/*
 * Hosts two PPTOutlineFragment pages in a ViewPager under a tab strip. Page 0 is built with the
 * outline flag set to true and page 1 with false, and each page takes its tab title from a string
 * resource. Both pages read the same activity-scoped VideoPlayViewModel. The tab colours are set,
 * then the tabs are linked to the pager so they take their titles from the adapter.
 */
package com.baijiayun.videoplayer.ui.playback.ppt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.baijiayun.videoplayer.ui.R
import com.baijiayun.videoplayer.ui.databinding.BjyPbFragmentPptTripleBinding

class PPTTripleFragment : Fragment() {
    private var _binding: BjyPbFragmentPptTripleBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BjyPbFragmentPptTripleBinding.bind(inflater.inflate(R.layout.bjy_pb_fragment_ppt_triple, container, false))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using childFragmentManager makes this fragment own the pages, so they are removed along
        // with it.
        binding.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment {
                // The pager calls this only when the manager does not already hold a fragment for
                // that position.
                return if (position == 0) PPTOutlineFragment.newInstance(true) else PPTOutlineFragment.newInstance(false)
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return if (position == 0) getString(R.string.bjy_player_video_ppt_outline) else getString(R.string.bjy_player_video_ppt_preview)
            }

            override fun getCount() = 2
        }
        // The first argument is the unselected text colour and the second is the selected one,
        // which matches the indicator colour.
        binding.tab.setTabTextColors(
            ContextCompat.getColor(view.context, R.color.pb_main_color),
            ContextCompat.getColor(view.context, R.color.pb_product_color)
        )
        binding.tab.setSelectedTabIndicatorColor(ContextCompat.getColor(view.context, R.color.pb_product_color))
        // This must run after the adapter is set, because it builds the tabs from getCount and
        // getPageTitle.
        binding.tab.setupWithViewPager(binding.viewPager)
    }

    companion object {
        fun newInstance(): PPTTripleFragment {
            // The bundle is empty because no keys are read from it.
            val args = Bundle()
            val fragment = PPTTripleFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
