/*
 * Predicate over media models that ignores its argument and answers only whether the room's class
 * has started.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livecore.models.imodels.IMediaModel

class ClassStartedCheck(private val routerViewModel: RouterViewModel) : (IMediaModel) -> Boolean {
    override fun invoke(it: IMediaModel): Boolean {
        return routerViewModel.liveRoom.isClassStarted
    }
}
