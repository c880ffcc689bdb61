/*
 * Hides the sticky overflow warning on the pad chat list when its animation ends, so the warning
 * is visible only while the animation runs.
 */
package com.baijiayun.liveuibase.chat

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.baijiayun.liveuibase.databinding.FragmentPadChatListBinding

class StickyWarningAnimListener(
    private val binding: FragmentPadChatListBinding,
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        binding.fragmentChatStickyOutOf3.visibility = View.GONE
    }
}
