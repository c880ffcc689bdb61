/*
 * Loading-screen contract: exposes its view, receives launch error, success and step progress, and
 * gates room entry through checkDevice.
 */
package com.baijiayun.liveuibase.loading

import android.view.View

import com.baijiayun.livebase.context.LPError
import com.baijiayun.livecore.context.LiveRoom

interface ILoadingWindow {

    val view: View

    fun onLaunchError(error: LPError)

    fun onLaunchSuccess(liveRoom: LiveRoom?)

    fun onLaunchSteps(step: Int, totalSteps: Int)

    fun checkDevice(enterRoom: () -> Unit)
}
