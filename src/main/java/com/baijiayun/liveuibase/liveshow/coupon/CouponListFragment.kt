/*
 * Shows a two-tab coupon panel: coupons that can still be claimed and coupons the user already
 * holds. Both tabs share one CouponAdapter. `index` selects the tab, and each refresh only pushes
 * data to the adapter when its list belongs to the visible tab. `waitList` is rebuilt from the
 * room's full coupon list, filtered by the batch numbers in the latest coupon-change event.
 * `myList` is rebuilt from the user's own coupons and sorted by state. Claiming a coupon refreshes
 * both lists, and using one closes the panel and routes to the product list.
 */
package com.baijiayun.liveuibase.liveshow.coupon

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import com.baijiayun.bjyutils.log.LPLogger
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.bjyutils.toast.ToastCompat
import com.baijiayun.livecore.models.LPCouponGainModel
import com.baijiayun.livecore.models.LPCouponInfoModel
import com.baijiayun.livecore.utils.LPJsonUtils
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.databinding.BjyBaseFragmentCouponListBinding
import com.baijiayun.liveuibase.utils.LinearLayoutWrapManager
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class CouponListFragment : BasePadFragment() {

    companion object {
        const val INDEX = "index"
        /**
         * The index lands in the arguments bundle and is read back in onViewCreated. 0 opens the
         * claimable tab, and any other value opens the gained tab.
         */
        fun newInstance(index: Int = 0): CouponListFragment {
            val args = Bundle()
            args.putInt(INDEX, index)
            val fragment = CouponListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.bjy_base_fragment_coupon_list
    }

    private val couponAdapter: CouponAdapter by lazy {
        CouponAdapter()
    }

    /**
     * Batch numbers from the last coupon-change event. fetchCouponAll reuses them. While null, no
     * coupon passes its filter, so the claimable list stays empty.
     */
    private var showIds: Array<String>? = null
    /**
     * Visible tab: 0 for claimable, 1 for gained. The refresh callbacks compare against these
     * exact values before calling setDatas.
     */
    private var index = 0
    private var _binding: BjyBaseFragmentCouponListBinding? = null
    /**
     * Throws if read before onViewCreated has bound the view.
     */
    private val binding get() = _binding!!
    private val disposables = CompositeDisposable()
    /**
     * Rebuilt in place by the coupon-change and coupon-all callbacks. The adapter is handed this
     * same list object.
     */
    private val waitList = arrayListOf<LPCouponInfoModel>()
    private val myList = arrayListOf<LPCouponInfoModel>()
    /**
     * Kept as separate handles so each fetch can dispose its previous subscription before
     * resubscribing.
     */
    private var disposableOfGainCoupon: Disposable? = null
    private var disposableOfCouponAll: Disposable? = null
    private var disposableOfCouponMyList: Disposable? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the two event subscriptions and any fetch or claim still in flight, so no callback
        // touches the adapter after the view is gone.
        RxUtils.dispose(disposables)
        RxUtils.dispose(disposableOfCouponAll)
        RxUtils.dispose(disposableOfCouponMyList)
        RxUtils.dispose(disposableOfGainCoupon)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = BjyBaseFragmentCouponListBinding.bind(view)
        // Defaults to 0 when the fragment was built without arguments.
        index = arguments?.getInt(INDEX) ?: 0

        // Clicks on the inner container are consumed here, so they don't reach the root container,
        // whose click closes the panel.
        binding.liveShowCouponContainer.setOnClickListener {}
        binding.liveShowCouponRootContainer.setOnClickListener {
            routerViewModel.actionCloseFragmentWithAnim.value = this@CouponListFragment
        }

        binding.recyclerView.layoutManager = LinearLayoutWrapManager(context)
        binding.recyclerView.adapter = couponAdapter
        // With this partner flag the claimable tab and its divider are hidden, and the panel is
        // forced onto the gained tab.
        if (routerViewModel.liveRoom.partnerConfig.enableControlHiddenCouponUncalimedList) {
            binding.waitGainTv.visibility = View.GONE
            binding.viewDiv.visibility = View.GONE
            index = 1
        }
        if (index == 0) {
            binding.hasGainedTv.isSelected = false
            binding.waitGainTv.isSelected = true
            couponAdapter.setWaitGainCoupon(true)
        } else {
            binding.waitGainTv.isSelected = false
            binding.hasGainedTv.isSelected = true
            couponAdapter.setWaitGainCoupon(false)
        }
        // Switching tabs swaps in the cached list directly. It does not refetch.
        binding.waitGainTv.setOnClickListener {
            binding.hasGainedTv.isSelected = false
            binding.waitGainTv.isSelected = true
            couponAdapter.setWaitGainCoupon(true)
            couponAdapter.setDatas(waitList)
            index = 0
        }
        binding.hasGainedTv.setOnClickListener {

            binding.waitGainTv.isSelected = false
            binding.hasGainedTv.isSelected = true
            couponAdapter.setWaitGainCoupon(false)
            couponAdapter.setDatas(myList)
            index = 1

        }

        binding.closeIv.setOnClickListener {
            routerViewModel.actionCloseFragmentWithAnim.value = this@CouponListFragment
        }

        // Each change event replaces showIds and refilters the current couponAll. Example:
        // couponAll holds batches A, B, C and showIds is [C, A]. waitList becomes [A, C], in
        // couponAll order rather than showIds order.
        disposables.add(routerViewModel.liveRoom.liveShowVM.observableOfCouponChange.observeOn(AndroidSchedulers.mainThread()).subscribe {
            waitList.clear()
            showIds = it.showIds
            routerViewModel.liveRoom.liveShowVM.couponAll.forEach { lpCouponInfoModel ->
                if (it.showIds.contains(lpCouponInfoModel.couponBatchNo)) {
                    waitList.add(lpCouponInfoModel)
                }
            }
            if (index == 0) {
                couponAdapter.setDatas(waitList)
            }
        })

        // An update event only triggers a refetch of the full coupon list. The filter then reuses
        // the stored showIds.
        disposables.add(routerViewModel.liveRoom.liveShowVM.observableOfCouponListUpdate.observeOn(AndroidSchedulers.mainThread()).subscribe {
            fetchCouponAll()
        })

        // Fills myList from data already cached in the view model. Copying useState and isExpired
        // onto couponInfo lets the adapter render state from one model. fetchData later clears and
        // rebuilds this list when its observable emits.
        routerViewModel.liveRoom.liveShowVM.myCouponList.forEach { lpCouponModel ->
            val couponInfoModel = lpCouponModel.couponInfo
            couponInfoModel.useState = lpCouponModel.useState
            couponInfoModel.isExpired = lpCouponModel.isExpired
            myList.add(couponInfoModel)
        }
        // The sort key is useState, except expired coupons always take 2. Example: expired,
        // useState 1, useState 0 give keys 2, 1, 0, so the order becomes useState 0, useState 1,
        // expired. sortWith is stable, so equal keys keep their source order.
        myList.sortWith(Comparator { lpCouponInfoModel1, lpCouponInfoModel2 ->
            val type1 = if (lpCouponInfoModel1.isExpired) 2 else lpCouponInfoModel1.useState
            val type2 = if (lpCouponInfoModel2.isExpired) 2 else lpCouponInfoModel2.useState
            type1.compareTo(type2)
        })


        couponAdapter.setOnItemClickListener(object : CouponAdapter.OnItemClickListener {
            override fun gainCoupon(couponInfoModel: LPCouponInfoModel) {

                // Each claim overwrites this handle. onDestroyView disposes only the latest claim.
                disposableOfGainCoupon = routerViewModel.liveRoom.liveShowVM.gainCoupon(couponInfoModel.couponBatchNo)
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Consumer<LPCouponGainModel> {
                            override fun accept(lpCouponGainModel: LPCouponGainModel) {
                                LPLogger.d("coupon", LPJsonUtils.toString(lpCouponGainModel))
                                // A successful claim (hasPrize 1) refetches both lists, so the
                                // claimed coupon shows up in the gained tab.
                                if (lpCouponGainModel.hasPrize == 1) {
                                    ToastCompat.showToast(context, "领取成功", Toast.LENGTH_SHORT)
                                    fetchData()
                                } else {
                                    // errorType 6 and 7 each get their own message. Any other
                                    // failure, and a stream error, show the generic failure toast.
                                    when (lpCouponGainModel.errorType) {
                                        6 -> ToastCompat.showToast(context, "请勿重复领取", Toast.LENGTH_SHORT)
                                        7 -> ToastCompat.showToast(context, "领取上限", Toast.LENGTH_SHORT)
                                        else -> ToastCompat.showToast(context, "领取失败", Toast.LENGTH_SHORT)
                                    }
                                }
                            }
                        }, Consumer<Throwable> {
                            ToastCompat.showToast(context, "领取失败", Toast.LENGTH_SHORT)
                        })
            }

            override fun useCoupon(couponInfoModel: LPCouponInfoModel) {
                // Only routes to products when they are visible. Otherwise the user gets a toast
                // instead.
                if (routerViewModel.liveRoom.liveShowVM.isProductVisible) {
                    routerViewModel.liveRoom.liveShowVM.getObservableOfUseCoupon(couponInfoModel.couponBatchNo).observeOn(AndroidSchedulers.mainThread())
                            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this@CouponListFragment, Lifecycle.Event.ON_DESTROY))).subscribe {
                        routerViewModel.actionCloseFragmentWithAnim.value = this@CouponListFragment
                        routerViewModel.action2ProductList.value = it
                    }
                } else {
                    routerViewModel.showToast(getString(R.string.bjy_base_product_not_shelf))
                }

            }
        })

        fetchData()
    }

    private fun fetchCouponAll() {
        // Disposes the previous subscription so repeated fetches don't stack callbacks that all
        // rebuild waitList.
        RxUtils.dispose(disposableOfCouponAll)
        disposableOfCouponAll = routerViewModel.liveRoom.liveShowVM.observableOfCouponAll.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    waitList.clear()
                    routerViewModel.liveRoom.liveShowVM.couponAll.forEach { lpCouponInfoModel ->
                        if (showIds?.contains(lpCouponInfoModel.couponBatchNo) == true) {
                            waitList.add(lpCouponInfoModel)
                        }
                    }
                    if (index == 0) {
                        couponAdapter.setDatas(waitList)
                    }
                }
    }

    /**
     * Called once at the end of onViewCreated and again after each successful claim.
     */
    internal fun fetchData() {
        fetchCouponAll()
        fetchMyCouponList()

    }

    private fun fetchMyCouponList() {
        // Same dispose-then-resubscribe pattern as fetchCouponAll. Each emission rebuilds myList
        // from the view model's myCouponList and reapplies the sort.
        RxUtils.dispose(disposableOfCouponMyList)
        disposableOfCouponMyList = routerViewModel.liveRoom.liveShowVM.observableOfMyCouponList.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    myList.clear()
                    routerViewModel.liveRoom.liveShowVM.myCouponList.forEach { lpCouponModel ->
                        val couponInfoModel = lpCouponModel.couponInfo
                        couponInfoModel.useState = lpCouponModel.useState
                        couponInfoModel.isExpired = lpCouponModel.isExpired
                        myList.add(couponInfoModel)
                    }
                    myList.sortWith(Comparator { lpCouponInfoModel1, lpCouponInfoModel2 ->
                        val type1 = if (lpCouponInfoModel1.isExpired) 2 else lpCouponInfoModel1.useState
                        val type2 = if (lpCouponInfoModel2.isExpired) 2 else lpCouponInfoModel2.useState
                        type1.compareTo(type2)
                    })
                    // The list is always rebuilt, but only pushed to the adapter while the gained
                    // tab is showing. Otherwise the tab click listener picks it up later.
                    if (index == 1) {
                        couponAdapter.setDatas(myList)
                    }

                }
    }
}
