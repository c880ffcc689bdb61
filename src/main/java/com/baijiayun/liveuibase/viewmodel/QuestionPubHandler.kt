/*
 * Sets the router view model's new-question flags for a question event, choosing which flags by
 * the viewer's admin role and the question's status and owner.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livecore.models.LPQuestionPubModel
import com.baijiayun.liveuibase.toolbox.questionanswer.QuestionStatus
import com.baijiayun.liveuibase.utils.isAdmin

class QuestionPubHandler(private val routerViewModel: RouterViewModel, private val liveRoomViewModel: LiveRoomViewModel) : (LPQuestionPubModel?) -> Unit {
    override fun invoke(model: LPQuestionPubModel?) {
        // Admins get hasNewQa for any event before the model is read, so a null model is accepted
        // only on this path.
        if (routerViewModel.liveRoom.isAdmin) {
            liveRoomViewModel.routerViewModel.hasNewQa.value = true
            return
        }

        // Bit test: any status with the published bit set counts as published, whatever other bits
        // it carries.
        if (model!!.status and QuestionStatus.QuestionPublished.status != 0) {
            liveRoomViewModel.routerViewModel.hasNewQaPublished.value = true
            liveRoomViewModel.routerViewModel.hasNewQa.value = true
        } else if (model.owner == routerViewModel.liveRoom.currentUser.number) {
            liveRoomViewModel.routerViewModel.hasNewQa.value = true
        }
    }
}
