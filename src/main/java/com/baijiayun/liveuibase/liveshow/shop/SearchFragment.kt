/*
 * Searches live-show products by keyword and lists the matches. A search runs on the keyboard
 * search action or a throttled tap on the search icon. `requestSearch` cancels any pending
 * request, asks `liveShowVM` for results and hands them to `updateSearchResult`, which updates the
 * count, the empty-state hint and the adapter. `observeActions` reruns the current query when the
 * sold-product list changes. It also forwards explain, sold-count, inventory and flash-sale
 * updates to the adapter. The constructor callback handles going back and is also given to each
 * product row.
 */
package com.baijiayun.liveuibase.liveshow.shop

import android.view.View
import android.view.inputmethod.EditorInfo
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.models.LPLiveProductModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.databinding.BjyShowFragmentShopSearchBinding
import com.baijiayun.liveuibase.utils.LinearLayoutWrapManager
import java.util.concurrent.TimeUnit
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SearchFragment(val callback: ProductAdapter.ProductCallback) : BasePadFragment() {
    /**
     * Kept apart from `compositeDisposable` so a new search can cancel only the previous search.
     */
    private var disposeOfSearchResult: Disposable? = null
    /**
     * Resolved on first use, which must come after `routerViewModel` is available.
     */
    val liveRoom: LiveRoom by lazy {
        routerViewModel.liveRoom
    }

    var binding: BjyShowFragmentShopSearchBinding? = null
    var adapter: ProductAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.bjy_show_fragment_shop_search
    }


    override fun init(view: View) {
        super.init(view)
        val binding = BjyShowFragmentShopSearchBinding.bind(view)
        this.binding = binding
        binding?.let {
            binding.ivSearchBack.setOnClickListener {
                callback.onBackToShop(this@SearchFragment)
            }

            binding.etSearchContent.setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    requestSearch(binding.etSearchContent.text.toString())
                }
                // Returning false leaves the editor action unconsumed, so default handling still
                // runs.
                false
            }
            // `throttleFirst` drops taps within 500 ms of the last accepted one. For example, taps
            // at 0, 300 and 600 ms start searches at 0 and 600 only.
            compositeDisposable.add(
                RxUtils.clicks(binding.ivStartSearch)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        requestSearch(binding.etSearchContent.text.toString())
                    }
            )

            adapter = ProductAdapter(
                contextReference,
                liveRoom,
                false,
                callback,
                routerViewModel.isSupportLiveShow
            )
            binding.recyclerSearchResult.layoutManager = LinearLayoutWrapManager(contextReference)
            binding.recyclerSearchResult.adapter = adapter
            // Starting with an empty list shows a count of 0 and the empty hint before any search
            // runs.
            updateSearchResult(ArrayList())

            // The rounded window background is applied only when live show is supported; otherwise
            // the layout's own background stays.
            if (routerViewModel.isSupportLiveShow) {
                binding.container.background = DrawableBuilder()
                    .rectangle()
                    .cornerRadius(8.getDp())
                    .solidColor(
                        ThemeDataUtil.getColorFromThemeConfigByAttrId(
                            binding.container.context,
                            R.attr.base_theme_window_bg_color
                        )
                    )
                    .build()
            }
        }
    }

    override fun observeActions() {
        compositeDisposable.add(
            liveRoom.liveShowVM.observableOfSellProducts
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Changes to the sold-product list rerun the current query, so the shown
                    // results match the new list; nothing happens if no binding was set.
                    binding?.let {
                        requestSearch(it.etSearchContent.text.toString())
                    }
                }
        )

        compositeDisposable.add(
            liveRoom.liveShowVM.observableOfProductExplain
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // A change to the product being explained redraws every row; `adapter` is null
                    // until `init` runs.
                    adapter?.notifyDataSetChanged()
                }
        )
        compositeDisposable.add(
            routerViewModel.liveRoom.liveShowVM.observableOfSellProductCountChange
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    adapter?.updateSoldCountChange(it)
                }
        )

        compositeDisposable.add(
            routerViewModel.liveRoom.liveShowVM.observableOfSellProductInventoryChange
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    adapter?.updateSoldInventoryChange(it)
                }
        )



        compositeDisposable.add(
            liveRoom.liveShowVM.observableOfFlashSaleCountChange.observeOn(AndroidSchedulers.mainThread()).subscribe {
                adapter?.updateFlashSaleCountChange(it)
            }
        )
    }


    private fun requestSearch(key: String) {
        // The earlier request is disposed first, so a slow older response cannot overwrite newer
        // results.
        RxUtils.dispose(disposeOfSearchResult)
        disposeOfSearchResult = liveRoom.liveShowVM.getObservableOfSearchResults(key)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                updateSearchResult(it.productModels)
            }

    }

    private fun updateSearchResult(result: List<LPLiveProductModel>) {
        // If `binding` has not been set, the result is dropped.
        val binding = this.binding ?: return

        // An empty result shows "0" and the empty-state icon and text. For example, 3 results
        // format the count with 3 and hide both views.
        if (result.isEmpty()) {
            binding.tvSearchResultCount.text =
                getString(R.string.bjy_base_show_shop_search_result, 0)
            binding.ivSearchEmptyIcon.visibility = View.VISIBLE
            binding.tvSearchEmptyDesc.visibility = View.VISIBLE
        } else {
            binding.tvSearchResultCount.text =
                getString(R.string.bjy_base_show_shop_search_result, result.size)
            binding.ivSearchEmptyIcon.visibility = View.GONE
            binding.tvSearchEmptyDesc.visibility = View.GONE
        }
        adapter?.setData(result)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The search subscription is outside `compositeDisposable`, so it is disposed here on its
        // own.
        disposeOfSearchResult?.dispose()
        disposeOfSearchResult = null
    }


}
