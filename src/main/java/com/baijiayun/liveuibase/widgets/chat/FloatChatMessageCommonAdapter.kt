/*
 * Keeps a bounded, time-limited list of live-room chat messages and shows each one as a text row
 * or an image row in a RecyclerView. Subclasses supply the view holders, the background, the
 * filter, the display time and the capacity. Calling subscribe empties the list and seeds it from
 * a history list. It then listens on the room's chat streams for new and revoked messages and,
 * when the display time is finite, starts a one-second ticker that drops expired entries. All
 * streams deliver on the main thread, so the list changes only there, and unSubscribe disposes
 * them all.
 */
package com.baijiayun.liveuibase.widgets.chat

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.glide.Glide
import com.baijiayun.glide.load.engine.DiskCacheStrategy
import com.baijiayun.glide.load.resource.bitmap.RoundedCorners
import com.baijiayun.glide.request.RequestOptions
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.utils.AliCloudImageUtil
import com.baijiayun.livebase.utils.LimitedQueue
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livebase.utils.URLImageParser
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.models.imodels.IMessageModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.widgets.courseware.models.UploadingImageModel

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/**
 * @desp 浮动聊天消息适配器
 */
abstract class FloatChatMessageCommonAdapter(val context: Context, protected val liveRoom: LiveRoom) : RecyclerView.Adapter<FloatChatMessageCommonAdapter.BaseViewHolder>() {

    private var disposableOfMessageList: Disposable? = null
    /**
     * Handles returned by subscribe. unSubscribe disposes them together, so a second subscribe
     * does not leave older streams still feeding the list.
     */
    private var disposableOfReceiveMessage: Disposable? = null
    private var disposableOfMsgRevoke: Disposable? = null
    private var disposableOfInterval: Disposable? = null
    /**
     * View type codes returned by getItemViewType and read back in onCreateViewHolder.
     */
    private val MESSAGE_TYPE_IMAGE = 1
    private var MESSAGE_TYPE_TEXT = 0

    /**
     * Lazy, so the abstract maxChatCount() is first called on use, after the subclass is
     * constructed, rather than while this base constructor runs. It sets the queue capacity.
     */
    private val messageModels by lazy { LimitedQueue<IMessageModel>(maxChatCount()) }
    /**
     * Maps bracketed tokens to image URLs, using the same bracketed form that the emoji regex
     * matches.
     */
    private val expressions = HashMap<String, String>()

    /**
     * Registers each expression under both its name and its key, so either spelling in message
     * text resolves to the same URL.
     */
    init {
        liveRoom.expressions.forEach {
            expressions["[" + it.name + "]"] = it.url
            expressions["[" + it.key + "]"] = it.url
            expressions["[" + it.name + "]"] = it.url
        }
    }

    abstract fun createTextViewHolder(parent: ViewGroup): TextViewHolder

    abstract fun createImageViewHolder(parent: ViewGroup): ImageViewHolder

    /**
     * 设置消息的展示时长(单位：毫秒)，为Int.MAX_VALUE则一直显示
     */
    abstract fun setDisplayTime(): Int

    /**
     * 消息列表添加元素前的回调
     */
    abstract fun filterWhenMsgAdd(message: IMessageModel): Boolean

    /**
     * 是否需要将username添加到消息文本中
     */
    abstract fun shouldNameAppendToTextContent(): Boolean

    /**
     * item的背景
     */
    abstract fun setItemBackground(): Drawable?

    /**
     * 列表允许的最大数据量
     */
    abstract fun maxChatCount(): Int

    /**
     * Hook run last in onBindViewHolder, so a subclass can change anything the base binding set.
     */
    open fun doOnBind(holder: BaseViewHolder, messageModel: IMessageModel) {}

    /**
     * Called on every bind with the holder's realItemView.
     */
    open fun setItemViewClickListener(itemView: View) {}

    override fun getItemCount(): Int {
        return messageModels.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if (viewType == MESSAGE_TYPE_TEXT) createTextViewHolder(parent) else createImageViewHolder(parent)
    }

    /**
     * Image messages get the image layout, and every other type, including rewards, is drawn as
     * text.
     */
    override fun getItemViewType(position: Int): Int {
        return if (messageModels[position].messageType == LPConstants.MessageType.Image) MESSAGE_TYPE_IMAGE else MESSAGE_TYPE_TEXT
    }

    /**
     * Starts listening with no history, so only messages arriving from now on are shown.
     */
    fun subscribe() {
        subscribe(ArrayList<IMessageModel>())
    }

