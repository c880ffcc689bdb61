/*
 * Wires a ChatViewModel to a RecyclerView. observeActions registers observers on the model's live
 * data and on the router's quoted message, then starts the model's subscriptions; onDestroyView
 * stops them. The adapter reads the model's message list directly, so each change arrives as a
 * notifyMessagesChanged signal that redraws the list and scrolls to the end. Sticky messages are
 * rebuilt as views on every update, and isDetail keeps them expanded or collapsed. The @ banner
 * jumps to the message that named the user.
 */
package com.baijiayun.liveuibase.chat

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.DynamicDrawableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.utils.URLImageParser
import com.baijiayun.livecore.models.LPMessageModel
import com.baijiayun.livecore.models.LPMessageReferenceModel
import com.baijiayun.livecore.models.imodels.IMessageModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.databinding.FragmentPadChatListBinding
import com.baijiayun.liveuibase.widgets.chat.CenterImageSpan
import java.util.regex.Pattern

/**
 * The chat list of the pad layout: messages, sticky messages on top, the quoted message and the
 * banner shown when someone names (@) the user.
 */
class ChatPadFragment : BasePadFragment() {

    lateinit var binding: FragmentPadChatListBinding
    /**
     * Created on first use, which comes after onAttach has set routerViewModel; any earlier access
     * would pass null.
     */
    val chatViewModel by lazy { ChatViewModel(routerViewModel) }
    /**
     * An inner class, so it reads this fragment's chatViewModel and routerViewModel.
     */
    val messageAdapter by lazy { MessageAdapter() }

    /** True while the sticky messages are shown expanded. */
    var isDetail = false
    /**
     * The sticky views now shown, kept so that setChatStickyState can update each of them.
     */
    private val stickyItems = mutableListOf<StickyItemLinearLayout>()

    override fun getLayoutId(): Int = R.layout.fragment_pad_chat_list

    override fun init(view: View) {
        super.init(view)
        // Binds to the view that BasePadFragment inflated from getLayoutId.
        binding = FragmentPadChatListBinding.bind(view)
        binding.chatRecyclerView.layoutManager = LinearLayoutManager(view.context)
        binding.chatRecyclerView.adapter = messageAdapter
        binding.bjyBaseSomeoneAtYouContainer.setOnClickListener {
            // Scrolls to the message that named the user, then sets the value to null, and that
            // null also reaches the banner observer.
            chatViewModel.someoneAtYou.value?.let { scrollToMessage(it) }
            chatViewModel.someoneAtYou.value = null
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun observeActions() {
        super.observeActions()
        val referenceAction = ChatPadReferenceAction(binding.messageReference, this)
        routerViewModel.referenceModel.observe(this) {
            // The quoted text is passed only if it is a SpannableStringBuilder; any other type
            // becomes null while the first element is kept. A null pair stays null.
            referenceAction(it?.let { pair -> Pair(pair.first, pair.second as? SpannableStringBuilder) })
        }
        val atUserAction = ChatPadAtUserAction(binding)
        chatViewModel.someoneAtYou.observe(this) { atUserAction(it) }
        chatViewModel.stickyMessages.observe(this) { showStickyMessages(it) }
        chatViewModel.notifyMessagesChanged.observe(this) {
            // Appends and removals send the same signal, so the whole list is refreshed; then it
            // scrolls to the newest message.
            messageAdapter.notifyDataSetChanged()
            binding.chatRecyclerView.scrollToPosition(messageAdapter.itemCount - 1)
        }
        // Started last, once every observer is in place.
        chatViewModel.subscribe()
    }

    override fun onDestroyView() {
        // Stopped before the base clears its own disposables.
        chatViewModel.unSubscribe()
        super.onDestroyView()
    }

    /**
     * Image quotes show the watch-picture text. Other quotes render expressions using the quote
     * view's text view, so the images follow that view's text size; null content counts as empty.
     */
    fun getReferenceContent(model: LPMessageReferenceModel): SpannableStringBuilder =
        if (model.messageType == LPConstants.MessageType.Image) {
            SpannableStringBuilder(getString(R.string.live_chat_sticky_click_watch_pic))
        } else {
            messageAdapter.getMixText(model.content ?: "", binding.messageReference.contentTv)
        }

    fun setChatStickyState(isDetail: Boolean) {
        this.isDetail = isDetail
        // Only the items shown now are updated; items built later take isDetail in
        // showStickyMessages.
        stickyItems.forEach { it.updateLayoutForDetail(isDetail) }
    }

    private fun scrollToMessage(message: IMessageModel) {
        // Found by equality; a message revoked since it named the user gives -1, so nothing
        // scrolls.
        val position = chatViewModel.messages.indexOf(message)
        if (position >= 0) binding.chatRecyclerView.scrollToPosition(position)
    }

    private fun showStickyMessages(list: List<LPMessageModel>) {
        // Every update rebuilds the sticky views from scratch.
        binding.fragmentChatStickyContainer.removeAllViews()
        stickyItems.clear()
        // An empty list resets the state, so the next sticky message shows collapsed.
        if (list.isEmpty()) isDetail = false
        list.forEachIndexed { index, message ->
            val item = StickyItemLinearLayout(requireContext(), index)
                .initListener(ChatPadStickyItemListener(index, this, message))
                .initValue(message.from.name ?: "", message, message.messageType == LPConstants.MessageType.Image)
                .setCancelStickyVisibility(chatViewModel.canCancelSticky())
            // Each item knows its index and the total, for example item 1 of 3.
            item.setStickyCount(list.size)
            // The item adds its contentView to itself before it is laid out for the current state.
            item.addView(item.contentView)
            item.updateLayoutForDetail(isDetail)
            binding.fragmentChatStickyContainer.addView(item)
            stickyItems.add(item)
        }
    }

    inner class MessageAdapter : RecyclerView.Adapter<MessageAdapter.MessageViewHolder>() {

        /**
         * The count comes straight from the model's list, so the adapter must be notified after
         * each change to that list.
         */
        override fun getItemCount(): Int = chatViewModel.messages.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder =
            MessageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.bjy_base_item_chat_message, parent, false))

        override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
            val message = chatViewModel.messages[position]
            holder.nameTv.text = message.from.name
            holder.contentTv.text = when (message.messageType) {
                // Reward messages get the gift or cash text and image messages a fixed prompt;
                // everything else becomes text with expressions.
                LPConstants.MessageType.Reward -> getRewardText(message, holder.contentTv)
                LPConstants.MessageType.Image -> getString(R.string.live_chat_sticky_click_watch_pic)
                else -> getMixText(message.content ?: "", holder.contentTv)
            }
            // A long press quotes the message in the input area.
            holder.itemView.setOnLongClickListener {
                // Builds a quote model from the message and hands it to the reference action,
                // together with the view model and this fragment.
                ChatPadReferenceContentAction(chatViewModel, this@ChatPadFragment)(LPMessageReferenceModel.newReferenceModel(message))
                // Consumes the long press.
                true
            }
        }

