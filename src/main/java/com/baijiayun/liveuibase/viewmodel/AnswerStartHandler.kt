/*
 * Forwards each answer model, even null, into routerViewModel.answerStart so observers receive it.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livecore.models.LPAnswerModel

class AnswerStartHandler(private val routerViewModel: RouterViewModel) : (LPAnswerModel?) -> Unit {
    override fun invoke(model: LPAnswerModel?) {
        routerViewModel.answerStart.value = model
    }
}
