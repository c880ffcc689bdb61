/*
 * Shows the products on sale in a list the user reorders by dragging, then saves that order
 * through the live show view model. init binds the layout, creates the adapter with
 * MoveAdapterObserver registered, attaches MoveCallback through an ItemTouchHelper and fills the
 * list from productsOnSale. A drag reaches MoveCallback.onMove, which calls adapter.itemMove; when
 * the adapter reports the move, the observer refreshes the top and down buttons of the two
 * affected rows. Save sends the adapter's productList and returns to the shop on success, while
 * observeActions keeps the list and counts current on the main thread.
 */
package com.baijiayun.liveuibase.liveshow.shop

import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.bjyutils.toast.ToastCompat
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livecore.models.LPLiveProductModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.databinding.BjyShowFragmentShopSortBinding
import com.baijiayun.liveuibase.utils.LinearLayoutWrapManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * The callback is passed into the adapter and is also used to leave this screen, both from the
 * back button and after a successful save.
 */
class SortFragment(val callback: ProductAdapter.ProductCallback) : BasePadFragment() {

    /**
     * Created in init, so it is null before then and every use goes through a safe call.
     */
    var adapter: ProductAdapter? = null
    private val moveAdapterObserver = MoveAdapterObserver()
    /**
     * Holds the pending save request, so a second tap on save disposes the first request before
     * starting a new one, and onDestroy can dispose it.
     */
    private var disposeOfSort: Disposable? = null

