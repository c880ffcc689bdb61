/*
 * Shows live-show products in a RecyclerView with four row types chosen in getItemViewType:
 * sorting rows, on-shelf or off-shelf rows for teachers and assistants, and buy rows for everyone
 * else. Each bind fills name, order, prices, sold count and image. handleInventory and
 * handleFlashSale then start per-second RxJava timers that rewrite stock and countdown text on the
 * main thread. Push updates for sales, inventory and flash-sale stock patch the matching models in
 * productList and refresh single rows, and the last sales and inventory updates are cached and
 * reapplied when setData swaps the list. Timers are held in disposeMap, on each holder and in
 * disposableOfFlashSale, and those in disposeMap and disposableOfFlashSale are disposed when the
 * adapter leaves its RecyclerView.
 */
package com.baijiayun.liveuibase.liveshow.shop

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.bjyutils.getDateFromSecond
import com.baijiayun.bjyutils.getSecondsBetweenCurrent
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.bjyutils.toast.ToastCompat
import com.baijiayun.glide.Glide
import com.baijiayun.glide.load.MultiTransformation
import com.baijiayun.glide.load.resource.bitmap.CenterCrop
import com.baijiayun.glide.load.resource.bitmap.RoundedCorners
import com.baijiayun.glide.request.RequestOptions
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.models.LPLiveProductInventoryModel
import com.baijiayun.livecore.models.LPLiveProductModel
import com.baijiayun.liveuibase.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.text.DecimalFormat
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlin.math.roundToLong

class ProductAdapter : RecyclerView.Adapter<ProductAdapter.ViewHolder> {

    /**
     * Last sales-count update received; setData reapplies it so a list that arrives after the
     * update still shows the newer counts.
     */
    private var productModel: LPLiveProductModel? = null
    /**
     * Last inventory update received, reapplied by setData in the same way as productModel.
     */
    private var productInventoryModel: LPLiveProductInventoryModel? = null

    /**
     * isSorting fixes the view type of every row for the adapter's lifetime; isMultiClass only
     * changes the row background in onCreateViewHolder.
     */
    constructor(context: Context, liveRoom: LiveRoom, isSorting: Boolean, callback: ProductCallback, isMultiClass: Boolean) {
        this.liveRoom = liveRoom
        this.context = context
        this.isSorting = isSorting
        this.callback = callback
        this.isMultiClass = isMultiClass
    }

    /**
     * Inventory timers keyed by product id; each new timer for a product is stored only after the
     * previous one for that id is disposed, so a rebind never leaves two live timers for one
     * product.
     */
    private val disposeMap: HashMap<String, Disposable> = HashMap()
    val liveRoom: LiveRoom
    val context: Context
    /**
     * Set only through setData; getItemCount returns 0 while it is null, so rows are bound, and
     * read with !!, only after setData gives a list.
     */
    var productList: List<LPLiveProductModel>? = null
        private set
    private val isSorting: Boolean
    val callback: ProductCallback
    private val isMultiClass: Boolean
    /**
     * One countdown shared by the whole adapter: binding another row with an active, in-stock
     * flash sale disposes it and restarts it for that row.
     */
    private var disposableOfFlashSale: Disposable? = null
    /**
     * Row that owns disposableOfFlashSale; other rows compare against it so that hiding their own
     * flash-sale labels does not cancel a countdown running for a different row.
     */
    private var flashSaleHolder: ViewHolder? = null

    /**
     * Receives row actions from the click listeners set in onBindViewHolder and bindOnSale; shelf
     * changes are sent to liveShowVM first and then reported here.
     */
    interface ProductCallback {
        fun onProductShelfStateChanged(lpLiveProductModel: LPLiveProductModel?, isOnShelf: Boolean)
        fun onOpenProductDetail(lpLiveProductModel: LPLiveProductModel?)
        fun onBackToShop(fragment: Fragment)
        fun onOpenBrowserToBuy(lpLiveProductModel: LPLiveProductModel?)
        fun onExplainProduct(model: LPLiveProductModel?)
    }

