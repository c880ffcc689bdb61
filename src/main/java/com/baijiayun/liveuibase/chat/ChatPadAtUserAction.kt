/*
 * Shows the someone-at-you container on the pad chat list while an at-message model is present,
 * and hides it when the model is null.
 */
package com.baijiayun.liveuibase.chat

import android.view.View
import com.baijiayun.livecore.models.imodels.IMessageModel
import com.baijiayun.liveuibase.databinding.FragmentPadChatListBinding

internal class ChatPadAtUserAction(
    private val binding: FragmentPadChatListBinding,
) : (IMessageModel?) -> Unit {

    override fun invoke(model: IMessageModel?) {
        binding.bjyBaseSomeoneAtYouContainer.visibility = if (model == null) View.GONE else View.VISIBLE
    }
}