    /**
     * Disposes the streams and empties the list without notifying the adapter. subscribe calls
     * this first, so repeating a subscribe never stacks duplicate listeners.
     */
    fun unSubscribe() {
        RxUtils.dispose(disposableOfReceiveMessage)
        RxUtils.dispose(disposableOfMessageList)
        RxUtils.dispose(disposableOfInterval)
        RxUtils.dispose(disposableOfMsgRevoke)
        messageModels.clear()
        disposableOfMessageList = null
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val messageModel = messageModels[position]
        // setItemBackground() is called once per bind, not once per holder.
        holder.realItemView.background = setItemBackground()
        // Avatar and name views are optional, and holders that never set them skip these steps.
        if (null != holder.avatarIv && messageModel.from.avatar != null) {
            Glide.with(context).load(messageModel.from.avatar).into(holder.avatarIv!!)
        }
        if (null != holder.userNameTv) {
            holder.userNameTv!!.text = messageModel.from.name + ":"
        }

        setItemViewClickListener(holder.realItemView)

        if (holder is TextViewHolder) {
            // 文本消息
            val spannableStringBuilder = SpannableStringBuilder()

            // Colours the name plus its colon. With the name "Ann", the span runs from 0 to 4 and
            // covers "Ann:".
            if (shouldNameAppendToTextContent()) {
                spannableStringBuilder.append(messageModel.from.name).append(":")
                spannableStringBuilder.setSpan(ForegroundColorSpan(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color)),
                        0, messageModel.from.name.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            // Reward messages get a composed reward text. All others keep their content, with
            // known emoji tokens covered by images.
            if (messageModel.messageType == LPConstants.MessageType.Reward) spannableStringBuilder.append(getRewardText(messageModel, holder.contentTv))
            else spannableStringBuilder.append(replaceWithEmoji(messageModel.content, holder.contentTv))

            holder.contentTv.text = spannableStringBuilder

        } else {
            // 图片消息
            if (messageModel is UploadingImageModel) {
                // inJustDecodeBounds makes decodeFile read only the width and height of the local
                // upload into options, without loading any pixels.
                val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeFile(messageModel.url, options)
                val size = intArrayOf(options.outWidth, options.outHeight)
                // size is passed with 100dp and 50dp bounds, and its two entries are then used as
                // the Glide override width and height.
                ChatImageUtil.calculateImageSize(size, 100.dp, 50.dp)
                Glide.with(context).load(messageModel.url).apply(RequestOptions().override(size[0], size[1]).transform(RoundedCorners(10.dp))).into((holder as ImageViewHolder).contentIv)
            } else {
                // GIFs load animated, with decoded resources cached on disk and no rounding. Other
                // images are rounded by 10dp and requested through getScaledUrl with a 300 by 300
                // bound.
                if (messageModel.url.endsWith(".gif")) {
                    Glide.with(context).asGif().apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)).load(messageModel.url).into((holder as ImageViewHolder).contentIv)
                } else {
                    Glide.with(context).asBitmap().apply(RequestOptions().transform(RoundedCorners(10.dp))).load(AliCloudImageUtil.getScaledUrl(messageModel.url, "m_mfit", 300, 300)).into((holder as ImageViewHolder).contentIv)
                }
            }
        }
        doOnBind(holder, messageModel)
    }

    /**
     * 添加聊天消息
     */
    fun subscribe(messageList: List<IMessageModel>) {
        // Resets first, so history is never added to a stale list or alongside old streams.
        unSubscribe()
        if (!messageList.isNullOrEmpty()) {
            messageList.forEach {
                // History is kept only while younger than the display time. At 10000 ms, a message
                // sent 4 s ago is added and one sent 12 s ago is dropped. These entries bypass
                // filterWhenMsgAdd.
                if (System.currentTimeMillis() - it.timestamp.time < setDisplayTime()) messageModels.add(it)
            }
        }

        // 监听收到的聊天消息
        disposableOfReceiveMessage = liveRoom.chatVM.observableOfReceiveMessage.observeOn(AndroidSchedulers.mainThread())
                .subscribe { message ->
                    message.timestamp.time = System.currentTimeMillis()
                    // The timestamp was just overwritten with the arrival time, so expiry counts
                    // from when this client received the message. filterWhenMsgAdd alone decides
                    // whether it enters the list.
                    if (filterWhenMsgAdd(message)) {
                        messageModels.add(message)
                        notifyDataSetChanged()
                    }
                }

        disposableOfMsgRevoke = liveRoom.chatVM.observableOfMsgRevoke.observeOn(AndroidSchedulers.mainThread())
                .subscribe { revokeModel ->
                    val messageIdList = ArrayList<String>()
                    val userNumberList = ArrayList<String>()
                    // A revoke may name one message id, a batch of ids, or sender numbers whose
                    // messages are all removed. Each of these may be null.
                    if (revokeModel.messageId != null) {
                        messageIdList.add(revokeModel.messageId);
                    }
                    if (revokeModel.ids != null) {
                        messageIdList.addAll(revokeModel.ids)
                    }
                    if (revokeModel.userNumbers != null) {
                        userNumberList.addAll(revokeModel.userNumbers)
                    }
                    val oldSize = messageModels.size
                    messageModels.removeAll { messageIdList.contains(it.id) || userNumberList.contains(it.from.number) }
                    // Refreshes only when something was actually removed.
                    if (oldSize != messageModels.size) notifyDataSetChanged()
                }

        // Int.MAX_VALUE means keep messages forever, so no ticker is started.
        if (setDisplayTime() < Int.MAX_VALUE) {
            // 定时检测消息是否达到展示时间，达到自动移除
            disposableOfInterval =
                    Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                            .filter { messageModels.size > 0 }.subscribe {
                                // Runs every second on the main thread, skipped while the list is
                                // empty.
                                var needDelete = false
                                // with() makes remove() act on the same iterator that forEach is
                                // walking, so entries are dropped mid-walk without a
                                // ConcurrentModificationException.
                                with(messageModels.iterator()) {
                                    forEach {
                                        // An entry expires once its age reaches the display time.
                                        // At 5000 ms, an entry received 5 s ago is removed on the
                                        // next tick.
                                        if (System.currentTimeMillis() - it.timestamp.time >= setDisplayTime()) {
                                            remove()
                                            needDelete = true
                                        }
                                    }
                                }

                                if (needDelete) {
                                    notifyDataSetChanged()
                                }
                            }
        }
    }

    /*
    * 打赏消息
    * */
    private fun getRewardText(message: IMessageModel, textView: TextView): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        val rewardGiftPrefix = context.getResources().getString(R.string.bjy_base_floating_chat_reward_gift_prefix)
        val rewardCashPrefix = context.getResources().getString(R.string.bjy_base_floating_chat_reward_cash_prefix)
        val rewardCashSuffix = context.getResources().getString(R.string.bjy_base_floating_chat_reward_cash_suffix)
        // An empty gift name means a cash reward, shown as prefix, space, currency sign, price,
        // space, suffix.
        if (TextUtils.isEmpty(message.data.giftName)) {
            spannableStringBuilder.append(rewardCashPrefix)
            spannableStringBuilder.append(" ")
            spannableStringBuilder.append("￥")
            spannableStringBuilder.append(message.data.price)
            spannableStringBuilder.append(" ")
            spannableStringBuilder.append(rewardCashSuffix)
            // Bold covers the currency sign and the price. A 4-character prefix with the price
            // "9.9" puts the sign at 5 and the price at 6 to 8, so the span from 5 to 9 covers
            // "￥9.9".
            spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), rewardCashPrefix.length + 1, rewardCashPrefix.length + message.data.price.length + 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        } else {
            spannableStringBuilder.append(rewardGiftPrefix)
            spannableStringBuilder.append(message.data.giftName)
            // The gift name is bold from the end of the prefix to the end of the name.
            spannableStringBuilder.setSpan(StyleSpan(Typeface.BOLD), rewardGiftPrefix.length, rewardGiftPrefix.length + message.data.giftName.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            spannableStringBuilder.append(" ")
            spannableStringBuilder.append(rewardCashSuffix)
            // URLImageParser gives a drawable sized to the text. The image span then covers the
            // suffix, starting one past the name to skip the space. A prefix of 3, a name of 2 and
            // a suffix of 2 give a span from 6 to 8.
            val drawable = URLImageParser(textView, textView.textSize).getDrawable(message.data.giftImg)
            spannableStringBuilder.setSpan(CenterImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE),
                    rewardGiftPrefix.length + message.data.giftName.length + 1, rewardGiftPrefix.length + message.data.giftName.length + rewardCashSuffix.length + 1,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            spannableStringBuilder.removeSpan(rewardCashSuffix)
        }
        return spannableStringBuilder
    }

    private fun replaceWithEmoji(content: String, textView: TextView): SpannableStringBuilder {
        // Matches a bracketed run of ASCII letters, digits and characters from 一 to 龥. Only tokens
        // found in expressions get an image span, and others stay as plain text.
        val matcher = Pattern.compile("\\[[a-zA-Z0-9一-龥]+]")
                .matcher(content)
        val spannableStringBuilder = SpannableStringBuilder(content)
        while (matcher.find()) {
            val key = matcher.group()
            if (expressions.containsKey(key)) {
                val drawable = URLImageParser(textView, textView.textSize).getDrawable(expressions[key])
                spannableStringBuilder.setSpan(CenterImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                spannableStringBuilder.removeSpan(key)
            }
        }
        return spannableStringBuilder
    }

    /**
     * 消息ViewHolder基类
     */
    open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Defaults to the root view. A subclass may point it at an inner view, which then receives
         * the background and the click listener.
         */
        var realItemView = itemView
        var avatarIv: ImageView? = null
        var userNameTv: TextView? = null

        fun setItemView(view: View) {
            realItemView = view
        }

        fun setAvatarImageView(imageView: ImageView) {
            avatarIv = imageView
        }

        fun setUserNameTextView(textView: TextView) {
            userNameTv = textView
        }
    }

    abstract class TextViewHolder(itemView: View) : BaseViewHolder(itemView) {
        /**
         * Must be set through setContentTextView before the first bind, because onBindViewHolder
         * writes to it unconditionally.
         */
        lateinit var contentTv: TextView

        fun setContentTextView(textView: TextView) {
            contentTv = textView
        }
    }

    abstract class ImageViewHolder(itemView: View) : BaseViewHolder(itemView) {
        /**
         * Must be set through setContentImageView before the first bind, because every image
         * branch of onBindViewHolder loads into it.
         */
        lateinit var contentIv: ImageView

        fun setContentImageView(imageView: ImageView) {
            contentIv = imageView
        }
    }
}
