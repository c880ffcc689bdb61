/*
 * A frame layout that shows a gift image with a rotating light behind it and plays a pop-in, hold
 * and shrink-out sequence. startAnim first cancels any running sequence. It then starts an endless
 * back-and-forth rotation of the light and a 300 ms scale-in of the whole view, and posts a
 * runnable that scales the view to zero after 2000 ms. When that shrink ends, the rotation and
 * scale-in animators are cancelled and dropped. Detaching from the window tears everything down
 * and hides the view.
 */
package com.baijiayun.videoplayer.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.baijiayun.videoplayer.ui.R
import com.baijiayun.videoplayer.ui.databinding.BjyPbLayoutAwardBinding

class CustomerGiftView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var scaleOutAnimatorSet: AnimatorSet? = null

    internal var scaleInAnimatorSet: AnimatorSet? = null

    internal var rotationAnimator: ObjectAnimator? = null

    /**
     * Builds a new scale-out set on every run. The view stays at scale 0 afterwards until
     * startAnim scales it in again.
     */
    private val animtorRunnable = Runnable {

        scaleOutAnimatorSet = AnimatorSet()

        val animatorX: ObjectAnimator =
            ObjectAnimator.ofFloat(this, "scaleX", 1.0f, 0.0f)
        val animatorY: ObjectAnimator =
            ObjectAnimator.ofFloat(this, "scaleY", 1.0f, 0.0f)

        scaleOutAnimatorSet!!.duration = 300
        scaleOutAnimatorSet!!.interpolator = DecelerateInterpolator()
        scaleOutAnimatorSet!!.play(animatorX).with(animatorY)
        scaleOutAnimatorSet!!.addListener(object : AnimatorListenerAdapter() {
            // Stops the endless light rotation once the view has shrunk away, so it does not keep
            // running unseen.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                rotationAnimator?.cancel()
                rotationAnimator = null
                scaleInAnimatorSet?.let {
                    it.cancel()
                    it.removeAllListeners()
                }
                scaleInAnimatorSet = null
            }
        })
        scaleOutAnimatorSet!!.start()
    }

    private lateinit var binding: BjyPbLayoutAwardBinding

    init {
        // The layout is inflated with this view as its root, so its children attach directly and
        // the binding can bind to this view.
        LayoutInflater.from(context).inflate(R.layout.bjy_pb_layout_award, this)
        binding = BjyPbLayoutAwardBinding.bind(this)

        // FrameLayout skips its own draw pass by default. Clearing the flag lets invalidate in
        // setUserName lead to a redraw.
        setWillNotDraw(false)
    }

    private var userName: String = ""

    fun setUserName(userName: String) {
        this.userName = userName
        invalidate()
    }

    fun setImageResource(resId: Int) {
        binding.ivGift.setImageResource(resId)
    }

    fun loadImage(url: String) {
        Glide.with(context)
            .load(url)
            .into(binding.ivGift)
    }

    fun startAnim() {
        // A repeat call restarts cleanly because any pending shrink runnable from an earlier call
        // is removed first. Without this, that runnable could shrink the new display early.
        cancelAnim()
        rotationAnimator =
            ObjectAnimator.ofFloat(binding.ivLight, "rotation", 0.0f, 360.0f)
        if (rotationAnimator != null) {
            // With REVERSE and INFINITE, the light turns 0 to 360 degrees in 2600 ms, then back to
            // 0, until it is cancelled.
            rotationAnimator!!.duration = 2600
            rotationAnimator!!.repeatCount = ValueAnimator.INFINITE
            rotationAnimator!!.repeatMode = ValueAnimator.REVERSE
            rotationAnimator!!.start()
        }
        scaleInAnimatorSet = AnimatorSet()

        // Over 300 ms the view grows from nothing, through 0.8, to full size.
        val animX =
            ObjectAnimator.ofFloat(this, "scaleX", 0.0f, 0.8f, 1.0f)
        val animY =
            ObjectAnimator.ofFloat(this, "scaleY", 0.0f, 0.8f, 1.0f)

        scaleInAnimatorSet?.let {
            it.duration = 300
            it.interpolator = DecelerateInterpolator()
            it.playTogether(animX, animY)
            it.start()
        }

        postDelayed(animtorRunnable, 2000)
    }

    private fun cancelAnim() {
        // Cancelling a running scale-out fires its end listener, which nulls the rotation and
        // scale-in fields. That happens here, before startAnim creates new animators.
        scaleOutAnimatorSet?.cancel()
        scaleInAnimatorSet?.cancel()
        rotationAnimator?.cancel()
        removeCallbacks(animtorRunnable)
    }

    private fun destroyAnim() {
        // Unlike cancelAnim, this also removes listeners and drops every animator. Cancel runs
        // before the listeners are removed, so the scale-out end listener still fires.
        scaleOutAnimatorSet?.cancel()
        scaleOutAnimatorSet?.removeAllListeners()
        scaleOutAnimatorSet = null

        scaleInAnimatorSet?.cancel()
        scaleInAnimatorSet?.removeAllListeners()
        scaleInAnimatorSet = null

        rotationAnimator?.cancel()
        rotationAnimator?.removeAllListeners()
        rotationAnimator = null
        removeCallbacks(animtorRunnable)

        // Nothing in this class sets the view visible again.
        visibility = GONE
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        destroyAnim()
    }
}
