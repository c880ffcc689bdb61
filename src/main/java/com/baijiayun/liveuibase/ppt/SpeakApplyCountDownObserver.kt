/*
 * Shows the speak-apply countdown with the pair's two values, only when the pair is non-null and
 * the router's speak-apply status equals 1.
 */
package com.baijiayun.liveuibase.ppt

import kotlin.Pair

internal class SpeakApplyCountDownObserver(private val model: PPTViewModel,
                                           private val fragment: BasePPTFragment) : (Pair<Int, Int>?) -> Unit {
    override fun invoke(pair: Pair<Int, Int>?) {
        if (pair != null) {
            val status = model.routerViewModel.speakApplyStatus.value
            if (status != null && status == 1) {
                fragment.showSpeakApplyCountDown(pair.first, pair.second)
            }
        }
    }
}
