/*
 * Renders the card for the product currently being explained in a live-selling room and keeps it
 * in step with room events. Once routerViewModel signals navigation to main, initSuccess
 * subscribes to the explain, shelf, price-visibility, inventory and flash-sale streams of
 * liveShowVM. Each event funnels through initProduct, showExplainProductPrice, handleFlashSale and
 * handleInventory, which all write into the same views, so their call order decides which text
 * wins. The card opens either in a large centred form that shrinks after a countdown, or directly
 * in a small corner form. product and productInventoryModel hold the state shared across streams,
 * and each Rx timer or subscription sits in a Disposable field so it can be replaced and is
 * released in onDestroyView.
 */
package com.baijiayun.liveuibase.liveshow.shop

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.baijiayun.bjyutils.getDateFromSecond
import com.baijiayun.bjyutils.getSecondsBetweenCurrent
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.glide.Glide
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.models.LPLiveProductInventoryModel
import com.baijiayun.livecore.models.LPLiveProductModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.databinding.BjyBaseShopExplainFragmentBinding
import com.baijiayun.liveuibase.listeners.CallbackManager
import com.baijiayun.liveuibase.widgets.RadiusImageView
import com.baijiayun.liveuibase.widgets.webview.ControllerWebView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit
import kotlin.math.roundToLong

/**
 * Shows at most one explained product at a time; product is null when nothing is being explained
 * or when the product has left the shelf.
 */
class ShopExplainFragment : BasePadFragment() {

    /**
     * The one product instance shared by all streams. handleInventory mutates this same object, so
     * later renders of it see the copied inventory fields.
     */
    private var product: LPLiveProductModel? = null
    /**
     * Latest inventory event. The filter in initSuccess caches it even while product is null, so
     * it can be applied as soon as a product is explained.
     */
    private var productInventoryModel: LPLiveProductInventoryModel? = null
    private var disposableOfTimer: Disposable? = null
    private var disposableOfExplain: Disposable? = null
    private var disposableOfProductPriceUpdate: Disposable? = null
    private var disposableOfProductUpdate: Disposable? = null
    private var disposableOfInventory: Disposable? = null
    private var disposableOfInventoryChange: Disposable? = null
    /**
     * True while the small corner layout is current; the full-screen observer re-lays out the card
     * only in that state.
     */
    private var isShowSmallWindow = false
    private var disposableOfFlashSale: Disposable? = null
    private var disposableOfFlashSaleInfo: Disposable? = null

    /**
     * Valid only after init has bound the view; the !! throws if it is read before that.
     */
    private val binding: BjyBaseShopExplainFragmentBinding
        get() = _binding!!