        /** Replaces "[name]" tokens of the room's expressions with their images. */
        fun getMixText(content: String, textView: TextView): SpannableStringBuilder {
            val builder = SpannableStringBuilder(content)
            // The current room's expressions; each token is matched against an expression's name
            // or key.
            val expressions = routerViewModel.liveRoom.expressions
            // Matches square-bracketed runs of ASCII letters, digits and CJK ideographs in the
            // range 一 to 龥; the pattern is compiled again on every call.
            val matcher = Pattern.compile("\\[[a-zA-Z0-9一-龥]+]").matcher(content)
            while (matcher.find()) {
                val key = matcher.group()
                // A token with no matching expression stays plain text.
                val expression = expressions.find { "[" + it.name + "]" == key || "[" + it.key + "]" == key } ?: continue
                val drawable = URLImageParser(textView, textView.textSize).getDrawable(expression.url)
                // For "hi [smile]!" with an expression named smile, the span covers positions 3 to
                // 10, so the image replaces the 7 characters of the token.
                builder.setSpan(CenterImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return builder
        }

        /** "送出了 <gift>" for a gift, "打赏了 ￥<price>" for cash. */
        fun getRewardText(message: IMessageModel, textView: TextView): SpannableStringBuilder {
            val data = message.data
            val builder = SpannableStringBuilder()
            // A missing data object and an empty gift name are both treated as cash.
            if (data?.giftName.isNullOrEmpty()) {
                // Price 5 gives the cash prefix followed by " ￥5"; a missing price leaves just the
                // prefix and the symbol.
                builder.append(getString(R.string.bjy_base_floating_chat_reward_cash_prefix)).append(" ￥").append(data?.price ?: "")
            } else {
                builder.append(getString(R.string.bjy_base_floating_chat_reward_gift_prefix)).append(data?.giftName)
            }
            return builder
        }

        inner class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val nameTv: TextView = itemView.findViewById(R.id.chat_message_name_tv)
            val contentTv: TextView = itemView.findViewById(R.id.chat_message_content_tv)
        }
    }
}
