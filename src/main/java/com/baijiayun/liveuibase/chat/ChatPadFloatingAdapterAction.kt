/*
 * Switches the router view model to discussion by setting action2Discussion to true.
 */
package com.baijiayun.liveuibase.chat

internal class ChatPadFloatingAdapterAction(
    private val fragment: ChatPadFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.routerViewModel.action2Discussion.value = true
    }
}
