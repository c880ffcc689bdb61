/*
 * Publishes a quoted message, paired with its content as the fragment renders it, to the router's
 * referenceModel for observers to display.
 */
package com.baijiayun.liveuibase.chat

import com.baijiayun.livecore.models.LPMessageReferenceModel

internal class ChatPadReferenceContentAction(
    private val viewModel: ChatViewModel,
    private val fragment: ChatPadFragment,
) : (LPMessageReferenceModel) -> Unit {

    override fun invoke(model: LPMessageReferenceModel) {
        viewModel.routerViewModel.referenceModel.value = model to fragment.getReferenceContent(model)
    }
}
