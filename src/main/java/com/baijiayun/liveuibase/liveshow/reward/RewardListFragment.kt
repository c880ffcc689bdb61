/*
 * Shows the viewer's watch-reward list in a panel and lets the viewer close it or go back to the
 * task list. On view creation it binds the layout and attaches the adapter. It then subscribes to
 * the live room's stream of the viewer's reward list and hands each emission to the adapter on the
 * main thread. Navigation is requested by setting routerViewModel values, and the subscription is
 * disposed with the view.
 */
package com.baijiayun.liveuibase.liveshow.reward

import android.os.Bundle
import android.view.View
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.databinding.BjyBaseFragmentRewardListBinding
import com.baijiayun.liveuibase.utils.LinearLayoutWrapManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class RewardListFragment : BasePadFragment() {

    companion object {
        fun newInstance(): RewardListFragment {
            val bundle = Bundle()
            val fragment = RewardListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var _binding: BjyBaseFragmentRewardListBinding? = null
    private val binding get() = _binding!!

    /**
     * Created lazily once per fragment instance, so the same adapter is reattached if the view is
     * recreated.
     */
    private val rewardAdapter: RewardAdapter by lazy {
        RewardAdapter()
    }

    private var disposableOfMyList: Disposable? = null

    override fun getLayoutId() = R.layout.bjy_base_fragment_reward_list

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here stops list emissions from reaching the adapter after the view is gone.
        RxUtils.dispose(disposableOfMyList)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = BjyBaseFragmentRewardListBinding.bind(view)
        binding.recyclerView.layoutManager = LinearLayoutWrapManager(context)
        binding.recyclerView.adapter = rewardAdapter
        binding.backIv.setOnClickListener {
            // Asks for the task list first, then closes this panel with animation.
            routerViewModel.action2RewardTaskList.value = true
            routerViewModel.actionCloseFragmentWithAnim.value = this
        }
        binding.closeIv.setOnClickListener {
            routerViewModel.actionCloseFragmentWithAnim.value = this
        }

        // This empty listener consumes taps inside the panel so they never reach the root
        // container, whose listener closes the fragment on any outside tap.
        binding.liveShowRewardContainer.setOnClickListener { }
        binding.liveShowRewardRootContainer.setOnClickListener {
            routerViewModel.actionCloseFragmentWithAnim.value = this
        }


        fetchMyCouponList()
    }

    private fun fetchMyCouponList() {
        // Each emitted list is passed whole to setDatas. The disposable is kept so onDestroyView
        // can end the subscription.
        disposableOfMyList = routerViewModel.getLiveRoom().liveShowVM
            .getObservableOfMyWatchRewardList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                rewardAdapter.setDatas(it)
            }
    }
}
