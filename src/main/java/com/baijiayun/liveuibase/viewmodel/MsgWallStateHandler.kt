/*
 * Pushes each message model, even null, into routerViewModel.actionMsgWallState for its observers
 * to see.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livecore.models.LPMessageModel

class MsgWallStateHandler(private val routerViewModel: RouterViewModel) : (LPMessageModel?) -> Unit {
    override fun invoke(model: LPMessageModel?) {
        routerViewModel.actionMsgWallState.value = model
    }
}