    /**
     * Looks up every view once at creation; the same layout serves all view types, and
     * onCreateViewHolder shows or hides parts per type.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivIcon: ImageView = itemView.findViewById(R.id.live_show_product_icon)
        var tvOrder: TextView = itemView.findViewById(R.id.live_show_product_order)
        var tvProductName: TextView = itemView.findViewById(R.id.live_show_product_name)
        var tvProductSellCount: TextView = itemView.findViewById(R.id.live_show_product_sell_count)
        var tvBuy: TextView = itemView.findViewById(R.id.live_show_product_buy)
        var tvRealPrice: TextView = itemView.findViewById(R.id.live_show_product_real_price)
        var tvProductPrice: TextView = itemView.findViewById<TextView>(R.id.live_show_product_price).apply {
            // Strike-through is added to the existing paint flags.
            paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        var optContainer: RelativeLayout = itemView.findViewById(R.id.live_show_product_opt_container)
        var tvDetailOrDown: TextView = itemView.findViewById(R.id.live_show_product_check_detail_or_down)
        var tvChangeShelfStateOrTop: TextView = itemView.findViewById(R.id.live_show_product_change_shelf_state_or_top)
        var tvProductExplain: TextView = itemView.findViewById(R.id.live_show_product_explain)
        var tvDragTip: TextView = itemView.findViewById(R.id.tv_drag_tip)
        var tvExplainLabel: TextView = itemView.findViewById(R.id.live_show_explain_label)
        var explainLayer: View = itemView.findViewById(R.id.live_show_explain_layer)
        var container: View = itemView.findViewById(R.id.container)
        var stockContainer: View = itemView.findViewById(R.id.live_show_sold_stock_container)
        var soldOutContainer: View = itemView.findViewById(R.id.live_show_sold_out_container)
        var stockTv: TextView = itemView.findViewById(R.id.live_show_sold_stock_tv)
        var flashSaleTv: TextView = itemView.findViewById(R.id.live_show_flash_sale_tv)
        var flashSaleStockTv: TextView = itemView.findViewById(R.id.live_show_flash_sale_stock_tv)
        var flashSaleStockContainer: View = itemView.findViewById(R.id.live_show_flash_sale_stock_container)
        var tvProductPriceScore:TextView = itemView.findViewById(R.id.live_show_product_price_score)
        /**
         * Timer currently writing into stockTv; handleInventory disposes it on each bind so a
         * recycled row stops updating with its former product's stock.
         */
        var stockDisposable: Disposable? = null
    }

    /**
     * Copies the three sale counters into the first entry with the same id and refreshes that row.
     * The update is cached in productModel even while productList is null, so setData can apply it
     * later.
     */
    fun updateSoldCountChange(liveProductModel: LPLiveProductModel, notifyChanged: Boolean = true) {
        productModel = liveProductModel
        val list: List<LPLiveProductModel> = productList ?: return
        var i = 0
        for (model in list) {
            if (model.id == liveProductModel.id) {
                model.totalSaleCount = liveProductModel.totalSaleCount
                model.virtualSaleCount = liveProductModel.virtualSaleCount
                model.roomSaleCount = liveProductModel.roomSaleCount
                if (notifyChanged) {
                    notifyItemChanged(i)
                }
                break
            }
            i++
        }
    }

    /**
     * Copies the stock-reduction fields into the matching entry; ids are compared as strings, so
     * the inventory id is converted with toString first. setData passes false here because it
     * refreshes the whole list itself.
     */
    fun updateSoldInventoryChange(lpLiveProductInventoryModel: LPLiveProductInventoryModel, notifyChanged: Boolean = true) {
        productInventoryModel = lpLiveProductInventoryModel
        val list: List<LPLiveProductModel> = productList ?: return
        var i = 0
        for (model in list) {
            if (model.id == lpLiveProductInventoryModel.id.toString()) {
                model.beginTime = lpLiveProductInventoryModel.beginTime
                model.isStopTask = lpLiveProductInventoryModel.isStopTask
                model.cleaningSeconds = lpLiveProductInventoryModel.cleaningSeconds
                model.duration = lpLiveProductInventoryModel.duration
                model.reducePercent = lpLiveProductInventoryModel.reducePercent
                model.virtualInventory = lpLiveProductInventoryModel.virtualInventory
                model.isVirtualInventoryIsOpen = (lpLiveProductInventoryModel.virtualInventoryIsOpen())
                if (notifyChanged) {
                    notifyItemChanged(i)
                }
                break
            }
            i++
        }
    }

    /**
     * Does not stop at the first match: every entry whose flash sale has the same goodsId gets the
     * new stockCount and its own row refresh. Nothing is cached, so setData does not reapply this
     * update.
     */
    fun updateFlashSaleCountChange(flashSaleInfo: LPLiveProductModel.FlashSaleInfo) {
        val list: List<LPLiveProductModel> = productList ?: return
        var i = 0
        for (model in list) {
            if (model.flashSaleInfo != null && model.flashSaleInfo?.goodsId == flashSaleInfo.goodsId) {
                model.flashSaleInfo?.stockCount = (flashSaleInfo.stockCount)
                notifyItemChanged(i)
            }
            i++
        }
    }

    /**
     * Swaps the two entries and reports a move; for adjacent positions a swap and a move give the
     * same order. Collections.swap writes into the list, so productList must be mutable at
     * runtime.
     */
    fun itemMove(fromPosition: Int, toPosition: Int) {
        if (productList != null) {
            Collections.swap(productList, fromPosition, toPosition)
            notifyItemMoved(fromPosition, toPosition)
        }
    }

    /**
     * Stops every inventory timer and the flash-sale countdown so none keeps writing to views
     * after the list is gone; each holder's stockDisposable points at a timer that is either
     * already disposed or still held in disposeMap, so it is covered too.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        for ((_, value) in disposeMap) {
            value.dispose()
        }
        disposeMap.clear()
        RxUtils.dispose(disposableOfFlashSale)
    }

    /**
     * Replaces the list, then reapplies the cached sales and inventory updates to it before one
     * full refresh; the single-row notify from the sales update is overtaken by that refresh.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(productList: List<LPLiveProductModel>?) {
        this.productList = productList
        productModel?.let {
            updateSoldCountChange(it)
        }
        productInventoryModel?.let {
            updateSoldInventoryChange(it, false)

        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return productList?.size ?: 0
    }

    /**
     * Sorting mode is checked before the role, so in sorting mode every row is SORT_DRAG. Teachers
     * and assistants get ON_SALE or NO_SHELF from the row's isOnShelf flag; any other user gets
     * ON_SALE_STUDENT.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            isSorting -> {
                SORT_DRAG
            }
            liveRoom.isTeacherOrAssistant -> {
                if (productList != null) {
                    if (productList!![position].isOnShelf) ON_SALE else NO_SHELF
                } else {
                    NO_SHELF
                }
            }
            else -> {
                ON_SALE_STUDENT
            }
        }
    }

    /**
     * Fills fields common to all types first, then type-specific listeners. The order matters:
     * showProductPrice writes the normal prices, and handleFlashSale, called after it, may
     * overwrite them with flash-sale prices.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val model = productList!![position]
        viewHolder.tvProductName.text = model.name
        viewHolder.tvOrder.text = initOrder(model.serialNumber)
        showProductPrice(viewHolder, model)
        // Only the row whose id equals the explained product gets the label and overlay; every
        // other row hides them, which also clears them from a recycled view.
        if (model.id == liveRoom.liveShowVM.explainProduct.id) {
            viewHolder.tvExplainLabel.visibility = View.VISIBLE
            viewHolder.explainLayer.visibility = View.VISIBLE
        } else {
            viewHolder.tvExplainLabel.visibility = View.GONE
            viewHolder.explainLayer.visibility = View.GONE
        }
        // 是否显示销量
        if (model.showSold) {
            // Example: with room counting, roomSaleCount 30 and virtualSaleCount 20 show 50; with
            // any other type, totalSaleCount 80 plus 20 shows 100.
            val displaySoldCount: Int = if (model.soldCountType == LPConstants.LiveSoldCountType.ROOM_SALE_COUNT) {
                model.roomSaleCount + model.virtualSaleCount
            } else {
                model.totalSaleCount + model.virtualSaleCount
            }
            viewHolder.tvProductSellCount.visibility = View.VISIBLE
            viewHolder.tvProductSellCount.text = viewHolder.tvProductSellCount.context.getString(R.string.bjy_base_sold_count, displaySoldCount)
        } else {
            viewHolder.tvProductSellCount.visibility = View.GONE
        }

        // Images are center-cropped and given 4 dp rounded corners, with the empty-list drawable
        // as placeholder while loading.
        val options = RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), RoundedCorners(getDp(4))))
                .placeholder(R.drawable.live_show_ic_empty_sell_list)
        Glide.with(context).asBitmap().load(model.imgUrl).apply(options).into(viewHolder.ivIcon)
        //商品库存
        handleInventory(viewHolder, model)
        //限时购
        handleFlashSale(viewHolder, model)
        // Listeners are set on every bind because holders are reused across products; each lambda
        // captures the model of this position.
        when (viewHolder.itemViewType) {
            ON_SALE -> bindOnSale(viewHolder, model)
            ON_SALE_STUDENT -> viewHolder.tvBuy.setOnClickListener { callback.onOpenBrowserToBuy(model) }
            NO_SHELF -> {
                // Putting a product on shelf requests the change from liveShowVM and tells the
                // callback at once, without waiting for a reply.
                viewHolder.tvChangeShelfStateOrTop.setOnClickListener {
                    liveRoom.liveShowVM.requestChangeSaleState(model.id, true)
                    callback.onProductShelfStateChanged(model, true)
                }
                viewHolder.tvDetailOrDown.setOnClickListener { callback.onOpenProductDetail(model) }
            }
            SORT_DRAG -> bindSortDrag(viewHolder)
            else -> {
            }
        }
    }

    /**
     * Does nothing for products without flashSaleInfo. Otherwise getSecondsBetweenCurrent gives
     * the seconds left until expireTime, and the flash-sale layout applies only while status is 1
     * and that value is positive; every other case hides the countdown and stock labels.
     */
    @SuppressLint("SetTextI18n")
    private fun handleFlashSale(holder: ViewHolder, model: LPLiveProductModel) {
        model.flashSaleInfo?.let { flashSaleInfo ->
            val endTime = flashSaleInfo.expireTime
            val current = getSecondsBetweenCurrent(endTime)
            //判断是否显示正在抢购
            if (model.flashSaleInfo.status == 1 && current > 0) {
                holder.flashSaleTv.visibility = View.VISIBLE
                // For goodType 0 the flash price goes into tvRealPrice and the discount price into
                // the struck-through tvProductPrice. Example: discountPrice 99 and flash price 59
                // show 59.00 with a struck 99.00; a flash price of 0 or less shows the free text
                // instead.
                if (model.goodType == 0) {
                    //显示真钱
                    if (model.flashSaleInfo.price <= 0f) {
                        holder.tvRealPrice.text = context.getString(R.string.bjy_base_show_shop_free)
                    } else {
                        holder.tvRealPrice.text = String.format(context.getString(R.string.bjy_base_sell_price_prefix),
                            DecimalFormat("0.00").format(model.flashSaleInfo.price))
                    }

                    //限时购买 展示优惠后价格
                    holder.tvProductPrice.text = String.format(context.getString(R.string.bjy_base_sell_price_prefix),
                        DecimalFormat("0.00").format(model.discountPrice))
                    holder.tvProductPrice.visibility = View.VISIBLE
                    holder.tvRealPrice.visibility = View.VISIBLE
                    holder.tvProductPriceScore.visibility = View.GONE

                } else {
                    //兑换券或者积分
                    holder.tvProductPrice.visibility = View.INVISIBLE
                    holder.tvRealPrice.visibility = View.VISIBLE
                    holder.tvProductPriceScore.visibility = View.VISIBLE

                    // Other good types pick one of four layouts from voucher number and score,
                    // following the same cases as the non-cash branch of showProductPrice but with
                    // the flash price in place of discountPrice.
                    val number = model.exchangeVoucherNumber
                    if(number <= 0 && model.exchangeVoucherScore <=0){
                        //显示真钱
                        if (model.flashSaleInfo.price <= 0f) {
                            holder.tvRealPrice.text = context.getString(R.string.bjy_base_show_shop_free)
                        } else {
                            holder.tvRealPrice.text = String.format(context.getString(R.string.bjy_base_sell_price_prefix),
                                DecimalFormat("0.00").format(model.flashSaleInfo.price))
                        }

                        //限时购买 展示优惠后价格
                        holder.tvProductPrice.text = String.format(context.getString(R.string.bjy_base_sell_price_prefix),
                            DecimalFormat("0.00").format(model.discountPrice))
                        holder.tvProductPrice.visibility = View.VISIBLE
                        holder.tvRealPrice.visibility = View.VISIBLE
                        holder.tvProductPriceScore.visibility = View.GONE

                    }else if (number <= 0) {
                        //只有积分，没有兑换券

                        if (model.flashSaleInfo.price <= 0f) {
                            // With nothing to pay in money, the money text is cleared and the
                            // score stands alone.
                            holder.tvRealPrice.text =""
                            holder.tvProductPriceScore.text = context.getString(R.string.bjy_base_product_exchange_score,model.exchangeVoucherScore)
                        } else {
                            // A positive flash price is shown as money, and the score text gets a
                            // plus prefix so the row reads as price plus score; the voucher-only
                            // case below works the same way.
                            holder.tvRealPrice.text = String.format(context.getString(R.string.bjy_base_sell_price_prefix),
                                DecimalFormat("0.00").format(model.flashSaleInfo.price))
                            holder.tvProductPriceScore.text ="+ "+ context.getString(R.string.bjy_base_product_exchange_score,model.exchangeVoucherScore)
                        }


                    }else if(model.exchangeVoucherScore <= 0){
                        //只有兑换券，没有积分

                        if (model.flashSaleInfo.price <= 0f) {
                            holder.tvRealPrice.text =""
                            holder.tvProductPriceScore.text = context.getString(R.string.bjy_base_product_exchange_coupon, model.exchangeVoucherNumber)
                        } else {
                            holder.tvRealPrice.text = String.format(context.getString(R.string.bjy_base_sell_price_prefix),
                                DecimalFormat("0.00").format(model.flashSaleInfo.price))
                            holder.tvProductPriceScore.text ="+ "+ context.getString(R.string.bjy_base_product_exchange_coupon,model.exchangeVoucherNumber)
                        }


                    }else{
                        //兑换券和积分都存在
                        holder.tvRealPrice.text =context.getString(R.string.bjy_base_product_exchange_coupon, model.exchangeVoucherNumber)
                        // With both voucher number and score positive the flash price is not
                        // shown: tvRealPrice carries the voucher text and the score follows with a
                        // plus.
                        holder.tvProductPriceScore.text ="+ "+ context.getString(R.string.bjy_base_product_exchange_score,model.exchangeVoucherScore)

                    }

                }

                // Set at once so the row shows the remaining time before the first tick, which
                // comes one second later.
                holder.flashSaleTv.text = getDateFromSecond("HH:mm:ss", current)

                // The countdown runs only while flash stock remains; with stock 0 or less the row
                // falls back to normal pricing right away.
                if (model.flashSaleInfo.stockCount > 0) {
                    RxUtils.dispose(disposableOfFlashSale)
                    // take(current) limits ticks to the remaining seconds. Example: current 5
                    // emits ticks 0 to 4, rewriting the label for 4, 3, 2, 1 and 0 seconds left;
                    // tick 4 equals current - 1, so the countdown stops, both labels hide and
                    // showProductPrice restores normal prices.
                    disposableOfFlashSale = Observable.interval(1, TimeUnit.SECONDS)
                            .take(current)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                holder.flashSaleTv.text = getDateFromSecond("HH:mm:ss", current - 1 - it)
                                if (it == current - 1) {
                                    //倒计时结束 后显示原价
                                    RxUtils.dispose(disposableOfFlashSale)
                                    holder.flashSaleTv.visibility = View.GONE
                                    holder.flashSaleStockContainer.visibility = View.GONE
                                    showProductPrice(holder, model)

                                }

                            }
                    // Recorded so that a later bind of this same holder without an active flash
                    // sale can cancel the countdown it owns.
                    flashSaleHolder = holder
                    holder.flashSaleStockContainer.visibility = View.VISIBLE
                    holder.flashSaleStockTv.text = "x" + model.flashSaleInfo.stockCount
                } else {
                    // The identity check keeps this row from cancelling a countdown that belongs
                    // to another row.
                    if (flashSaleHolder === holder) RxUtils.dispose(disposableOfFlashSale)
                    holder.flashSaleTv.visibility = View.GONE
                    holder.flashSaleStockContainer.visibility = View.GONE
                    showProductPrice(holder,model)
                }
            } else {
                // Expired flash sales, or those with another status, only hide the labels; prices
                // need no reset here because onBindViewHolder ran showProductPrice before this
                // call.
                if (flashSaleHolder === holder) RxUtils.dispose(disposableOfFlashSale)
                holder.flashSaleTv.visibility = View.GONE
                holder.flashSaleStockContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Drives the stock label from the virtual inventory, with two timed modes that lower the shown
     * stock each second: a reduction by reducePercent over duration, and a clearance to zero over
     * cleaningSeconds. beginTime is compared with System.currentTimeMillis() / 1000, so all times
     * here are whole seconds.
     */
    @SuppressLint("SetTextI18n")
    private fun handleInventory(holder: ViewHolder, model: LPLiveProductModel) {
        // Stops any timer left on this recycled holder and re-enables buying before the checks
        // below decide again.
        holder.stockDisposable?.dispose()
        holder.tvBuy.isEnabled = true
        if (model.isVirtualInventoryIsOpen) {
            // A virtual inventory of exactly 0 shows the sold-out view, disables the buy button
            // and stops this product's timer.
            if (model.virtualInventory == 0L) {
                holder.stockContainer.visibility = View.GONE
                holder.soldOutContainer.visibility = View.VISIBLE
                holder.tvBuy.isEnabled = false
                disposeMap[model.id]?.dispose()
            } else {
                holder.stockContainer.visibility = View.VISIBLE
                holder.soldOutContainer.visibility = View.GONE
                holder.stockTv.text = "x" + model.virtualInventory
            }
        } else {
            // Without virtual inventory both stock views are hidden and any timer for this product
            // is stopped.
            disposeMap[model.id]?.dispose()
            holder.stockContainer.visibility = View.GONE
            holder.soldOutContainer.visibility = View.GONE
        }
        // 腰斩            //渐变降到某个比例     倒计时时长  未降之前的库存   当前腰斩中实际的库存
        if (!model.isStopTask && model.duration > 0 && model.reducePercent > 0) {
            //腰斩
            var num = 0L
            // Seconds left until the reduction ends. Example: beginTime 1000, duration 100 and a
            // current time of 1040 leave 60.
            val current = model.beginTime + model.duration - System.currentTimeMillis() / 1000
            //腰斩结束时间
            if (current < 0) {
                // After the reduction period the final value is fixed and no timer starts: stock
                // 1000 with reducePercent 50 shows 500.
                num = ((model.virtualInventory * (100 - model.reducePercent)) / 100).toLong()
                holder.stockTv.text = "x$num"
                return
            }

            // x = a - a * b / 100 / c * (now / 1000 - c1)
//                                            库存  -  （库存  *   腰斩比例  /100 /腰斩时长  *  （现在时间戳-腰斩开始时间戳））
            num = (model.virtualInventory - model.virtualInventory * model.reducePercent / 100 / model.duration * (System.currentTimeMillis() / 1000 - model.beginTime)).roundToLong()

            // The shown value falls linearly from the full stock. Example: stock 1000,
            // reducePercent 50, duration 100 and 40 seconds elapsed give 1000 - 5 * 40 = 800,
            // rounded to a whole number.
            holder.stockTv.text = "x$num"
            // Disposes the previous timer for this product first, so rebinding the row does not
            // leave two timers writing the same label.
            disposeMap[model.id]?.dispose()
            // Ticks once a second for the remaining seconds and recomputes from the clock each
            // time rather than counting ticks, so a late tick still shows the current value.
            val disposable = Observable.interval(1, TimeUnit.SECONDS)
                    .take(current)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // duration is read from the shared model on each tick, so an inventory
                        // update that sets it to 0 stops this timer.
                        if (model.duration == 0L) {
                            disposeMap[model.id]?.dispose()
                            return@subscribe
                        }
                        val lastNum = num
                        num =
                            (model.virtualInventory - model.virtualInventory * model.reducePercent / 100 / model.duration * (System.currentTimeMillis() / 1000 - model.beginTime)).roundToLong()
                        // Text and the pulse, scaling to 1.2 over 300 ms and back over 200 ms,
                        // happen only when the rounded value changes, not on every tick.
                        if (num != lastNum) {
                            holder.stockTv.text = "x$num"
                            holder.stockTv.animate().scaleX(1.2f).scaleY(1.2f).setDuration(300).withEndAction {
                                holder.stockTv.animate().scaleX(1f).scaleY(1f).duration = 200
                            }
                        }
                    }
            // Stored both by product id and on the holder, so either a rebind of the product or
            // reuse of the holder can stop it.
            disposeMap[model.id] = disposable
            holder.stockDisposable = disposable
        } else if (!model.isStopTask && model.cleaningSeconds > 0) {
            // The clearance mode is checked only when the reduction branch does not apply, and
            // lowers the stock to zero over cleaningSeconds.
            var num = 0L
            val current = model.beginTime + model.cleaningSeconds - System.currentTimeMillis() / 1000
            // Once the clearance period has passed the label shows x0 and no timer starts.
            if (current < 0) {
                num = 0
                holder.stockTv.text = "x$num"
                return
            } else {

//                库存 - (当前时间戳 - 开始时间戳) * 库存 / 清仓时长
                num = model.virtualInventory - (System.currentTimeMillis() / 1000 - model.beginTime) * model.virtualInventory / model.cleaningSeconds
            }
            // Integer arithmetic that multiplies before dividing. Example: stock 600,
            // cleaningSeconds 60 and 15 seconds elapsed give 600 - 15 * 600 / 60 = 450.
            holder.stockTv.text = "x$num"
            disposeMap[model.id]?.dispose()
            val disposable = Observable.interval(1, TimeUnit.SECONDS)
                    .take(current)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // cleaningSeconds is read again on each tick, so a later update that sets
                        // it to 0 ends this timer.
                        if (model.cleaningSeconds == 0) {
                            disposeMap[model.id]?.dispose()
                            return@subscribe
                        }
                        val lastNum = num
                        num = model.virtualInventory - (System.currentTimeMillis() / 1000 - model.beginTime) * model.virtualInventory / model.cleaningSeconds
                        if (num != lastNum) {
                            holder.stockTv.text = "x$num"
                            holder.stockTv.animate().scaleX(1.2f).scaleY(1.2f).setDuration(300).withEndAction { holder.stockTv.animate().scaleX(1f).scaleY(1f).duration = 200 }
                        }
                    }
            disposeMap[model.id] = disposable
            holder.stockDisposable = disposable
        } else {
            // With neither timed mode active, any timer still running for this product is stopped,
            // so the label keeps the value set above.
            disposeMap[model.id]?.dispose()
        }
    }

    /**
     * Writes the normal, non-flash prices; handleFlashSale also calls it when a flash sale ends or
     * has no stock. Student visibility depends on liveShowVM.isProductPriceVisible, and for other
     * user types the money branch leaves visibility as it was.
     */
    @SuppressLint("SetTextI18n")
    fun showProductPrice(holder: ViewHolder,model: LPLiveProductModel){
        if (model.goodType == 0) {
            //现金
            // 判断是否获取了商品价格相关信息的权限
            if (liveRoom.currentUser.type == LPConstants.LPUserType.Student) {
                //如果是学生
                if (liveRoom.liveShowVM.isProductPriceVisible) {
                    holder.tvProductPrice.visibility = View.VISIBLE
                    holder.tvRealPrice.visibility = View.VISIBLE
                    // Students see both prices only when price display is on, and even then the
                    // struck price is hidden for products with isDiscountPriceHide.
                    if (model.isDiscountPriceHide) {
                        holder.tvProductPrice.visibility = View.GONE
                    }
                } else {
                    holder.tvProductPrice.visibility = View.GONE
                    holder.tvRealPrice.visibility = View.GONE
                }
            }
            // Example: discountPrice 0 shows the free text, while discountPrice 5 is formatted as
            // 5.00 inside the price prefix string; the struck line in this branch always shows
            // price.
            if (model.discountPrice <= 0f) {
                holder.tvRealPrice.text = context.getString(R.string.bjy_base_show_shop_free)
            } else {
                holder.tvRealPrice.text = String.format(context.getString(R.string.bjy_base_sell_price_prefix),
                    DecimalFormat("0.00").format(model.discountPrice))
            }
            holder.tvProductPrice.text = String.format(context.getString(R.string.bjy_base_sell_price_prefix),
                DecimalFormat("0.00").format(model.price))
        } else {
            //兑换券、积分
            holder.tvProductPrice.visibility = View.INVISIBLE
            // Non-cash goods hide the struck price with INVISIBLE, so its space stays, and show
            // the score line.
            holder.tvRealPrice.visibility = View.VISIBLE

            holder.tvProductPriceScore.visibility =View.VISIBLE

            //判断是否兑换券 & 积分
            val number = model.exchangeVoucherNumber
            // With neither voucher nor score the row is priced in money, using the same student
            // visibility rules and texts as the money branch.
            if(number <= 0 && model.exchangeVoucherScore <= 0 ){
                // 判断是否获取了商品价格相关信息的权限
                if (liveRoom.currentUser.type == LPConstants.LPUserType.Student) {
                    //如果是学生
                    if (liveRoom.liveShowVM.isProductPriceVisible) {
                        holder.tvProductPrice.visibility = View.VISIBLE
                        holder.tvRealPrice.visibility = View.VISIBLE
                        if (model.isDiscountPriceHide) {
                            holder.tvProductPrice.visibility = View.GONE
                        }
                    } else {
                        holder.tvProductPrice.visibility = View.GONE
                        holder.tvRealPrice.visibility = View.GONE
                    }
                }
                if (model.discountPrice <= 0f) {
                    holder.tvRealPrice.text = context.getString(R.string.bjy_base_show_shop_free)
                } else {
                    holder.tvRealPrice.text = String.format(context.getString(R.string.bjy_base_sell_price_prefix),
                        DecimalFormat("0.00").format(model.discountPrice))
                }
                holder.tvProductPrice.text = String.format(context.getString(R.string.bjy_base_sell_price_prefix),
                    DecimalFormat("0.00").format(model.price))
            }else if(number <= 0){
                //只有积分，没有兑换券
                if (model.discountPrice <= 0f) {
                    // A zero or negative discount price leaves the money text empty so the score
                    // stands alone.
                    holder.tvRealPrice.text =""
                    holder.tvProductPriceScore.text = context.getString(R.string.bjy_base_product_exchange_score,model.exchangeVoucherScore)
                } else {
                    // A positive price is shown first and the score follows with a plus prefix;
                    // the voucher-only case below works the same way.
                    holder.tvRealPrice.text = String.format(context.getString(R.string.bjy_base_sell_price_prefix),
                        DecimalFormat("0.00").format(model.discountPrice))
                    holder.tvProductPriceScore.text ="+ "+ context.getString(R.string.bjy_base_product_exchange_score,model.exchangeVoucherScore)
                }

            }else if(model.exchangeVoucherScore <= 0){
                //只有兑换券，没有积分
                if (model.discountPrice <= 0f) {
                    holder.tvRealPrice.text =""
                    holder.tvProductPriceScore.text = context.getString(R.string.bjy_base_product_exchange_coupon, model.exchangeVoucherNumber)
                } else {
                    holder.tvRealPrice.text = String.format(context.getString(R.string.bjy_base_sell_price_prefix),
                        DecimalFormat("0.00").format(model.discountPrice))
                    holder.tvProductPriceScore.text ="+ "+ context.getString(R.string.bjy_base_product_exchange_coupon,model.exchangeVoucherNumber)
                }
            }else{
                //兑换券和积分都存在
                holder.tvRealPrice.text =context.getString(R.string.bjy_base_product_exchange_coupon, model.exchangeVoucherNumber)
                // Both voucher and score present: no money is shown, and the voucher text takes
                // tvRealPrice.
                holder.tvProductPriceScore.text ="+ "+ context.getString(R.string.bjy_base_product_exchange_score,model.exchangeVoucherScore)
            }
        }
    }

    /**
     * Negative serial numbers are displayed as 0; for example -1 becomes "0" and 3 stays "3".
     */
    private fun initOrder(order: Int): String {
        return if (order < 0) "0" else order.toString()
    }

    /**
     * Sets up on-shelf rows for teachers and assistants: the shelf button is disabled and greyed
     * for the product being explained, and the explain button toggles explaining this product.
     */
    private fun bindOnSale(holder: ViewHolder, model: LPLiveProductModel) {
        // Enabled when nothing is being explained or when this row is a different product; the
        // text color below uses the same test.
        holder.tvChangeShelfStateOrTop.isEnabled = TextUtils.isEmpty(liveRoom.liveShowVM.explainProduct.id) || model.id != liveRoom.liveShowVM.explainProduct.id
        holder.tvChangeShelfStateOrTop.setTextColor(
            ResourcesCompat.getColor(
                context.resources,
                if (TextUtils.isEmpty(liveRoom.liveShowVM.explainProduct.id) || model.id != liveRoom.liveShowVM.explainProduct.id) R.color.base_white else R.color.base_assistant_text_color,
                null
            )
        )
        // The explain text uses productCustomRename from the partner config, or the fixed fallback
        // literal when it is empty; only the explained row gets the cancel text.
        if (TextUtils.isEmpty(liveRoom.liveShowVM.explainProduct.id)) {
            holder.tvProductExplain.text = context.getString(
                R.string.bjy_base_show_shop_explain,
                if (TextUtils.isEmpty(liveRoom.partnerConfig.productCustomRename)) "商品" else liveRoom.partnerConfig.productCustomRename
            )
        } else if (model.id == liveRoom.liveShowVM.explainProduct.id) {
            holder.tvProductExplain.text = context.getString(R.string.bjy_base_show_shop_cancel_explain)
        } else {
            holder.tvProductExplain.text = context.getString(
                R.string.bjy_base_show_shop_explain,
                if (TextUtils.isEmpty(liveRoom.partnerConfig.productCustomRename)) "商品" else liveRoom.partnerConfig.productCustomRename
            )
        }
        // Taking a product off shelf reports false to both liveShowVM and the callback.
        holder.tvChangeShelfStateOrTop.setOnClickListener {
            liveRoom.liveShowVM.requestChangeSaleState(model.id, false)
            callback.onProductShelfStateChanged(model, false)
        }
        holder.tvDetailOrDown.setOnClickListener { callback.onOpenProductDetail(model) }
        holder.tvProductExplain.setOnClickListener {
            // Explaining is refused with a toast while liveShowVM reports products as not visible.
            if (!liveRoom.liveShowVM.isProductVisible) {
                ToastCompat.showToast(context, context.getString(R.string.bjy_base_show_shop_explain_before), Toast.LENGTH_SHORT)
                return@setOnClickListener
            }
            // Tapping the row already being explained sends an empty id, the same value this
            // adapter reads as nothing being explained; any other row sends its own id.
            if (!TextUtils.isEmpty(liveRoom.liveShowVM.explainProduct.id) && TextUtils.equals(model.id, liveRoom.liveShowVM.explainProduct.id)) {
                liveRoom.liveShowVM.requestExplainProduct("")
            } else {
                liveRoom.liveShowVM.requestExplainProduct(model.id)
            }
        }
    }

    /**
     * Top and bottom buttons move the row with topFirst or downLast and redraw the whole list,
     * since the enabled states depend on position. The casts require productList to be an
     * ArrayList at runtime.
     */
    private fun bindSortDrag(holder: ViewHolder) {

        holder.tvChangeShelfStateOrTop.setOnClickListener {
            // bindingAdapterPosition is read at click time, so the row's current position is used
            // even after earlier moves.
            topFirst(productList as ArrayList<LPLiveProductModel>, holder.bindingAdapterPosition)
            notifyDataSetChanged()
        }
        holder.tvDetailOrDown.setOnClickListener {
            downLast(productList as ArrayList<LPLiveProductModel>, holder.bindingAdapterPosition)
            notifyDataSetChanged()
        }
        when {
            // With a single item both buttons are disabled; otherwise the first row cannot move up
            // and the last cannot move down. Example: in a list of 3, position 0 disables top,
            // position 2 disables bottom, and position 1 enables both.
            itemCount == 1 -> {
                holder.tvChangeShelfStateOrTop.isEnabled = false
                holder.tvChangeShelfStateOrTop.setTextColor(ContextCompat.getColor(context, R.color.base_assistant_text_color))
                holder.tvDetailOrDown.setEnabled(false)
                holder.tvDetailOrDown.setTextColor(ContextCompat.getColor(context, R.color.base_assistant_text_color))
            }
            holder.bindingAdapterPosition == 0 -> {
                holder.tvChangeShelfStateOrTop.isEnabled = false
                holder.tvChangeShelfStateOrTop.setTextColor(ContextCompat.getColor(context, R.color.base_assistant_text_color))
                holder.tvDetailOrDown.setEnabled(true)
                holder.tvDetailOrDown.setTextColor(ContextCompat.getColor(context, R.color.base_white))
            }
            holder.bindingAdapterPosition == itemCount - 1 -> {
                holder.tvChangeShelfStateOrTop.isEnabled = true
                holder.tvChangeShelfStateOrTop.setTextColor(ContextCompat.getColor(context, R.color.base_white))
                holder.tvDetailOrDown.setEnabled(false)
                holder.tvDetailOrDown.setTextColor(ContextCompat.getColor(context, R.color.base_assistant_text_color))
            }
            else -> {
                holder.tvChangeShelfStateOrTop.isEnabled = true
                holder.tvChangeShelfStateOrTop.setTextColor(ContextCompat.getColor(context, R.color.base_white))
                holder.tvDetailOrDown.setEnabled(true)
                holder.tvDetailOrDown.setTextColor(ContextCompat.getColor(context, R.color.base_white))
            }
        }
    }

    /**
     * Static setup per view type happens once here, while data and listeners are set in
     * onBindViewHolder; ON_SALE_STUDENT only swaps the action area for the buy button.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.bjy_base_show_item_product, viewGroup, false)
        val holder = ViewHolder(view)
        // Multi-class rooms replace the row background with a solid color read from the theme
        // attribute.
        if (isMultiClass) {
            holder.container.background = DrawableBuilder().solidColor(
                ThemeDataUtil.getColorFromThemeConfigByAttrId(holder.container.context, R.attr.base_theme_window_bg_color)
            ).build()
        }
        when (viewType) {
            ON_SALE -> {
                holder.optContainer.visibility = View.VISIBLE
                holder.tvBuy.visibility = View.GONE
                holder.tvProductExplain.visibility = View.VISIBLE
                holder.tvDragTip.visibility = View.GONE
                holder.tvChangeShelfStateOrTop.text = context.getString(R.string.bjy_base_show_shop_turn_to_not_on_sale)
                holder.tvChangeShelfStateOrTop.setTextColor(ContextCompat.getColor(context, R.color.base_white))
                holder.tvChangeShelfStateOrTop.setBackgroundResource(R.drawable.live_sell_go2opt_bg)
                holder.tvDetailOrDown.text = context.getString(R.string.bjy_base_show_shop_turn_to_detail)
            }
            ON_SALE_STUDENT -> {
                holder.optContainer.visibility = View.GONE
                holder.tvBuy.visibility = View.VISIBLE
            }
            NO_SHELF -> {
                holder.optContainer.visibility = View.VISIBLE
                holder.tvBuy.visibility = View.GONE
                holder.tvProductExplain.visibility = View.GONE
                holder.tvDragTip.visibility = View.GONE
                holder.tvChangeShelfStateOrTop.text = context.getString(R.string.bjy_base_show_shop_turn_to_on_sale)
                holder.tvChangeShelfStateOrTop.setTextColor(ContextCompat.getColor(context, R.color.base_white))
                holder.tvChangeShelfStateOrTop.setBackgroundResource(R.drawable.bjy_show_bg_enable_on_sale)
                holder.tvChangeShelfStateOrTop.isEnabled = true
                holder.tvDetailOrDown.text = context.getString(R.string.bjy_base_show_shop_turn_to_detail)
            }
            SORT_DRAG -> {
                holder.optContainer.visibility = View.VISIBLE
                holder.tvBuy.visibility = View.GONE
                holder.tvProductExplain.visibility = View.GONE
                holder.tvDragTip.visibility = View.VISIBLE
                holder.tvChangeShelfStateOrTop.text = context.getString(R.string.bjy_base_show_shop_sort_top)
                holder.tvChangeShelfStateOrTop.setTextColor(ContextCompat.getColor(context, R.color.base_white))
                holder.tvChangeShelfStateOrTop.setBackgroundResource(R.drawable.live_sell_go2opt_bg)
                holder.tvDetailOrDown.text = context.getString(R.string.bjy_base_show_shop_sort_bottom)
            }
            else -> {
            }
        }

        return holder
    }

    /**
     * Removes the row and appends it, so the rows after it shift up by one. Example: [A, B, C]
     * with position 0 becomes [B, C, A].
     */
    private fun downLast(list: ArrayList<LPLiveProductModel>, position: Int) {
        val model = list.removeAt(position)
        list.add(model)
    }

    /**
     * Removes the row and inserts it at the front. Example: [A, B, C] with position 2 becomes [C,
     * A, B].
     */
    private fun topFirst(list: ArrayList<LPLiveProductModel>, position: Int) {
        val model = list.removeAt(position)
        list.add(0, model)
    }

    /**
     * View-type values returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    companion object {
        private const val ON_SALE = 0
        private const val ON_SALE_STUDENT = 1
        private const val NO_SHELF = 2
        private const val SORT_DRAG = 3
    }
}
