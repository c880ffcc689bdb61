/*
 * Renders one pinned chat message as a row: sender name, a badge with the total pinned count, a
 * text or image preview, and a cancel-pin button whose color tracks long presses. Callers chain
 * initListener, then initValue and setCancelStickyVisibility, and later switch between expanded
 * and collapsed display with updateLayoutForDetail. All styled text comes from the
 * StickyItemListener callbacks, so the listener must be set before initValue or the content text
 * becomes null. In collapsed mode the first row registers itself as a one-shot global layout
 * listener so onGlobalLayout can cut the text to two lines once tvContent has been measured.
 */
package com.baijiayun.liveuibase.chat

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.baijiahulian.common.utils.StringUtils
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.text.HyperLinkHelper
import com.baijiayun.glide.Glide
import com.baijiayun.glide.request.RequestOptions
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livecore.models.imodels.IMessageModel
import com.baijiayun.liveuibase.R

import kotlin.math.abs

@SuppressLint("ViewConstructor")
class StickyItemLinearLayout(context: Context, private val index: Int) : LinearLayout(context),
    ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Inflated with no parent and not added to this LinearLayout by anything here; every child
     * view below is looked up through it.
     */
    @SuppressLint("InflateParams")
    var contentView: View = LayoutInflater.from(context).inflate(R.layout.bjy_chat_stick_item_layout, null)
    private val tvUserName = contentView.findViewById<TextView>(R.id.fragment_chat_sticky_user)
    private val tvCount = contentView.findViewById<TextView>(R.id.fragment_chat_sticky_count)
    private val tvContent = contentView.findViewById<TextView>(R.id.fragment_chat_sticky_content)
    private val ivImage = contentView.findViewById<ImageView>(R.id.fragment_chat_sticky_image)
    internal val tvCancelSticky = contentView.findViewById<TextView>(R.id.fragment_chat_cancel_sticky)
    private val failedDrawable = ColorDrawable(ContextCompat.getColor(context, R.color.live_half_transparent))
    private val maxLine = 2
    private var count = 0
    private var canCancel = false
    /**
     * Cleared after the first Glide request so expanding again does not start another image load.
     */
    private var haveNotLoadImage = true
    private var currentMessage: IMessageModel? = null  //当前讨论所引用的message
    /**
     * Assigned only in the image branch of initValue; updateLayoutForDetail reads it only when
     * isImage is true.
     */
    private lateinit var imgUrl: String
    private var isImage = false
    private var stickyItemListener: StickyItemListener? = null
    private lateinit var detailContent: String  //if not image, content equals text of message. if image, content equals text of R.string.live_chat_sticky_click_watch_pic
    /**
     * Two full-width spaces added in front of the content only in collapsed mode; their length
     * counts toward the truncation offsets in onGlobalLayout.
     */
    private val detailPrefix = "　　"
    init {
        tvContent.setOnClickListener {
            stickyItemListener?.onContentClick()
        }
        ivImage.setOnClickListener {
            stickyItemListener?.onContentClick()
        }
        tvCancelSticky.setOnClickListener {
            stickyItemListener?.onCancelSticky()
        }
        initCancelStickyColor()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initCancelStickyColor() {
        val normalColor = ThemeDataUtil.getColorFromThemeConfigByAttrId(
            context,
            R.attr.base_theme_window_assistant_text_color
        )
        val color1 = ContextCompat.getColor(context, R.color.live_pad_red)
        var hasLongClick = false
        var originX = 0f
        var originY = 0f
        // Compared against MotionEvent x/y, so it is in pixels. Example: down at (10,10), move to
        // (70,10): dx 60 > 50 restores the color.
        val focusUnitOffset = 50
        tvCancelSticky.setOnLongClickListener {
            hasLongClick = true
            tvCancelSticky.setTextColor(color1)
            false
        }
        tvCancelSticky.setOnTouchListener { _, event ->
            if (event == null) {
                return@setOnTouchListener false
            }
            if (event.action == MotionEvent.ACTION_DOWN) {
                hasLongClick = false
                originX = event.x
                originY = event.y
            } else if (abs(event.x - originX) > focusUnitOffset || abs(event.y - originY) > focusUnitOffset || event.action == MotionEvent.ACTION_UP) {
                tvCancelSticky.setTextColor(normalColor)
            }
            // Returning true once a long click has fired consumes the rest of the gesture, so the
            // release does not also trigger the onCancelSticky click listener.
            hasLongClick
        }
    }

    /**
     * Image rows show a fixed prompt instead of message text, so link handling is skipped for
     * them.
     */
    private fun updateContentLinkEnable(enable: Boolean) {
        if (isImage) {
            return
        }
        if (enable) {
            HyperLinkHelper.applyUrlSpan(tvContent)
        } else {
            tvContent.autoLinkMask = 0
        }
    }

    override fun onDetachedFromWindow() {
        // Drops a pending truncation pass so it cannot run after the view leaves the window.
        tvContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
        super.onDetachedFromWindow()
    }

    /**
     * One-shot pass after a collapsed layout. Reward messages get the prefix plus the reward text.
     * Other text longer than maxLine lines is cut at the end of the second line.
     */
    override fun onGlobalLayout() {
        stickyItemListener?.apply {
            val spannableStringBuilder =
                if (currentMessage?.messageType == LPConstants.MessageType.Reward) {
                    SpannableStringBuilder(detailPrefix).apply {
                        append(onGetRewardText(currentMessage!!, tvContent))
                    }
                } else {
                    if (tvContent.lineCount > maxLine) {
                        val content = detailPrefix + detailContent
                        val realMaxTextCount = content.subSequence(
                            0,
                            tvContent.layout.getLineEnd(maxLine - 1) - if (content[tvContent.layout.getLineEnd(
                                    maxLine - 1
                                ) - 1] != '\n') 3 else 1
                        ).toString()
                        onGetMixText("$realMaxTextCount...", tvContent)
                    } else {
                        onGetMixText("$detailPrefix$detailContent", tvContent)
                    }
                }
            tvContent.text = spannableStringBuilder
        }
        // Removed after the text is set, because the new text triggers another layout and would
        // otherwise run this again. It is removed even when no listener is set.
        tvContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    fun getIndex(): Int {
        return index
    }

    fun initListener(stickyItemListener: StickyItemListener): StickyItemLinearLayout {
        this.stickyItemListener = stickyItemListener
        return this
    }

    /**
     * Reward type is checked before isImg, so a reward message always takes the text path.
     * Image-type messages supply their url instead of their content.
     */
    fun initValue(userName: String, message: IMessageModel, isImg: Boolean): StickyItemLinearLayout {
        tvUserName.text = userName
        this.currentMessage = message //当前讨论所引用的message
        val content =
            if (message.messageType == LPConstants.MessageType.Image) message.url else message.content
        when {
            message.messageType == LPConstants.MessageType.Reward -> { //是红包
                tvContent.text = stickyItemListener?.onGetRewardText(message, tvContent)
                tvContent.visibility = View.VISIBLE
                this.detailContent = content
            }
            !isImg -> {
                tvContent.text = stickyItemListener?.onGetMixText(content, tvContent)
                tvContent.visibility = View.VISIBLE
                this.detailContent = content
            }
            else -> {
                detailContent = context.getString(R.string.live_chat_sticky_click_watch_pic)
                tvContent.text = detailContent
                this.imgUrl = content
            }
        }
        // Set before updateContentLinkEnable so image rows skip link handling.
        this.isImage = isImg //是图片还是文字
        updateContentLinkEnable(true)
        return this
    }

    fun setCancelStickyVisibility(visible: Boolean): StickyItemLinearLayout {
        this.canCancel = visible //是否能取消置顶
        tvCancelSticky.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    fun setStickyCount(count: Int) {
        this.count = count //置顶消息总数
        // Badge appears only for more than one pinned message, e.g. count 1 hides it and count 3
        // shows "3".
        tvCount.visibility = if (count > 1) View.VISIBLE else View.GONE
        tvCount.text = StringUtils.toString(this.count)
    }

    fun updateLayoutForDetail(isTeacherTalk: Boolean) { //true:展开显示；false:折叠显示
        // When collapsed only the row at index 0 stays visible; every row is shown when expanded.
        contentView.visibility = if (isTeacherTalk || index == 0) View.VISIBLE else View.GONE
        if (isImage) {  //如果消息类型是图片，设置tvContent和ivImage
            tvContent.visibility = if (isTeacherTalk) View.GONE else View.VISIBLE
            ivImage.visibility = if (isTeacherTalk) View.VISIBLE else View.GONE
            if (isTeacherTalk && haveNotLoadImage) {
                // 通过 post 延后加载图片
                ivImage.post {
                    RequestOptions().placeholder(failedDrawable).error(failedDrawable)
                        .let {
                            Glide.with(context)
                                .asBitmap()
                                .load(imgUrl)
                                .apply(it)
                                .into(ivImage)
                        }

                }
                // Flipped right away, not in the posted block, so expanding twice before the post
                // runs still queues a single load.
                haveNotLoadImage = false
            }
        }
        // Name, cancel button, text styling and truncation apply only to the first row.
        if (index != 0) { //如果不是第一个置顶则不处理
            return
        }
        // tvUserName 显示或者隐藏
        tvUserName.visibility = if (isTeacherTalk) View.VISIBLE else View.GONE
        tvCancelSticky.visibility = if (isTeacherTalk && canCancel) View.VISIBLE else View.GONE
        // content 内容更新
        if (currentMessage!!.messageType == LPConstants.MessageType.Reward) {//是红包
            tvContent.text = stickyItemListener?.onGetRewardText(currentMessage!!, tvContent)
        } else {
            // Expanded text has no prefix; collapsed text gets the indent that onGlobalLayout
            // later accounts for.
            tvContent.text =
                stickyItemListener?.onGetMixText(
                    if (isTeacherTalk) detailContent else detailPrefix + detailContent,
                    tvContent
                )
        }
        tvContent.background =
            if (isTeacherTalk) ContextCompat.getDrawable(context, R.drawable.item_pad_chat_text_gray_bg) else null
        // Expanded rows get 8dp padding inside the gray bubble; collapsed rows get 2dp and no
        // background.
        val padding = if (isTeacherTalk) 8.getDp() else 2.getDp()
        tvContent.setPadding(padding, padding, padding, padding)
        if (!isTeacherTalk) {
            // Truncation must wait until tvContent has a layout with line counts, so it is
            // deferred to onGlobalLayout.
            tvContent.viewTreeObserver.addOnGlobalLayoutListener(this)
            // Restores the count badge, which the expanded branch hides.
            setStickyCount(count) // 重置置顶消息总数
        } else {
            tvCount.visibility = View.GONE
        }
        // Links are clickable only in the expanded view.
        updateContentLinkEnable(isTeacherTalk)
    }

    // 获得消息后的自定义操作
    interface StickyItemListener {
        fun onContentClick()

        fun onCancelSticky()

        /**
         * The returned builder is assigned directly to textView's text, both for full content and
         * for the truncated "..." text.
         */
        fun onGetMixText(src: CharSequence, textView: TextView): SpannableStringBuilder

        fun onGetRewardText(
            message: IMessageModel,
            textView: TextView
        ): SpannableStringBuilder
    }
}
