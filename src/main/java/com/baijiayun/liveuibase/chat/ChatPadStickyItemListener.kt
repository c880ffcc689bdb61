/*
 * Passes a sticky chat item's callbacks on to the pad chat fragment. Text rendering goes through
 * the fragment's message adapter, cancelling goes to the chat view model, and a content tap can
 * expand the sticky list.
 */
package com.baijiayun.liveuibase.chat

import android.text.SpannableStringBuilder
import android.widget.TextView
import com.baijiayun.livecore.models.LPMessageModel
import com.baijiayun.livecore.models.imodels.IMessageModel

class ChatPadStickyItemListener(
    private val index: Int,
    private val fragment: ChatPadFragment,
    private val messageModel: LPMessageModel
) : StickyItemLinearLayout.StickyItemListener {

    override fun onGetMixText(src: CharSequence, textView: TextView): SpannableStringBuilder {
        return fragment.messageAdapter.getMixText(src.toString(), textView)
    }

    override fun onContentClick() {
        // Only the first sticky item, and only outside detail mode, expands the sticky list on
        // tap.
        if (index == 0 && !fragment.isDetail) {
            fragment.setChatStickyState(true)
        }
    }

    override fun onCancelSticky() {
        fragment.chatViewModel.cancelSticky(messageModel)
    }

    override fun onGetRewardText(message: IMessageModel, textView: TextView): SpannableStringBuilder {
        return fragment.messageAdapter.getRewardText(message, textView)
    }
}
