package com.baijiayun.videoplayer.ui.videoplayer

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.glide.Glide
import com.baijiayun.livebase.base.BaseFragment
import com.baijiayun.livebase.widgets.BaseMessageSendFragment
import com.baijiayun.playback.bean.models.LPCommentDataModel
import com.baijiayun.videoplayer.ui.R
import com.baijiayun.videoplayer.ui.databinding.BjyPbItemCommentBinding
import com.baijiayun.videoplayer.ui.widget.VideoMessageSendFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout

class CommentFragment:BaseFragment(),CommentContract.View {
    private var commentAdapter:CommentAdapter?=null
    private var messageSendFragment: VideoMessageSendFragment? = null
    private var presenter:CommentContract.Presenter?=null

    private class CommentAdapter(val context:Context?,val presenter:CommentContract.Presenter): RecyclerView.Adapter<CommentAdapter.ViewHolder>(){
        data class ViewHolder(val binding:BjyPbItemCommentBinding): RecyclerView.ViewHolder(binding.root)

        override fun getItemCount(): Int {
            return presenter.comments.size
        }
        override fun onBindViewHolder(holder: ViewHolder, i: Int) {
            val model = presenter.comments[i] as LPCommentDataModel.LPCommentItemModel
            with(holder.binding) {
                if (TextUtils.isEmpty(model.avatar)) {
                    itemCommentAvatarIv.setImageResource(R.drawable.bjy_icon_item_comment_default_avatar)
                } else {
                    Glide.with(itemCommentAvatarIv.context)
                            .load(model.avatar)
                            .into(itemCommentAvatarIv)
                }

                val content = SpannableStringBuilder()
                if (i == 0 && model.isTop) {
                    val drawable = ContextCompat.getDrawable(itemCommentContentTv.context, R.drawable.bjy_icon_item_comment_top)
                    if (drawable != null) {
                        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                        val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)
                        // placeholder text that the pinned icon is drawn over
                        content.append("top ")
                        content.setSpan(imageSpan, 0, content.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                val nameStart = content.length
                content.append(model.name).append("：")
                content.setSpan(ForegroundColorSpan(Color.parseColor("#FF1E5EFF")), nameStart, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                content.append(model.comment)
                itemCommentContentTv.text = content

                itemCommentTimeTv.text = model.updateTime

                if (model.isLike) {
                    itemCommentLikeIv.setImageResource(R.drawable.bjy_icon_item_comment_like_blue)
                } else {
                    itemCommentLikeIv.setImageResource(R.drawable.bjy_icon_item_comment_like)
                }
                itemCommentLikeIv.setOnClickListener {
                    presenter.likeComment(model.id, !model.isLike, i)
                }
                itemCommentDeleteIv.setOnClickListener {
                    showDeleteTipDialog(model.id, i)
                }
                itemCommentDeleteIv.visibility = if (model.currentUserComment) View.VISIBLE else View.GONE
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(BjyPbItemCommentBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.bjy_pb_item_comment, parent, false)))
        }

        private fun showDeleteTipDialog(commentId: String, position: Int) {
            context?.let {
                AlertDialog.Builder(it).apply {
                    setTitle("确定删除吗？")
                    setCancelable(true)
                    setPositiveButton("确定") { dialog, _ ->
                        presenter.deleteComment(commentId, position)
                        dialog.dismiss()
                    }
                    setNegativeButton("取消") { dialog, _ ->
                        dialog.dismiss()
                    }
                }.create().apply {
                    show()

                    getButton(AlertDialog.BUTTON_NEGATIVE)
                            .setTextColor(ContextCompat.getColor(it, R.color.pb_live_red))
                    getButton(AlertDialog.BUTTON_POSITIVE)
                            .setTextColor(ContextCompat.getColor(it, R.color.pb_live_red))
                }
            }
        }
    }



    private fun closeExistSameDialog(dialog: DialogFragment) {
        val existDialog = childFragmentManager.findFragmentByTag(dialog.javaClass.simpleName)
        if (existDialog is DialogFragment) {
            existDialog.dismissAllowingStateLoss()
        }
    }

    private fun showDialogFragment(dialog: DialogFragment): Boolean {
        closeExistSameDialog(dialog)
        return try {
            dialog.show(childFragmentManager, dialog.javaClass.simpleName)
            childFragmentManager.executePendingTransactions()
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }


    override fun getLayoutId() = R.layout.bjy_pb_fragment_comment

    override fun getViewContext() = context

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

        presenter?.let{
            commentAdapter = CommentAdapter(context,it)
            (`$`.id(R.id.comment_recycler).view() as RecyclerView).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = commentAdapter
            }
        }
        updateView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        messageSendFragment?.dismissAllowingStateLoss()
        messageSendFragment = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        `$`.id(R.id.open_comment_tv).clicked {
            presenter?:return@clicked
            messageSendFragment = VideoMessageSendFragment.newInstance()
            messageSendFragment?.apply {
                setCallback(object : BaseMessageSendFragment.Callback {
                    override fun sendMessage(msg: String) {
                        presenter?.sendComment(msg)
                    }
                })
                setEmojiList(presenter?.expressions)
                showDialogFragment(this)
            }
        }

        `$`.id(R.id.open_comment_expression_iv).clicked {
            presenter?:return@clicked
            messageSendFragment = VideoMessageSendFragment.newInstance(true)
            messageSendFragment?.apply {
                setCallback(object : BaseMessageSendFragment.Callback {
                    override fun sendMessage(msg: String) {
                        presenter?.sendComment(msg)
                    }
                })
                setEmojiList(presenter?.expressions)
                showDialogFragment(this)
            }
        }

        (`$`.id(R.id.refreshLayout).view() as RefreshLayout).apply {
            setOnRefreshListener {
                setNoMoreData(false)
                presenter?.refreshComments()
                finishRefresh()
            }
            setOnLoadMoreListener {
                presenter?.loadMoreComments()
                finishLoadMore()
                if(presenter?.hasMore() == false) {
                    setNoMoreData(true)
                }
            }
        }
    }

    override fun showMessage(message: String?) {
        showToast(message)
    }

    override fun updateDelete(index: Int) {
        commentAdapter?.notifyDataSetChanged()
    }

    override fun updateLike(index: Int) {
        commentAdapter?.notifyItemChanged(index)
    }

    override fun updateList() {
        presenter?.apply {
            if(comments.size == 0){
                `$`.id(R.id.comment_recycler).visibility(View.GONE)
                `$`.id(R.id.comment_empty_iv).visibility(View.VISIBLE)
                `$`.id(R.id.comment_empty_tv).visibility(View.VISIBLE)
            }else{
                `$`.id(R.id.comment_recycler).visibility(View.VISIBLE)
                `$`.id(R.id.comment_empty_iv).visibility(View.GONE)
                `$`.id(R.id.comment_empty_tv).visibility(View.GONE)
            }
            commentAdapter?.notifyDataSetChanged()
        }
    }

    override fun updateView() {
        (`$`.id(R.id.refreshLayout).view() as RefreshLayout).setNoMoreData(presenter?.hasMore()?.not() == true)
    }

    override fun setPresenter(presenter: CommentContract.Presenter) {
        setBasePresenter(presenter)
        this.presenter = presenter
    }

    companion object{
        fun newInstance():CommentFragment{
            return CommentFragment()
        }
    }
}
