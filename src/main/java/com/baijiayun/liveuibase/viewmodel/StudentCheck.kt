/*
 * Predicate over active models that ignores its argument and is true only when the current user's
 * type is Student.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.models.roomresponse.LPResActiveModel

class StudentCheck(private val routerViewModel: RouterViewModel) : (LPResActiveModel) -> Boolean {
    override fun invoke(it: LPResActiveModel): Boolean {
        return routerViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Student
    }
}