    /**
     * Lazy so that the same Observer instance reaches both observeForever and removeObserver; a
     * fresh lambda each time could never be removed.
     */
    private val navigateToMainObserver by lazy {
        Observer<Boolean> {
            if (it == true) {
                initSuccess()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.bjy_base_shop_explain_fragment
    }

    companion object {
        fun newInstance(): ShopExplainFragment {
            return ShopExplainFragment()
        }
    }

    private var _binding: BjyBaseShopExplainFragmentBinding? = null

    /**
     * Binds the view, then hides the card and its close control until the first explain event
     * arrives.
     */
    override fun init(view: View) {
        super.init(view)
        _binding = BjyBaseShopExplainFragmentBinding.bind(view)
        val flTray: ConstraintLayout = requireView().findViewById(R.id.shop_explain_product_container)
        flTray.visibility = View.GONE
        val tvClose: ConstraintLayout = requireView().findViewById(R.id.shop_explain_close_container)
        tvClose.visibility = View.GONE
        val tvPrice: TextView = requireView().findViewById(R.id.shop_explain_product_price)
        // OR-ing keeps the paint's existing flags and adds strike-through, so the original price
        // always renders crossed out.
        tvPrice.paint.flags = tvPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    override fun observeActions() {
        // This observer is removed when the view is destroyed. Each true value runs initSuccess.
        routerViewModel.actionNavigateToMain.observeForever(navigateToMainObserver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // observeForever has no lifecycle, so without this removal a later true value would run
        // initSuccess against a view that no longer exists.
        routerViewModel.actionNavigateToMain.removeObserver(navigateToMainObserver)
        // The Rx callbacks reach requireView or binding, which fail once the view is gone, so
        // every subscription and timer is released here.
        RxUtils.dispose(disposableOfTimer)
        RxUtils.dispose(disposableOfExplain)
        RxUtils.dispose(disposableOfProductUpdate)
        RxUtils.dispose(disposableOfProductPriceUpdate)
        RxUtils.dispose(disposableOfInventory)
        RxUtils.dispose(disposableOfInventoryChange)
        RxUtils.dispose(disposableOfFlashSaleInfo)
        RxUtils.dispose(disposableOfFlashSale)
    }

    /**
     * Switches the card to its small corner form and marks it as such. The size and margins depend
     * on whether the room is a live show outside EE mode and, in that case, on the current
     * full-screen state.
     */
    private fun showExplainProductSmall() {
        isShowSmallWindow = true
        val closeSmall: AppCompatImageView = requireView().findViewById(R.id.shop_explain_close_small)
        closeSmall.visibility = View.VISIBLE
        // Tapping the small close button only hides the container; isShowSmallWindow stays true,
        // and the next explain event shows the card again.
        closeSmall.setOnClickListener {
            val flTray: ConstraintLayout = requireView().findViewById(R.id.shop_explain_product_container)
            flTray.visibility = View.GONE
        }
        val tvClose: ConstraintLayout = requireView().findViewById(R.id.shop_explain_close_container)
        tvClose.visibility = View.GONE
        val flTray: ConstraintLayout = requireView().findViewById(R.id.shop_explain_product_container)
        // Width 122dp with height 0 leaves the height to the ratio set in the else branch; the
        // live-show branch overrides both with fixed sizes.
        val params = ConstraintLayout.LayoutParams(122.getDp(), 0).apply {
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        }
        if (routerViewModel.isSupportLiveShow && !routerViewModel.isLiveEE) {
            params.width = 124.getDp()
            params.height = 154.getDp()
            params.bottomMargin = 54.getDp()
            val switch = routerViewModel.switch2FullScreen.value
            // In full screen (first of the pair is true) the card sits 60dp from the right edge;
            // otherwise it also clears the width of the main video.
            if (switch != null && switch.first) {
                params.marginEnd = 60.getDp()
            } else {
                params.marginEnd = 60.getDp() + requireContext().resources.getDimensionPixelSize(R.dimen.bjy_base_main_video_width)
            }
        } else {
            // The leading "h" makes ConstraintLayout derive the height from the 122dp width: 14:18
            // gives about 157dp, and 14:20 gives about 174dp, used when a buy-button label is
            // configured.
            params.dimensionRatio = if (TextUtils.isEmpty(routerViewModel.liveRoom.partnerConfig.productSpeakBtnText)) "h, 14 : 18" else "h, 14 : 20"
            params.marginEnd = 8.getDp()
            params.bottomMargin = 83.getDp()
        }
        flTray.layoutParams = params
        flTray.visibility = View.VISIBLE
        // Small form uses 4dp corners; the product image gets the same top radii so its corners
        // match the card.
        flTray.background = DrawableBuilder().
        rectangle().
        solidColor(ContextCompat.getColor(requireContext(), R.color.base_white)).
        cornerRadius(4.getDp()).
        build()
        requireView().findViewById<RadiusImageView>(R.id.shop_explain_product_icon).apply {
            setLeftTopRadius(4.getDp())
            setRightTopRadius(4.getDp())
            invalidate()
        }
    }

    /**
     * Loads buyUrl into the in-page web view and shows it; the web view's own option callback
     * hides it again.
     */
    private fun openProductDetail(buyUrl: String) {
        requireView().findViewById<ControllerWebView>(R.id.shop_explain_product_detail_webview).setOnOptListener {
            requireView().findViewById<ControllerWebView>(R.id.shop_explain_product_detail_webview).visibility = View.GONE
        }
        requireView().findViewById<ControllerWebView>(R.id.shop_explain_product_detail_webview).resetUrl(buyUrl)
        requireView().findViewById<ControllerWebView>(R.id.shop_explain_product_detail_webview).visibility = View.VISIBLE
    }

    /**
     * Shows the card large and centred with a countdown, after which showExplainProductSmall takes
     * over. Any earlier countdown is disposed first so two timers never race.
     */
    private fun showExplainProductBig() {
        isShowSmallWindow = false
        RxUtils.dispose(disposableOfTimer)
        // interval(0, 1s) emits 0 at once, so the label runs from 15s down to 0s over 16 ticks; at
        // tick 15 the timer stops itself and the card shrinks.
        disposableOfTimer = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    val tvTime: TextView = requireView().findViewById(R.id.shop_explain_time)
                    tvTime.text = (15 - it).toString() + "s后 关闭"
                    if (it == 15L) {
                        RxUtils.dispose(disposableOfTimer)
                        showExplainProductSmall()
                    }
                }
        val tvClose: ConstraintLayout = requireView().findViewById(R.id.shop_explain_close_container)
        // Tapping close shrinks the card early; the timer is disposed first so it cannot shrink it
        // a second time.
        tvClose.setOnClickListener {
            RxUtils.dispose(disposableOfTimer)
            showExplainProductSmall()
        }
        val closeSmall: AppCompatImageView = requireView().findViewById(R.id.shop_explain_close_small)
        closeSmall.visibility = View.GONE
        tvClose.visibility = View.VISIBLE
        // Width 0 with start and end constraints fills the parent minus the 35dp margins on each
        // side; all four edges constrained centres the card.
        val params = ConstraintLayout.LayoutParams(0, 0).apply {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            marginStart = 35f.getDp().toInt()
            marginEnd = 35f.getDp().toInt()
        }
        if (routerViewModel.isSupportLiveShow && !routerViewModel.isLiveEE) {
            // Live-show width is 60% of the screen height, e.g. 1080px gives 648px, and the 1:1.15
            // ratio then gives a height of about 745px.
            params.width = (DisplayUtils.getScreenHeightPixels(requireContext()) * 0.6).toInt()
            params.dimensionRatio = "h,1:1.15"
        } else {
            // Otherwise the height is derived from the filled width by this fixed ratio.
            params.dimensionRatio = "h, 296 : 319.47"
        }
        val flTray: ConstraintLayout = requireView().findViewById(R.id.shop_explain_product_container)
        flTray.layoutParams = params
        flTray.visibility = View.VISIBLE
        flTray.background = DrawableBuilder().
        rectangle().
        solidColor(ContextCompat.getColor(requireContext(), R.color.base_white)).
        cornerRadius(15.getDp()).
        build()
        requireView().findViewById<RadiusImageView>(R.id.shop_explain_product_icon).apply {
            setLeftTopRadius(15.getDp())
            setRightTopRadius(15.getDp())
            invalidate()
        }
    }

    /**
     * Writes the normal (non flash-sale) price, buy button and voucher text from mProduct.
     * handleFlashSale may overwrite the same views afterwards, and it calls this method again to
     * restore the normal price when a sale ends.
     */
    @SuppressLint("SetTextI18n")
    private fun showExplainProductPrice(mProduct: LPLiveProductModel) {
        context?.let { context ->
            if (mProduct.discountPrice <= 0) {
                requireView().findViewById<TextView>(R.id.shop_explain_product_real_price).text = "免费"
            } else {
                requireView().findViewById<TextView>(R.id.shop_explain_product_real_price).text = String.format(context.getString(R.string.bjy_base_sell_price_prefix), DecimalFormat("0.00").format(mProduct.discountPrice))
            }
            // The struck-through original price always uses two decimals and no prefix.
            requireView().findViewById<TextView>(R.id.shop_explain_product_price).text = DecimalFormat("0.00").format(mProduct.price).toString()
        }
        // The buy button appears only when the partner config supplies a label; in that case the
        // price container loses its background and both prices are recoloured.
        if (TextUtils.isEmpty(routerViewModel.liveRoom.partnerConfig.productSpeakBtnText)) {
            requireView().findViewById<TextView>(R.id.shop_explain_product_buy_btn).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.shop_explain_product_buy_btn).apply {
                text = routerViewModel.liveRoom.partnerConfig.productSpeakBtnText
                visibility = View.VISIBLE
            }
            requireView().findViewById<ConstraintLayout>(R.id.shop_explain_product_price_container).background = null
            requireView().findViewById<TextView>(R.id.shop_explain_product_real_price).apply {
                setTextColor(Color.parseColor("#FFF73D62"))
            }
            requireView().findViewById<TextView>(R.id.shop_explain_product_price).apply {
                setTextColor(Color.parseColor("#66FE2C55"))
            }
        }
        // Only students follow the price-visibility flag; for other user types the container keeps
        // whatever visibility it already has.
        if (routerViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Student) {
            requireView().findViewById<ConstraintLayout>(R.id.shop_explain_product_price_container).visibility =
                if (routerViewModel.liveRoom.liveShowVM.isProductPriceVisible) View.VISIBLE else View.GONE
        }
        // Runs after the branch above, so on each render isDiscountPriceHide decides the original
        // price's visibility, unless the voucher branch below hides it.
        requireView().findViewById<TextView>(R.id.shop_explain_product_price).visibility =
            if (mProduct.isDiscountPriceHide) View.GONE else View.VISIBLE

        // 优惠券
        if (mProduct.goodType != 0 ) {
            // With both coupons and score, the price is replaced entirely and the original price
            // is hidden; with only one of them, the discounted price is kept and the coupon or
            // score is appended, leaving the original price as it is.
            if (mProduct.exchangeVoucherNumber > 0 && mProduct.exchangeVoucherScore > 0) {
                requireView().findViewById<TextView>(R.id.shop_explain_product_price).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.shop_explain_product_real_price).text = getString(R.string.bjy_base_product_exchange_coupon,mProduct.exchangeVoucherNumber) + " + " + getString(R.string.bjy_base_product_exchange_score,mProduct.exchangeVoucherScore)
            } else if (mProduct.exchangeVoucherScore > 0) {
                requireView().findViewById<TextView>(R.id.shop_explain_product_real_price).text = String.format(getString(R.string.bjy_base_sell_price_prefix), DecimalFormat("0.00").format(mProduct.discountPrice)) + " + " + getString(R.string.bjy_base_product_exchange_score, mProduct.exchangeVoucherScore)
            } else if (mProduct.exchangeVoucherNumber > 0) {
                requireView().findViewById<TextView>(R.id.shop_explain_product_real_price).text = String.format(getString(R.string.bjy_base_sell_price_prefix), DecimalFormat("0.00").format(mProduct.discountPrice)) + " + " + getString(R.string.bjy_base_product_exchange_coupon, mProduct.exchangeVoucherNumber)
            }
        }
    }

    /**
     * Copies inventory fields from the event into mProduct when the ids match, then shows sold-out
     * or remaining stock. In progressive or cleaning mode it starts a ticker that counts the
     * displayed stock down in real time.
     */
    @SuppressLint("SetTextI18n")
    private fun handleInventory(mProduct: LPLiveProductModel, inventoryModel: LPLiveProductInventoryModel) {
        // Product ids are strings and inventory ids are not, hence the conversion; on a mismatch
        // the product keeps its own fields, but rendering still runs on them.
        if (mProduct.id == inventoryModel.id.toString()) {
            mProduct.apply {
                beginTime = inventoryModel.beginTime
                isStopTask = inventoryModel.isStopTask
                cleaningSeconds = inventoryModel.cleaningSeconds
                duration = inventoryModel.duration
                reducePercent = inventoryModel.reducePercent
                virtualInventory = inventoryModel.virtualInventory
                isVirtualInventoryIsOpen = inventoryModel.virtualInventoryIsOpen()
            }
        }
        // Both views are re-enabled on every call, so a restock after a sold-out state makes the
        // card clickable again.
        binding.apply {
            shopExplainProductContainer.isEnabled = true
            shopExplainProductBuyBtn.isEnabled = true
            if (mProduct.isVirtualInventoryIsOpen) {
                // Open virtual inventory at zero means sold out: the stock badge gives way to the
                // sold-out badge, clicks are disabled and any countdown ticker stops.
                if (mProduct.virtualInventory == 0L) {
                    liveShowSoldStockContainer.visibility = View.GONE
                    liveShowSoldOutContainer.visibility = View.VISIBLE
                    shopExplainProductContainer.isEnabled = false
                    shopExplainProductBuyBtn.isEnabled = false
                    disposableOfInventory?.dispose()
                } else {
                    liveShowSoldStockContainer.visibility = View.VISIBLE
                    liveShowSoldOutContainer.visibility = View.GONE
                }
            } else {
                disposableOfInventory?.dispose()
                liveShowSoldStockContainer.visibility = View.GONE
                liveShowSoldOutContainer.visibility = View.GONE
            }
            // 渐进式
            var sold = 0L
            // Progressive mode: the shown stock falls linearly from virtualInventory to
            // virtualInventory * (100 - reducePercent) / 100 over duration seconds starting at
            // beginTime (all in epoch seconds).
            if (!mProduct.isStopTask && mProduct.duration > 0 && mProduct.reducePercent > 0) {
                val endTime = mProduct.beginTime + mProduct.duration
                val time = System.currentTimeMillis() / 1000
                // Seconds left in the window; a negative value means the window has already ended.
                val duration = endTime - time

                if (duration < 0) {
                    // After the window the floor is shown, e.g. stock 1000 with reducePercent 30
                    // gives 700; the return skips starting a ticker.
                    sold = (mProduct.virtualInventory.toFloat() * (100 - mProduct.reducePercent) / 100).toLong()
                    liveShowSoldStockTv.text = "x$sold"
                    return
                }
                // Example: stock 1000, reducePercent 30, duration 60, 20 seconds elapsed gives
                // 1000 - 1000*30/100/60*20 = 900.
                sold = (mProduct.virtualInventory - mProduct.virtualInventory * mProduct.reducePercent / 100 / mProduct.duration * (System.currentTimeMillis() / 1000 - mProduct.beginTime)).roundToLong()
                liveShowSoldStockTv.text = "x$sold"

                disposableOfInventory?.dispose()
                // First tick after one second; take(duration) ends the ticker when the window
                // closes. Only a changed value is repainted, with a pulse to 1.2x over 300ms and
                // back over 200ms.
                disposableOfInventory = Observable.interval(1, TimeUnit.SECONDS)
                    .take(duration)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe {
                        val lastSold = sold
                        sold = (mProduct.virtualInventory - mProduct.virtualInventory * mProduct.reducePercent / 100 / mProduct.duration * (System.currentTimeMillis() / 1000 - mProduct.beginTime)).roundToLong()
                        if (sold != lastSold) {
                            liveShowSoldStockTv.text = "x$sold"
                            liveShowSoldStockTv.animate()
                                .scaleX(1.2f)
                                .scaleY(1.2f)
                                .setDuration(300)
                                .withEndAction {
                                    liveShowSoldStockTv.animate()
                                        .scaleX(1f)
                                        .scaleY(1f)
                                        .setDuration(200)
                                }
                        }
                    }
            } else if (!mProduct.isStopTask && mProduct.cleaningSeconds > 0) {
                // Cleaning mode: the shown stock falls linearly from virtualInventory to zero over
                // cleaningSeconds; with Long arithmetic the division truncates.
                val endTime = mProduct.beginTime + mProduct.cleaningSeconds
                val time = System.currentTimeMillis() / 1000
                val duration = endTime - time

                if (duration < 0) {
                    // Once the cleaning window has passed, the stock shows zero and no ticker
                    // starts.
                    sold = 0
                    liveShowSoldStockTv.text = "x$sold"
                    return
                }
                // Example: stock 100, cleaningSeconds 50, 10 seconds elapsed gives 100 - 10*100/50
                // = 80.
                sold = mProduct.virtualInventory - (System.currentTimeMillis() / 1000 - mProduct.beginTime)  * mProduct.virtualInventory / mProduct.cleaningSeconds
                liveShowSoldStockTv.text = "x$sold"

                disposableOfInventory?.dispose()
                disposableOfInventory = Observable.interval(1, TimeUnit.SECONDS)
                    .take(duration)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe {
                        val lastSold = sold
                        sold = mProduct.virtualInventory - (System.currentTimeMillis() / 1000 - mProduct.beginTime)  * mProduct.virtualInventory / mProduct.cleaningSeconds
                        if (sold != lastSold) {
                            liveShowSoldStockTv.text = "x$sold"
                            liveShowSoldStockTv.animate()
                                .scaleX(1.2f)
                                .scaleY(1.2f)
                                .setDuration(300)
                                .withEndAction {
                                    liveShowSoldStockTv.animate()
                                        .scaleX(1f)
                                        .scaleY(1f)
                                        .setDuration(200)
                                }
                        }
                    }
            } else {
                // In neither mode, any running ticker stops and the last shown value stays.
                disposableOfInventory?.dispose()
            }
        }
    }

    /**
     * Shows flash-sale pricing, stock and a countdown while the sale is active. Otherwise it stops
     * the countdown and restores the explaining label; it does not reset the price text in that
     * case.
     */
    @SuppressLint("SetTextI18n")
    private fun handleFlashSale(mProduct: LPLiveProductModel) {
        val flashSale = mProduct.flashSaleInfo
        if (flashSale != null) {
            val seconds = getSecondsBetweenCurrent(flashSale.expireTime)
            // Active only when status is 1 and the remaining seconds returned by
            // getSecondsBetweenCurrent are positive.
            if (flashSale.status == 1 && seconds > 0) {
                if (flashSale.price <= 0) {
                    binding.shopExplainProductRealPrice.text = getString(R.string.bjy_base_show_shop_free)
                } else {
                    binding.shopExplainProductRealPrice.text = String.format(getString(R.string.bjy_base_sell_price_prefix), DecimalFormat("0.00").format(mProduct.flashSaleInfo.price))
                }
                // During a sale, the discounted price moves into the original-price slot with the
                // prefix and is shown even if isDiscountPriceHide is set.
                binding.shopExplainProductPrice.text = String.format(getString(R.string.bjy_base_sell_price_prefix), DecimalFormat("0.00").format(mProduct.discountPrice))
                binding.shopExplainProductPrice.visibility = View.VISIBLE
                binding.shopExplainProductRealPrice.visibility = View.VISIBLE
                binding.shopExplainFlashSaleTv.text = getDateFromSecond("HH:mm:ss", seconds)
                // With stock left, the countdown and stock badge replace the explaining label;
                // without stock, only the explaining label shows.
                if (flashSale.stockCount > 0) {
                    binding.liveShowFlashSaleStockContainer.visibility = View.VISIBLE
                    binding.shopExplainFlashSaleTv.visibility = View.VISIBLE
                    binding.shopExplainingTv.visibility = View.GONE
                    binding.liveShowFlashSaleStockTv.text = "x${flashSale.stockCount}"
                } else {
                    binding.liveShowFlashSaleStockContainer.visibility = View.GONE
                    binding.shopExplainFlashSaleTv.visibility = View.GONE
                    binding.shopExplainingTv.visibility = View.VISIBLE
                }
                RxUtils.dispose(disposableOfFlashSale)
                // take(seconds) emits ticks 0 to seconds-1 and shows seconds-1-it, e.g. seconds 3
                // shows 2, 1, 0. At the last tick the sale widgets close and
                // showExplainProductPrice restores the normal price.
                disposableOfFlashSale = Observable.interval(1, TimeUnit.SECONDS)
                    .take(seconds)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe {
                        binding.shopExplainFlashSaleTv.text = getDateFromSecond("HH:mm:ss", seconds - 1 - it)
                        if (it == seconds - 1) {
                            RxUtils.dispose(disposableOfFlashSale)
                            binding.shopExplainFlashSaleTv.visibility = View.GONE
                            binding.shopExplainingTv.visibility = View.VISIBLE
                            binding.liveShowFlashSaleStockContainer.visibility = View.GONE
                            showExplainProductPrice(mProduct)
                        }
                    }

                // 优惠券
                if (mProduct.goodType != 0) {
                    // Unlike showExplainProductPrice, every voucher case here hides the original
                    // price, because that slot holds the discounted price during a sale.
                    if (mProduct.exchangeVoucherNumber > 0 && mProduct.exchangeVoucherScore > 0) {
                        binding.shopExplainProductPrice.visibility = View.GONE
                        binding.shopExplainProductRealPrice.text = getString(R.string.bjy_base_product_exchange_coupon,mProduct.exchangeVoucherNumber) + " + " + getString(R.string.bjy_base_product_exchange_score,mProduct.exchangeVoucherScore)
                    } else if (mProduct.exchangeVoucherScore > 0) {
                        binding.shopExplainProductPrice.visibility = View.GONE
                        binding.shopExplainProductRealPrice.text = String.format(getString(R.string.bjy_base_sell_price_prefix), DecimalFormat("0.00").format(mProduct.discountPrice)) + " + " + getString(R.string.bjy_base_product_exchange_score, mProduct.exchangeVoucherScore)
                    } else if (mProduct.exchangeVoucherNumber > 0) {
                        binding.shopExplainProductPrice.visibility = View.GONE
                        binding.shopExplainProductRealPrice.text = String.format(getString(R.string.bjy_base_sell_price_prefix), DecimalFormat("0.00").format(mProduct.discountPrice)) + " + " + getString(R.string.bjy_base_product_exchange_coupon, mProduct.exchangeVoucherNumber)
                    }
                }
            } else {
                // An inactive or expired sale only stops the countdown and swaps the labels back.
                RxUtils.dispose(disposableOfFlashSale)
                binding.shopExplainFlashSaleTv.visibility = View.GONE
                binding.shopExplainingTv.visibility = View.VISIBLE
                binding.liveShowFlashSaleStockContainer.visibility = View.GONE
            }
        } else {
            RxUtils.dispose(disposableOfFlashSale)
            binding.shopExplainFlashSaleTv.visibility = View.GONE
            binding.shopExplainingTv.visibility = View.VISIBLE
            binding.liveShowFlashSaleStockContainer.visibility = View.GONE
        }
    }


    /**
     * Stores mProduct and fills the name, image and price. The click handler captures this
     * mProduct, not the field, so it stays bound to the product shown at that moment.
     */
    private fun initProduct(mProduct: LPLiveProductModel) {
        product = mProduct
        // A registered external shop callback takes the click; only when none is set does the
        // detail open in the in-page web view.
        requireView().findViewById<ConstraintLayout>(R.id.shop_explain_product_container).setOnClickListener {
            if (CallbackManager.getInstance().shopProductCallback != null) {
                CallbackManager.getInstance().shopProductCallback?.onExplainProduct(contextReference, mProduct)
            } else {
                openProductDetail(mProduct.buyUrl)
            }
        }
        requireView().findViewById<TextView>(R.id.shop_explain_product_name).text = mProduct.name
        // Glide.with(this) ties the image request to this fragment's lifecycle.
        Glide.with(this)
                .asBitmap()
                .load(mProduct.imgUrl)
                .into(requireView().findViewById<RadiusImageView>(R.id.shop_explain_product_icon))
        showExplainProductPrice(mProduct)
    }

    /**
     * Subscribes to the room's live-show streams once navigation to main succeeds. All callbacks
     * run on the main thread and share product and productInventoryModel.
     */
    private fun initSuccess() {
        disposableOfExplain = routerViewModel.liveRoom.liveShowVM.observableOfProductExplain.observeOn(AndroidSchedulers.mainThread()).subscribe { mProduct ->
            binding.liveShowSoldOutContainer.visibility = View.GONE
            // An empty id means explaining has stopped: all timers stop, every card and badge is
            // hidden and product is cleared.
            if (TextUtils.isEmpty(mProduct.id)) {
                RxUtils.dispose(disposableOfTimer)
                RxUtils.dispose(disposableOfInventory)
                RxUtils.dispose(disposableOfFlashSale)
                requireView().findViewById<ConstraintLayout>(R.id.shop_explain_product_container).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.shop_explain_close_container).visibility = View.GONE
                binding.liveShowSoldStockContainer.visibility = View.GONE
                binding.liveShowSoldOutContainer.visibility = View.GONE
                binding.liveShowFlashSaleStockContainer.visibility = View.GONE
                product = null
            } else if (mProduct.id == product?.id) {
                // The same product is re-rendered from the stored instance, which may carry copied
                // inventory fields, not from the new event object. The flash sale runs after the
                // price so its text wins.
                showExplainProductPrice(product!!)
                handleFlashSale(product!!)
                productInventoryModel?.let {
                    handleInventory(product!!, it)
                }
            } else {
                // A new product replaces the stored one and opens big or small according to the
                // partner config. The cached inventory is then applied, and handleFlashSale runs
                // last so the flash price overrides the normal price.
                product = mProduct
                initProduct(product!!)
                if (routerViewModel.liveRoom.partnerConfig.enableLiveSellrecommendProductPopup) {
                    showExplainProductBig()
                } else {
                    showExplainProductSmall()
                }
                productInventoryModel?.let {
                    handleInventory(product!!, it)
                }
                handleFlashSale(product!!)
            }
        }
        // The card is kept only if the stored product is found on the shelf list and marked
        // on-shelf; if the list is empty or product is null, nothing matches and the card is
        // hidden.
        disposableOfProductUpdate = routerViewModel.liveRoom.liveShowVM.observableOfSellProducts.observeOn(AndroidSchedulers.mainThread()).subscribe {
            var exit = false
            for (p in it) {
                if (p.id == product?.id && p.isOnShelf) {
                    exit = true
                    break
                }
            }
            if (!exit) {
                requireView().findViewById<ConstraintLayout>(R.id.shop_explain_product_container).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.shop_explain_close_container).visibility = View.GONE
                product = null
            }
        }
        // Lifecycle-aware; when the full-screen state changes, only a visible small card is laid
        // out again, so its margin follows the main video. The big form is left alone.
        routerViewModel.switch2FullScreen.observe(this) {
            if (it != null && isShowSmallWindow && requireView().findViewById<ConstraintLayout>(R.id.shop_explain_product_container).visibility == View.VISIBLE) {
                showExplainProductSmall()
            }
        }
        // Non-student events are dropped, matching the student-only rule in
        // showExplainProductPrice.
        disposableOfProductPriceUpdate = routerViewModel.liveRoom.liveShowVM.observableOfProductPriceVisible
            .filter { routerViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Student }
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                requireView().findViewById<ConstraintLayout>(R.id.shop_explain_product_price_container).visibility =
                    if (routerViewModel.liveRoom.liveShowVM.isProductPriceVisible) View.VISIBLE else View.GONE
            }
        // The filter caches every inventory event as a side effect, but only passes it on when a
        // product is present, so the !! below cannot be null at the time of filtering.
        disposableOfInventoryChange = routerViewModel.liveRoom.liveShowVM.observableOfSellProductInventoryChange
            .filter {
                productInventoryModel = it
                product != null
            }
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
            handleInventory(product!!, it)
        }
        // A stock update applies only while a product is stored and only when its goodsId matches
        // that product's flash sale.
        disposableOfFlashSaleInfo = routerViewModel.liveRoom.liveShowVM.observableOfFlashSaleCountChange
            .filter { product != null }
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                product!!.flashSaleInfo?.let { flashSale ->
                    if (flashSale.goodsId == it.goodsId) {
                        // When the event's stock count is zero, the flash widgets close and
                        // the card returns to the normal price. Otherwise the event's count is
                        // shown with a pulse.
                        if (it.stockCount == 0) {
                            RxUtils.dispose(disposableOfFlashSale)
                            binding.shopExplainFlashSaleTv.visibility = View.GONE
                            binding.shopExplainingTv.visibility = View.VISIBLE
                            binding.liveShowFlashSaleStockContainer.visibility = View.GONE
                            showExplainProductPrice(product!!)
                        } else {
                            binding.liveShowFlashSaleStockTv.text = "x${it.stockCount}"
                            binding.liveShowFlashSaleStockTv.animate()
                                .scaleX(1.2f)
                                .scaleY(1.2f)
                                .setDuration(300)
                                .withEndAction {
                                    binding.liveShowFlashSaleStockTv.animate()
                                        .scaleX(1f)
                                        .scaleY(1f)
                                        .setDuration(200)
                                }
                        }
                    }
                }
            }
    }
}
