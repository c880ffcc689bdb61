/*
 * Shows the viewer's watch-reward tasks in a list and keeps them ordered, with unfinished tasks
 * first and then by view duration. The list is filled once from the router view model's cached
 * tasks, or from the live-show task observable when that cache is empty. Each non-null show-reward
 * signal starts a refetch that copies completion flags onto the shown tasks and re-sorts them.
 * View-duration updates redraw the adapter. Clicks on the title, the close icon or the outer
 * container ask the router view model to close this fragment, and both subscriptions are disposed
 * in onDestroyView.
 */
package com.baijiayun.liveuibase.liveshow.reward

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.View

import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.livecore.models.roomresponse.LPWatchRewardModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.databinding.BjyBaseFragmentRewardTaskListBinding
import com.baijiayun.liveuibase.utils.LinearLayoutWrapManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class RewardTaskListFragment : BasePadFragment() {
    companion object {
        /**
         * The arguments bundle is empty, so the fragment takes no parameters.
         */
        fun newInstance(): RewardTaskListFragment {
            val args = Bundle()
            val fragment = RewardTaskListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.bjy_base_fragment_reward_task_list
    }

    /**
     * Set only when the cached task list was empty at view creation.
     */
    private var disposableOfList: Disposable? = null
    /**
     * Replaced on each refetch, so at most one refresh subscription is live.
     */
    private var disposableOfFetch: Disposable? = null
    private val rewardAdapter: RewardTaskAdapter by lazy {
        RewardTaskAdapter()
    }
    private var _binding: BjyBaseFragmentRewardTaskListBinding? = null

    /**
     * Throws if read before onViewCreated has bound the view.
     */
    private val binding get() = _binding!!

    /**
     * The adapter receives this same list, and a refetch changes these model objects in place.
     */
    private var rewardModelList: ArrayList<LPWatchRewardModel> = ArrayList()

    override fun onDestroyView() {
        super.onDestroyView()
        RxUtils.dispose(disposableOfList)
        RxUtils.dispose(disposableOfFetch)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = BjyBaseFragmentRewardTaskListBinding.bind(view)

        // The gradient ends at the measured width of the title text, so its colours run across
        // exactly the text, and CLAMP keeps the end colour beyond it.
        binding.titleDescTv.paint.shader = LinearGradient(
                0f, 0f, binding.titleDescTv.paint.measureText(binding.titleDescTv.text.toString()), 0f,
                Color.parseColor("#E6FFDA2D"),
                Color.parseColor("#FFFF4300"), Shader.TileMode.CLAMP)

        //返回按钮
        binding.titleDescTv.setOnClickListener {
            // Asks for the reward list to open before this fragment closes with an animation.
            routerViewModel.action2RewardList.value = true
            routerViewModel.actionCloseFragmentWithAnim.value = this
        }

        //返回按钮
        binding.closeIv.setOnClickListener {
            routerViewModel.actionCloseFragmentWithAnim.value = this
        }

        binding.liveShowRewardTaskRootContainer.setOnClickListener {
            routerViewModel.actionCloseFragmentWithAnim.value = this
        }

        // Consumes clicks so they don't reach the root container and close the fragment
        binding.liveShowRewardTaskContainer.setOnClickListener {

        }

        // The adapter is attached before setRewardTaskList so that the first setData reaches a
        // list that is already shown.
        binding?.recyclerView?.layoutManager = LinearLayoutWrapManager(context)
        binding?.recyclerView?.adapter = rewardAdapter

        setRewardTaskList()

        rewardAdapter.setOnItemClickListener(object : RewardTaskAdapter.OnItemClickListener {
            override fun onItemClick(rewardTaskModel: LPWatchRewardModel) {
            }
        })

        val showReward = routerViewModel.showRewardDialog
        showReward.observe(viewLifecycleOwner) {
            if (it != null) {
                // Any non-null value triggers a refetch, and null values are ignored.
                fetchRewardTaskList()
            }
        }

        val viewDuration = routerViewModel.viewDurationData
        viewDuration.observe(viewLifecycleOwner) {
            if (it != null) {
                // The new duration is handed to the adapter, and a full redraw follows because
                // every row may depend on it.
                rewardAdapter.setUseViewDuration(it.toInt())
                rewardAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun fetchRewardTaskList() {
        // Drops any refetch still in progress before starting a new one.
        RxUtils.dispose(disposableOfFetch)
        disposableOfFetch = routerViewModel.liveRoom.liveShowVM.observableOfWatchRewardTaskList
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { modelList ->
                    // Update completion state of the shown tasks from the fetched list
                    rewardModelList.forEach { model ->
                        val rewardModel = modelList.find { it.giftNum == model.giftNum }
                        // Matching is by giftNum and the first fetched match wins; a shown task
                        // with no match keeps its flag, and fetched tasks that are not shown are
                        // never added.
                        if (rewardModel != null) {
                            model.isComplete = rewardModel.isComplete
                        }
                    }
                    // Unfinished tasks come before finished ones, and view duration breaks ties:
                    // for A (unfinished, 300), B (finished, 100) and C (unfinished, 120) the order
                    // is C, A, B.
                    rewardModelList.sortWith { lpWatchRewardModel, t1 ->
                        when {
                            !lpWatchRewardModel.isCompleted() && t1.isCompleted() -> {
                                -1
                            }

                            lpWatchRewardModel.isCompleted() && !t1.isCompleted() -> {
                                1
                            }

                            else -> {
                                lpWatchRewardModel.viewDuration.compareTo(t1.viewDuration)
                            }
                        }
                    }
                    rewardAdapter.setData(rewardModelList)
                }
    }

    private fun setRewardTaskList() {

        if (routerViewModel.watchRewardTaskList.isEmpty()) {
            // Each emission rebuilds the list, and clearing it first stops tasks from repeating
            // across emissions.
            disposableOfList = routerViewModel.liveRoom.liveShowVM.observableOfWatchRewardTaskList
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { modelList ->
                        rewardModelList.clear()
                        rewardModelList.addAll(modelList)
                        rewardModelList.sortWith { lpWatchRewardModel, t1 ->
                            when {
                                !lpWatchRewardModel.isCompleted() && t1.isCompleted() -> {
                                    -1
                                }

                                lpWatchRewardModel.isCompleted() && !t1.isCompleted() -> {
                                    1
                                }

                                else -> {
                                    lpWatchRewardModel.viewDuration.compareTo(t1.viewDuration)
                                }
                            }
                        }
                        rewardAdapter.setData(rewardModelList)
                    }
        } else {
            rewardModelList.clear()
            // Copies the cached entries into this fragment's own list, so sorting leaves the
            // router's order alone while the model objects stay shared.
            rewardModelList.addAll(routerViewModel.watchRewardTaskList)
            rewardModelList.sortWith { lpWatchRewardModel, t1 ->
                when {
                    !lpWatchRewardModel.isCompleted() && t1.isCompleted() -> {
                        -1
                    }

                    lpWatchRewardModel.isCompleted() && !t1.isCompleted() -> {
                        1
                    }

                    else -> {
                        lpWatchRewardModel.viewDuration.compareTo(t1.viewDuration)
                    }
                }
            }
            rewardAdapter.setData(rewardModelList)
        }
    }
}