    /**
     * 拖动后更新被移动item的置顶/下移按钮状态
     */
    inner class MoveAdapterObserver : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount)
            // A move onto the same position changes no button state, so nothing is refreshed.
            if (fromPosition == toPosition) return
            binding?.apply {
                val fromVH = recyclerSortResult.findViewHolderForAdapterPosition(fromPosition) as ProductAdapter.ViewHolder
                val toVH = recyclerSortResult.findViewHolderForAdapterPosition(toPosition) as ProductAdapter.ViewHolder
                adapter?.apply {
                    // Only the rows at the two ends of the move are refreshed; for example, with 5
                    // items lastPosition is 4, so a row moved to index 4 gets its down button
                    // disabled.
                    updateVHEnableStatus(fromVH, fromPosition, this.itemCount - 1)
                    updateVHEnableStatus(toVH, toPosition, this.itemCount - 1)
                }
            }
        }

        /**
         * Position 0 disables the top button and the last position disables the down button; any
         * other position enables both. Disabled buttons use the assistant text color and enabled
         * ones white. With a single item, position 0 matches the first branch, so its down button
         * stays enabled.
         */
        private fun updateVHEnableStatus(holder: ProductAdapter.ViewHolder, position: Int, lastPosition: Int) {
            when (position) {
                0 -> {
                    holder.tvChangeShelfStateOrTop.isEnabled = false
                    holder.tvChangeShelfStateOrTop.setTextColor(ContextCompat.getColor(contextReference, R.color.base_assistant_text_color))
                    holder.tvDetailOrDown.isEnabled = true
                    holder.tvDetailOrDown.setTextColor(ContextCompat.getColor(contextReference, R.color.base_white))
                }
                lastPosition -> {
                    holder.tvChangeShelfStateOrTop.isEnabled = true
                    holder.tvChangeShelfStateOrTop.setTextColor(ContextCompat.getColor(contextReference, R.color.base_white))
                    holder.tvDetailOrDown.isEnabled = false
                    holder.tvDetailOrDown.setTextColor(ContextCompat.getColor(contextReference, R.color.base_assistant_text_color))
                }
                else -> {
                    holder.tvChangeShelfStateOrTop.isEnabled = true
                    holder.tvChangeShelfStateOrTop.setTextColor(ContextCompat.getColor(contextReference, R.color.base_white))
                    holder.tvDetailOrDown.isEnabled = true
                    holder.tvDetailOrDown.setTextColor(ContextCompat.getColor(contextReference, R.color.base_white))
                }
            }
        }
    }

    /**
     * Set in init from the inflated view; the list observer checks it before updating the views.
     */
    var binding: BjyShowFragmentShopSortBinding? = null

    override fun getLayoutId(): Int {
        return R.layout.bjy_show_fragment_shop_sort
    }

    override fun init(view: View) {
        super.init(view)
        binding = BjyShowFragmentShopSortBinding.bind(view)
        binding?.apply {
            ivSortBack.setOnClickListener {
                callback.onBackToShop(this@SortFragment)
            }
            // Only a result of true shows the success toast and returns to the shop; false does
            // nothing, and an error shows its message as a toast.
            ivSortSave.setOnClickListener {
                adapter?.let {
                    RxUtils.dispose(disposeOfSort)
                    disposeOfSort = routerViewModel.liveRoom.liveShowVM.requestSortOnSellProducts(it.productList)
                            .subscribe({
                                if (it == true) {
                                    ToastCompat.showToast(contextReference, "保存成功", Toast.LENGTH_SHORT)
                                    callback.onBackToShop(this@SortFragment)
                                }
                            }, {
                                ToastCompat.showToast(contextReference, it.message.toString(), Toast.LENGTH_SHORT)
                            })
                }
            }

            adapter = ProductAdapter(contextReference, routerViewModel.liveRoom, true, callback, routerViewModel.isSupportLiveShow).apply {
                // The observer is registered as the adapter is created, before any data or drag
                // can produce move events.
                registerAdapterDataObserver(moveAdapterObserver)
            }
            recyclerSortResult.layoutManager = LinearLayoutWrapManager(contextReference)
            recyclerSortResult.adapter = adapter
            // Only up and down drags are allowed, and the swipe flags are 0, so onSwiped is never
            // triggered.
            ItemTouchHelper(MoveCallback()).attachToRecyclerView(recyclerSortResult)

            // This is the first fill of the list; later refreshes come from the subscriptions in
            // observeActions.
            updateSortResult(routerViewModel.liveRoom.liveShowVM.productsOnSale)

            if (routerViewModel.isSupportLiveShow) {
                container.background = DrawableBuilder()
                        .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(view.context, R.attr.base_theme_window_bg_color))
                        .cornerRadius(8.dp)
                        .build()
            }
        }
    }

    /**
     * An empty list shows the empty icon and text. The data is handed to the adapter in both
     * cases, so an empty list also clears the rows.
     */
    private fun updateSortResult(data: List<LPLiveProductModel>) {
        binding?.apply {
            if (data.isEmpty()) {
                ivSortEmptyIcon.visibility = View.VISIBLE
                tvSortEmptyDesc.visibility = View.VISIBLE
            } else {
                ivSortEmptyIcon.visibility = View.GONE
                tvSortEmptyDesc.visibility = View.GONE
            }
            adapter?.setData(data)
        }
    }


    /**
     * Each stream is observed on the main thread because its handler touches views, and each
     * subscription goes into compositeDisposable.
     */
    override fun observeActions() {
        super.observeActions()
        compositeDisposable.add(routerViewModel.liveRoom.liveShowVM.observableOfSellProducts
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The event's value is not used; the current productsOnSale is read again, and
                    // only once the views are bound.
                    if (binding != null) {
                        updateSortResult(routerViewModel.liveRoom.liveShowVM.productsOnSale)
                    }
                })

        compositeDisposable.add(routerViewModel.liveRoom.liveShowVM.observableOfSellProductCountChange.observeOn(AndroidSchedulers.mainThread()).subscribe {
            adapter?.updateSoldCountChange(it)
        })

        compositeDisposable.add(routerViewModel.liveRoom.liveShowVM.observableOfSellProductInventoryChange.observeOn(AndroidSchedulers.mainThread()).subscribe {
            adapter?.updateSoldInventoryChange(it)
        })

        compositeDisposable.add(routerViewModel.liveRoom.liveShowVM.observableOfFlashSaleCountChange.observeOn(AndroidSchedulers.mainThread()).subscribe {
            adapter?.updateFlashSaleCountChange(it)
        })


    }

    override fun onDestroy() {
        super.onDestroy()
        // This matches the registration made in init. disposeOfSort is kept outside
        // compositeDisposable, so it is disposed separately here.
        adapter?.unregisterAdapterDataObserver(moveAdapterObserver)
        RxUtils.dispose(disposeOfSort)
    }

    inner class MoveCallback : ItemTouchHelper.Callback() {
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

        }

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            // Passes the binding positions of the dragged row and the target row. Returning true
            // tells ItemTouchHelper the move was accepted, so the drag can continue past further
            // rows.
            adapter?.itemMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
            return true
        }
    }
}
