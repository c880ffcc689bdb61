/*
 * Predicate over component-destroy events that ignores the event and is true when the current
 * user's type is Teacher or Assistant; every other type yields false.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.models.LPComponentDestroyModel

class TeacherOrAssistantCheck(private val routerViewModel: RouterViewModel) : (LPComponentDestroyModel) -> Boolean {
    override fun invoke(it: LPComponentDestroyModel): Boolean {
        return routerViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Teacher ||
                routerViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Assistant
    }
}
