/*
 * Bottom dialog for choosing a chat user to @-mention. A ChatUsersPresenter feeds a paged,
 * searchable user list into a ChatUserAdapter, and tapping a row writes the chosen model to the
 * router's chooseAtUser and closes the dialog. onViewCreated wires things in order: router to
 * presenter, first page load, presenter registration and subscription, then the list, scroll
 * paging and search box. More users load when scrolling settles within five items of the end, and
 * a search runs on the keyboard's search action. The window height depends on whether the router
 * reports the EE layout.
 */
package com.baijiayun.liveuibase.chat

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.bjyutils.widgets.SimpleTextWatcher
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.LiveRoomBaseActivity
import com.baijiayun.liveuibase.chat.privatechat.ChatUserAdapter
import com.baijiayun.liveuibase.chat.privatechat.ChatUsersContract
import com.baijiayun.liveuibase.chat.privatechat.ChatUsersPresenter
import com.baijiayun.liveuibase.databinding.BjyBaseFragmentChooseAtuserBinding
import com.baijiayun.liveuibase.utils.LinearLayoutWrapManager

class ChooseAtUserDialog : BaseDialogFragment(), ChatUsersContract.View {

    /**
     * Bound lazily from contentView on first use, which happens in onViewCreated.
     */
    private val binding by lazy {
        BjyBaseFragmentChooseAtuserBinding.bind(
            contentView
        )
    }

    private val presenter: ChatUsersPresenter by lazy {
        // One presenter shared by the adapter, the scroll pager, the search box and
        // setWindowParams.
        ChatUsersPresenter(this, true)
    }

    private val adapter: ChatUserAdapter by lazy {
        ChatUserAdapter(context, presenter)
    }
    /**
     * Paging snapshot taken on each scroll-state change; visibleThreshold is how many items from
     * the end the last visible row may be before another page is requested.
     */
    private var totalItemCount = 0
    private var lastVisibleItem = 0
    private val visibleThreshold: Int = 5

    override fun getLayoutId(): Int {
        return R.layout.bjy_base_fragment_choose_atuser
    }

    override fun init(savedInstanceState: Bundle?, params: Bundle?) {

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun notifyDataChanged() {
        adapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assumes the host is a LiveRoomBaseActivity; its router decides the layout mode and
        // receives the chosen at-user.
        val router = (activity as LiveRoomBaseActivity).routerListener
        // Only the EE layout shows a title row with its own close button; hideTitleBar runs in
        // both modes.
        if (router.isLiveEE) {
            binding.titleContainer.visibility = View.VISIBLE
            binding.dialogTitleTv.setText(R.string.bjy_base_choose_you_want_at)
            binding.dialogCloseContainer.setOnClickListener { this.dismissAllowingStateLoss() }
        }
        hideTitleBar()
        // The router is set before the first loadMore, which requests the first page.
        presenter.setRouter(router)
        presenter.loadMore()

        setPresenter(presenter)
        presenter.subscribe()
        // Choosing a user publishes it through router.chooseAtUser and closes the dialog in one
        // step.
        adapter.setItemClickListener { _, model, _ ->
            router.chooseAtUser.value = model
            this@ChooseAtUserDialog.dismissAllowingStateLoss()
        }
        binding.recyclerView.layoutManager = LinearLayoutWrapManager(activity)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                with(recyclerView.layoutManager as LinearLayoutManager) {
                    totalItemCount = itemCount
                    lastVisibleItem = findLastVisibleItemPosition()
                }
                // Example: with 30 items and last visible position 25, 30 <= 30 holds, so the next
                // page loads; at position 24, 30 <= 29 fails and nothing loads. The isLoading
                // check keeps a second request from starting while one is pending.
                if (!presenter.isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    presenter.loadMore()
                }
            }
        })
        // Rounded search-box background in the layer-10 main color, with the radius taken from the
        // common background dimension.
        binding.userSearchContainer
            .background = DrawableBuilder()
            .solidColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.base_main_color_layer_10
                )
            )
            .cornerRadius(view.context.resources.getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius))
            .build()

        // Clearing only empties the field; a new search runs only on the keyboard search action.
        binding.closeIv.setOnClickListener { binding.userSearchEt.setText("") }
        // On the IME search action, queries the presenter with the current text and hides the
        // keyboard; returning false leaves the event to default handling.
        binding.userSearchEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                presenter.searchByName(binding.userSearchEt.text.toString())
                val imm =
                    activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (imm.isActive) {
                    imm.hideSoftInputFromWindow(
                        binding.userSearchEt.windowToken,
                        0
                    )
                }
            }
            false
        }
        binding.userSearchEt.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear icon is visible only while the field has text.
                binding.closeIv.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })
    }

    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        // EE mode fills the screen below the main video: for example, a 2000 px screen with a 600
        // px video height gives a 1400 px dialog; otherwise the height is fixed at 228 dp. This
        // reads presenter.router, which onViewCreated assigns through setRouter.
        if (presenter.router.isLiveEE) {
            val context = requireContext()
            val appHeight = DisplayUtils.getScreenHeightPixels(context)
            val topHeight =
                context.resources.getDimensionPixelSize(R.dimen.bjy_base_ee_main_video_height)
            windowParams.height = appHeight - topHeight
        } else {
            windowParams.height = getDp(228)
        }
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT
        windowParams.gravity = Gravity.BOTTOM

        windowParams.windowAnimations = R.style.BJYBaseSendMsgDialogAnim
    }

    override fun privateChatUserChanged(isBan: Boolean) {

    }

    override fun showPrivateChatLabel(text: String?) {

    }

    override fun setPresenter(presenter: ChatUsersContract.Presenter?) {
        // Registers the presenter with the base dialog through setBasePresenter.
        super.setBasePresenter(presenter)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
