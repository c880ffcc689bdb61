/*
 * Stores each roll-call result model, even null, in routerViewModel.actionRollCallResult so its
 * observers receive it.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livecore.models.LPRoomRollCallResultModel

class RollCallResultHandler(private val routerViewModel: RouterViewModel) : (LPRoomRollCallResultModel?) -> Unit {
    override fun invoke(model: LPRoomRollCallResultModel?) {
        routerViewModel.actionRollCallResult.value = model
    }
}
