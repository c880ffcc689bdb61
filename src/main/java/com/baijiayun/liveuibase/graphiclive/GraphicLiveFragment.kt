/*
 * Shows the room's graphic live feed, whose items carry text and images, in a recycler that
 * switches between a linear list with host avatar and nickname and a three-column grid of images
 * only. Each layout can be sorted newest first or oldest first by createTime. Data enters through
 * requestData, which loads the initial page and then earlier pages on load-more, and through three
 * room streams that replace the config, prepend new items or remove deleted ones. Every path
 * stores the shared lpDataModel through updateDataModel, which re-sorts it and either feeds the
 * current adapter or builds a new one.
 */
package com.baijiayun.liveuibase.graphiclive

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.glide.Glide
import com.baijiayun.glide.request.RequestOptions
import com.baijiayun.glide.request.target.SimpleTarget
import com.baijiayun.glide.request.transition.Transition
import com.baijiayun.livebase.widgets.dialog.preview.PictureWatcherFragment
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveContentModel
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveDataModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.databinding.BjyBaseFragmentGraphicLiveBinding
import com.baijiayun.liveuibase.databinding.BjyBaseItemGridGraphicContentBinding
import com.baijiayun.liveuibase.databinding.BjyBaseItemLinearGraphicContentBinding
import com.google.android.flexbox.FlexboxLayout

