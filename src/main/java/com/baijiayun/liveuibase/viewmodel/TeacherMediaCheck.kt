/*
 * Passes a media model only when liveRoom.isTeacherOrAssistant is false and the media's user has
 * type Teacher.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.models.imodels.IMediaModel

class TeacherMediaCheck(private val routerViewModel: RouterViewModel) : (IMediaModel) -> Boolean {
    override fun invoke(it: IMediaModel): Boolean {
        return !routerViewModel.liveRoom.isTeacherOrAssistant && it.user.type == LPConstants.LPUserType.Teacher
    }
}
