/*
 * Shows or hides the quoted-message bar from the given model and text pair, and sets whether
 * private chat can start to match.
 */
package com.baijiayun.liveuibase.chat

import android.text.SpannableStringBuilder
import android.view.View
import com.baijiayun.livecore.models.LPMessageReferenceModel
import com.baijiayun.liveuibase.databinding.BjyBaseLayoutMessageReferenceBinding

internal class ChatPadReferenceAction(
    private val binding: BjyBaseLayoutMessageReferenceBinding,
    private val fragment: ChatPadFragment,
) : (Pair<LPMessageReferenceModel?, SpannableStringBuilder?>?) -> Unit {

    override fun invoke(it: Pair<LPMessageReferenceModel?, SpannableStringBuilder?>?) {
        val messageReferenceModel = it?.first
        // With no quoted model, private chat is enabled only if this user is not personally
        // forbidden and either all-chat is open or whispering to the teacher is still allowed
        // under a full ban.
        if (messageReferenceModel == null) {
            binding.root.visibility = View.GONE
            fragment.binding.chatPrivateStart.isEnabled = (!fragment.chatViewModel.isSelfForbidden() &&
                    (!fragment.routerViewModel.liveRoom.chatVM.isChatForbidden() ||
                            fragment.chatViewModel.canWhisperTeacherInForbidAllMode()))
        } else {
            binding.root.visibility = View.VISIBLE
            binding.nameTv.text = messageReferenceModel.from?.name ?: ""
            binding.contentTv.text = it?.second ?: ""
            // While a message is quoted, private chat cannot be started.
            fragment.binding.chatPrivateStart.isEnabled = false
        }
    }
}