import java.text.SimpleDateFormat
import java.util.Locale

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class GraphicLiveFragment : BasePadFragment() {

    /**
     * Avatar shown in every linear row. It starts as the bundled default and is replaced by the
     * host avatar bitmap once Glide loads it.
     */
    lateinit var defaultDrawable: Drawable

    /**
     * Null before init and after onDestroyView. Every UI method goes through binding?.let, so it
     * does nothing while the binding is null.
     */
    var binding: BjyBaseFragmentGraphicLiveBinding? = null

    override fun getLayoutId(): Int {
        return R.layout.bjy_base_fragment_graphic_live
    }

    var disposableOfConfigChange: Disposable? = null
    var disposableOfNewMessage: Disposable? = null
    var disposableOfDeleteMessage: Disposable? = null

    private var maxPage = 0
    /**
     * The one shared copy of the feed. requestData and the new-message and delete-message streams
     * all change it, then pass it to updateDataModel. Its page is the last page loaded and drives
     * load-more.
     */
    private var lpDataModel: LPGraphicLiveDataModel? = null
    /**
     * Only one page request runs at a time, because requestData disposes the previous one before
     * starting the next.
     */
    private var disposeOfRequestContentList: Disposable? = null

    /**
     * true means newest first. The sequence button re-renders first and flips the flag afterwards,
     * so each render uses the opposite of the current value.
     */
    private var isReverseOrder: Boolean = true//顺逆序切换
    private var isLinear: Boolean = true//联排切换
    /**
     * Parses each item's createTime for sorting. A value that does not match this pattern makes
     * parse throw, and the !! expects a non-null result.
     */
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    override fun init(view: View) {
        binding = BjyBaseFragmentGraphicLiveBinding.bind(view)
        //初始化默认头像
        defaultDrawable = ContextCompat.getDrawable(getContextReference(), R.drawable.bjy_base_ic_live_default_avatar)!!
        // Starts the avatar load early. Its callback later re-renders the feed or requests data.
        updateAvatarDrawable()

        binding?.let { binding ->
            binding.sequenceIv.setOnClickListener {
                // Renders the direction that is about to become active, then flips the flag. For
                // example, with isReverseOrder true the list is shown oldest first and the flag
                // becomes false.
                if (isReverseOrder) {
                    updateOrderView(lpDataModel?.list)
                } else {
                    updateReverseOrderView(lpDataModel?.list)
                }
                isReverseOrder = !isReverseOrder
            }
            binding.placeIv.setOnClickListener {
                // Sorts locally in the current direction and switches to the other layout.
                // isLinear true means the list is linear now, so the grid is built next.
                val sortedList = if (isReverseOrder)
                    lpDataModel?.list?.sortedByDescending { simpleDateFormat.parse(it.createTime)!!.time }
                else
                    lpDataModel?.list?.sortedBy { simpleDateFormat.parse(it.createTime)!!.time }
                if (isLinear) {
                    updateGridImageView(sortedList)//九宫格模式不需要设置头像主播姓名等数据
                } else {
                    updateLinearGraphicView(sortedList)
                }
                isLinear = !isLinear
            }

            // Renders whatever is held right away. While lpDataModel is still null, the empty
            // state shows until data arrives.
            if (isReverseOrder) {
                updateReverseOrderView(lpDataModel?.list)
            } else {
                updateOrderView(lpDataModel?.list)
            }

            // Defers the first request through the recycler's message queue, so it starts after
            // init has finished.
            binding.graphicContentRecycler.post {
                requestData()
            }

            // Only load-more is used. Each load-more asks for the page below the held one, and
            // page 1 means no earlier page remains, so that request is refused with a toast.
            binding.smartRefreshLayout.setEnableRefresh(false)
            binding.smartRefreshLayout.setOnLoadMoreListener {
                lpDataModel?.let {
                    if (it.page == 1) {
                        showToastMessage("无法加载更多")
                        binding.smartRefreshLayout.finishLoadMore(false)
                    } else {
                        // Pages count down from the newest. For example, holding page 3 asks for
                        // page 2.
                        requestData(it.page - 1)
                    }
                    // Load-more stays off until updateDataModel reaches updateViewHasDataOrNot
                    // with a non-empty list, or the page request fails.
                    binding.smartRefreshLayout.setEnableLoadMore(false)//分页加载期间，不允许重复触发
                }
            }
        }
    }

    /**
     * Flattens the image URLs of the items in list order, so with a newest-first list the newer
     * item's images come first. It relies on each item's imageUrls being non-null.
     */
    private fun getImageUrls(sortedList: List<LPGraphicLiveContentModel>): List<String> {
        val urls = mutableListOf<String>()
        sortedList.forEach {
            urls.addAll(it.imageUrls)
        }
        return urls
    }

    /**
     * nextPage 0 requests the initial page and replaces lpDataModel. Any other value fetches that
     * page and appends its items to the held list. Results are handled on the main thread.
     */
    private fun requestData(nextPage: Int = 0) {
        disposeOfRequestContentList?.dispose()

        disposeOfRequestContentList = routerViewModel.liveRoom.getLiveEEVM().requestGraphicLiveData(nextPage)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                binding?.smartRefreshLayout?.finishLoadMore(true)
                // Content arrives as HTML and is replaced in place with its plain text once here.
                it.list?.forEach { item -> item.content = Html.fromHtml(item.content).toString() }
                // The initial response replaces the model outright, and its page becomes the
                // starting point for load-more counting down.
                if (nextPage == 0) {
                    maxPage = it.page
                    updateDataModel(it)
                } else {
                    // A later page is dropped when there is no model to merge it into. Otherwise
                    // the page number moves down and the items are appended, and the sort in
                    // updateDataModel restores the display order.
                    lpDataModel?.let { data ->
                        data.page = it.page
                        if (data.list == null) {
                            data.list = mutableListOf()
                        }
                        data.list.addAll(it.list)
                        updateDataModel(data)
                    }
                }
            }, {
                // On failure, load-more is turned back on only for page requests, because the
                // load-more listener had turned it off. A failed initial load leaves it as it was.
                it.printStackTrace()
                showToastMessage("加载失败")
                binding?.smartRefreshLayout?.finishLoadMore(false)
                if (nextPage != 0) {
                    binding?.smartRefreshLayout?.setEnableLoadMore(true)
                }
            })
    }

    /**
     * Loads the host avatar URL from graphicConfig as a bitmap. On success it swaps
     * defaultDrawable and re-renders, so rows already shown get the new avatar.
     */
    private fun updateAvatarDrawable() {
        val url: String = routerViewModel.liveRoom.getLiveEEVM().graphicConfig.hostAvatarUrl
        Glide.with(contextReference).asBitmap().load(url).into(object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                defaultDrawable = BitmapDrawable(contextReference.resources, resource)
                updateDataWhetherLoadSuccessful()
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                // A failure with a null error drawable still runs the refresh, so a missing avatar
                // does not hold back the data. With a non-null error drawable nothing happens.
                if (errorDrawable == null) {
                    updateDataWhetherLoadSuccessful()
                }
            }

            fun updateDataWhetherLoadSuccessful() {
                // Acts only when graphicConfig.status equals 1 and a model exists. An empty list
                // asks for the initial page again, and a filled one is re-rendered with the
                // current avatar.
                if (routerViewModel.liveRoom.getLiveEEVM().graphicConfig.status == 1) {
                    lpDataModel?.let {
                        if (it.list.isNullOrEmpty()) {
                            requestData()
                        } else {
                            updateDataModel(it)
                        }
                    }
                }
            }
        })
    }

    /**
     * Central re-render entry: it stores the model, then renders in the active direction. Both
     * render paths sort a copy, so the stored list keeps its insertion order.
     */
    private fun updateDataModel(lpDataModel: LPGraphicLiveDataModel) {
        this.lpDataModel = lpDataModel
        if (isReverseOrder) {
            updateReverseOrderView(this.lpDataModel?.list)
        } else {
            updateOrderView(this.lpDataModel?.list)
        }
    }

    /**
     * Builds a new three-column grid of all image URLs and sets the layout button to its grid icon
     * and label. Author, time and text are not shown in this mode.
     */
    private fun updateGridImageView(sortedList: List<LPGraphicLiveContentModel>?) {
        binding?.let { binding ->
            binding.placeIv.setImageDrawable(ContextCompat.getDrawable(contextReference, R.drawable.bjy_base_ic_nine_grid))
            binding.placeTv.text = getString(R.string.bjy_base_graphic_live_grid_layout)
            updateViewHasDataOrNot(sortedList.isNullOrEmpty()) {
                val msg = getImageUrls(sortedList!!)
                val graphicLiveGridAdapter = GraphicLiveGridAdapter(contextReference, msg)
                binding.graphicContentRecycler.apply {
                    adapter = graphicLiveGridAdapter
                    layoutManager = GridLayoutManager(contextReference, 3)
                }
            }
        }
    }

    /**
     * Builds a new linear adapter. An empty host nickname falls back to the publisher string
     * resource.
     */
    private fun updateLinearGraphicView(sortedList: List<LPGraphicLiveContentModel>?) {
        binding?.let { binding ->
            binding.placeIv.setImageDrawable(ContextCompat.getDrawable(contextReference, R.drawable.bjy_base_ic_linear_layout))
            binding.placeTv.text = getString(R.string.bjy_base_graphic_live_linear_layout)
            updateViewHasDataOrNot(sortedList.isNullOrEmpty()) {
                val nickName = if (TextUtils.isEmpty(routerViewModel.liveRoom.getLiveEEVM().graphicConfig.hostNickname))
                    getString(R.string.bjy_base_graphic_live_item_publisher) else routerViewModel.liveRoom.getLiveEEVM().graphicConfig.hostNickname
                binding.graphicContentRecycler.apply {
                    adapter = GraphicLiveLinearAdapter(contextReference, nickName, defaultDrawable, sortedList!!)
                    layoutManager = LinearLayoutManager(contextReference)
                }
            }
        }
    }

    /**
     * Sorts oldest first. It reuses the recycler's adapter when that adapter already matches the
     * layout, updating its data in place, and builds a new one when the adapter is null or of the
     * other type.
     */
    private fun updateOrderView(sortedList: List<LPGraphicLiveContentModel>?) {
        binding?.let { binding ->
            binding.sequenceIv.setImageDrawable(ContextCompat.getDrawable(contextReference, R.drawable.bjy_base_ic_order))
            binding.sequenceTv.text = getString(R.string.bjy_base_graphic_live_order)
            updateViewHasDataOrNot(sortedList.isNullOrEmpty()) {
                val sortedLocalList = sortedList!!.sortedBy { simpleDateFormat.parse(it.createTime)!!.time }
                //每次联排 或者 点阵切换    都需要传递数据给adapter，以下同理
                if (isLinear) {
                    // The cast in the else branch relies on these two adapter types being the only
                    // ones this fragment sets on the recycler.
                    if (binding.graphicContentRecycler.adapter == null || binding.graphicContentRecycler.adapter is GraphicLiveGridAdapter) {
                        updateLinearGraphicView(sortedLocalList)//adapter为空或者不是当前的adapter说明需要新建adapter
                    } else {
                        val adapter1 = binding.graphicContentRecycler.adapter as GraphicLiveLinearAdapter
                        val hostNickname = if (TextUtils.isEmpty(routerViewModel.liveRoom.getLiveEEVM().graphicConfig.hostNickname))
                            getString(R.string.bjy_base_graphic_live_item_publisher) else routerViewModel.liveRoom.getLiveEEVM().graphicConfig.hostNickname
                        adapter1.setContentModels(sortedLocalList, hostNickname, defaultDrawable)
                    }
                } else {
                    if (binding.graphicContentRecycler.adapter == null || binding.graphicContentRecycler.adapter is GraphicLiveLinearAdapter) {
                        updateGridImageView(sortedLocalList)
                    } else {
                        val msg = getImageUrls(sortedLocalList)
                        val adapter2 = binding.graphicContentRecycler.adapter as GraphicLiveGridAdapter
                        adapter2.setUrls(msg)
                    }
                }
            }
        }
    }

    /**
     * Same as updateOrderView except for the newest-first sort and the sequence icon and label.
     */
    private fun updateReverseOrderView(sortedList: List<LPGraphicLiveContentModel>?) {
        binding?.let { binding ->
            binding.sequenceIv.setImageDrawable(ContextCompat.getDrawable(contextReference, R.drawable.bjy_base_ic_reverse_order))
            binding.sequenceTv.text = getString(R.string.bjy_base_graphic_live_reverse_order)
            updateViewHasDataOrNot(sortedList.isNullOrEmpty()) {
                val sortedLocalList = sortedList!!.sortedByDescending { simpleDateFormat.parse(it.createTime)!!.time }
                if (isLinear) {
                    if (binding.graphicContentRecycler.adapter == null || binding.graphicContentRecycler.adapter is GraphicLiveGridAdapter) {
                        updateLinearGraphicView(sortedLocalList)
                    } else {
                        val adapter1 = binding.graphicContentRecycler.adapter as GraphicLiveLinearAdapter
                        val hostNickname = if (TextUtils.isEmpty(routerViewModel.liveRoom.getLiveEEVM().graphicConfig.hostNickname))
                            getString(R.string.bjy_base_graphic_live_item_publisher) else routerViewModel.liveRoom.getLiveEEVM().graphicConfig.hostNickname
                        adapter1.setContentModels(sortedLocalList, hostNickname, defaultDrawable)
                    }
                } else {
                    if (binding.graphicContentRecycler.adapter == null || binding.graphicContentRecycler.adapter is GraphicLiveLinearAdapter) {
                        updateGridImageView(sortedLocalList)
                    } else {
                        val msg = getImageUrls(sortedLocalList)
                        val adapter2 = binding.graphicContentRecycler.adapter as GraphicLiveGridAdapter
                        adapter2.setUrls(msg)
                    }
                }
            }
        }
    }

    /**
     * hasData receives whether the caller's list is null or empty. When true, it hides the
     * recycler, shows the empty-state image and text, and turns load-more off. Otherwise it shows
     * the recycler, runs block to fill it, and turns load-more back on, which ends the pause set
     * by the load-more listener.
     */
    private inline fun updateViewHasDataOrNot(hasData: Boolean, block: () -> Unit = {}) {
        binding?.let { binding ->
            if (hasData) {
                binding.graphicContentRecycler.visibility = View.GONE
                binding.graphicNoContentIv.visibility = View.VISIBLE
                binding.graphicNoContentTv.visibility = View.VISIBLE
                binding.smartRefreshLayout.setEnableLoadMore(false)//如果没有图文数据就不允许加载更多
            } else {
                binding.graphicContentRecycler.visibility = View.VISIBLE
                binding.graphicNoContentIv.visibility = View.GONE
                binding.graphicNoContentTv.visibility = View.GONE
                block.invoke()
                binding.smartRefreshLayout.setEnableLoadMore(true)
            }
        }
    }

    /**
     * Subscribes to three room streams on the main thread and keeps the disposables so
     * onDestroyView can stop them.
     */
    override fun observeActions() {
        super.observeActions()

        disposableOfConfigChange = routerViewModel.liveRoom.getLiveEEVM().observableOfGraphicLiveConfigChange
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Stores the new config on roomInfo, then reloads the avatar, whose callback also
                // re-renders or re-requests the feed.
                routerViewModel.liveRoom.roomInfo.graphicLiveConfig = it
                updateAvatarDrawable()
            }, {
                it.printStackTrace()
            })

        disposableOfNewMessage = routerViewModel.liveRoom.getLiveEEVM().observableOfGraphicLiveNewMessage
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A pushed item can arrive before any page has loaded. The model then starts at
                // page 1, so load-more reports that nothing earlier remains.
                if (lpDataModel == null) {
                    lpDataModel = LPGraphicLiveDataModel()
                    lpDataModel!!.page = 1
                }
                lpDataModel?.let { model ->
                    if (model.list == null) {
                        model.list = mutableListOf()
                    }
                    // Converted from HTML the same way fetched items are, then put at the front.
                    // The sort in updateDataModel decides where it finally shows.
                    it.content = Html.fromHtml(it.content).toString()
                    model.list.add(0, it)
                    updateDataModel(model)
                }
            }, {
                it.printStackTrace()
            })

        disposableOfDeleteMessage = routerViewModel.liveRoom.getLiveEEVM().observableOfGraphicLiveDeleteMessage
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Removes the first item with a matching graphicId. An empty list returns from the
                // subscriber without re-rendering, while an id that is not found still re-renders
                // the unchanged list.
                lpDataModel?.let { data ->
                    val localList = data.list
                    localList?.let { local ->
                        if (localList.isEmpty()) {
                            return@subscribe
                        }
                        local.find { temp ->
                            temp.graphicId == it.graphicId
                        }?.let { findMsg ->
                            localList.remove(findMsg)
                        }
                    }
                    updateDataModel(data)
                }
            }, {
                it.printStackTrace()
            })
    }

    /**
     * Stops all subscriptions and any pending page request and resets the view flags, so a
     * recreated view starts linear and newest first. lpDataModel is not cleared here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        RxUtils.dispose(disposeOfRequestContentList)
        RxUtils.dispose(disposableOfConfigChange)
        RxUtils.dispose(disposableOfNewMessage)
        RxUtils.dispose(disposableOfDeleteMessage)
        isLinear = true
        isReverseOrder = true
        maxPage = 0
        binding = null
    }

    /**
     * Grid of image URLs. Tapping a cell opens the picture viewer over the whole URL list,
     * starting at that cell's position.
     */
    inner class GraphicLiveGridAdapter(
            private val context: Context,
            private var list: List<String>) : RecyclerView.Adapter<GraphicLiveGridAdapter.GridViewHolder>() {

        override fun getItemCount(): Int {
            return list.size
        }

        /**
         * Replaces the whole list and redraws every cell.
         */
        fun setUrls(urls: List<String>) {
            list = urls
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: GridViewHolder, position: Int) {
            holder.itemView.setOnClickListener {
                showDialogFragment(PictureWatcherFragment.newInstance(list, position, false))
            }
            Glide.with(context).load(list[position]).into(holder.binding.itemGraphicIv)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridViewHolder {
            val binding = BjyBaseItemGridGraphicContentBinding.bind(LayoutInflater.from(context).inflate(R.layout.bjy_base_item_grid_graphic_content, parent, false))
            return GridViewHolder(binding)
        }

        inner class GridViewHolder(val binding: BjyBaseItemGridGraphicContentBinding) : RecyclerView.ViewHolder(binding.root)
    }

    /**
     * One row per item, showing host avatar, nickname, createTime, text and the item's images laid
     * out in a FlexboxLayout.
     */
    inner class GraphicLiveLinearAdapter(
            private val context: Context,
            private var hostNickname: String,
            private var hostAvatar: Drawable,
            private var list: List<LPGraphicLiveContentModel>)
        : RecyclerView.Adapter<GraphicLiveLinearAdapter.GraphicViewHolder>() {
        /**
         * Shared placeholder used while images load and when they fail, in every row.
         */
        private val placeHolderDrawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.common_crop_image_placeholder)

        override fun getItemCount(): Int {
            return list.size
        }

        /**
         * Replaces the list, nickname and avatar together and redraws all rows, so an avatar that
         * arrives late reaches rows already shown.
         */
        fun setContentModels(models: List<LPGraphicLiveContentModel>, name: String, avatar: Drawable) {
            list = models
            this.hostNickname = name
            this.hostAvatar = avatar
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: GraphicViewHolder, position: Int) {
            val lpGraphicLiveContentModel = list[position]
            holder.binding.itemPublisherAvatar.setImageDrawable(hostAvatar)
            holder.binding.itemPublisherName.text = hostNickname
            holder.binding.itemPublishTime.text = lpGraphicLiveContentModel.createTime
            holder.binding.itemPublishContent.text = lpGraphicLiveContentModel.content
            // Rows are recycled, so image views left from a previous item are cleared before this
            // item's images are added.
            holder.binding.flexboxLayout.removeAllViews()

            lpGraphicLiveContentModel.imageUrls?.let {
                if (it.isEmpty()) {
                    return@let
                }
                for (i in 0 until lpGraphicLiveContentModel.imageUrls.size) {
                    // Inflated without a parent and cast, so the item layout's root must be an
                    // ImageFilterView. The FlexboxLayout params below set its size.
                    val view = LayoutInflater.from(context).inflate(R.layout.bjy_base_item_grid_graphic_content, null) as ImageFilterView
                    val requestOptions = RequestOptions().placeholder(placeHolderDrawable).error(placeHolderDrawable)
                    Glide.with(context)
                            .load(lpGraphicLiveContentModel.imageUrls[i])
                            .apply(requestOptions)
                            .into(view)
                    // Tapping an image opens the viewer over only this item's URLs, starting at
                    // index i.
                    view.setOnClickListener {
                        showDialogFragment(PictureWatcherFragment.newInstance(lpGraphicLiveContentModel.imageUrls, i, false))
                    }
                    val side = context.resources.getDimension(R.dimen.bjy_base_graphic_pic_side).toInt()
                    val layoutParams = FlexboxLayout.LayoutParams(side, side)
                    // Groups images three per order value. For example, i 0 to 2 get order 1 and i
                    // 3 to 5 get order 2.
                    layoutParams.order = i / 3 + 1
                    holder.binding.flexboxLayout.addView(view, layoutParams)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GraphicViewHolder {
            val binding = BjyBaseItemLinearGraphicContentBinding.bind(LayoutInflater.from(context).inflate(R.layout.bjy_base_item_linear_graphic_content, parent, false))
            return GraphicViewHolder(binding)
        }


        inner class GraphicViewHolder(val binding: BjyBaseItemLinearGraphicContentBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
