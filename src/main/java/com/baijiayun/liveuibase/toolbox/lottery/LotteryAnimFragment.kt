/*
 * Plays a lottery egg animation in three stages once the view is created. First the egg drops into
 * place. Then it shrinks while a 3-2-1 countdown runs on a one-second Rx timer. Finally a burst
 * image scales and fades, and the registered AnimListener is told the animation is over. Each
 * stage starts from the end of the one before, either from an animator callback or from the last
 * timer tick. The animators and the timer subscription are kept in fields so destroy, called from
 * onDestroyView, can stop whichever stage is running.
 */
package com.baijiayun.liveuibase.toolbox.lottery

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.log.LPLogger
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment

import java.util.concurrent.TimeUnit

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.Observable

class LotteryAnimFragment : BasePadFragment() {

    /**
     * Holds the fall, shrink and burst stages so destroy can cancel them.
     */
    private var fallAnim: ObjectAnimator? = null
    private var scaleAnimSet: AnimatorSet? = null
    private var boomAnimSet: AnimatorSet? = null
    /**
     * Gets onAnimDismiss once the burst stage ends or is cancelled; while null, no one is told.
     */
    private var listener: AnimListener? = null
    private lateinit var ivEgg: ImageView
    private lateinit var tvCountDown: TextView
    private lateinit var ivEggBoom: ImageView

    override fun getLayoutId(): Int {
        return R.layout.bjy_layout_lottery_view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ivEgg = view.findViewById(R.id.ivEgg)
        tvCountDown = view.findViewById(R.id.tvCountDown)
        ivEggBoom = view.findViewById(R.id.ivEggBoom)
        // All three views must be bound before startAnim, because every stage uses them.
        startAnim()
        LPLogger.d("抽奖动画")
    }

    fun setAnimListener(listener: AnimListener) {
        this.listener = listener
    }

    /**
     * Holds the countdown subscription, which is disposed on the last tick and in destroy.
     */
    private var timerDispose: Disposable? = null
    private fun startAnim() {
        ivEgg.visibility = View.VISIBLE
        ivEgg.setImageResource(R.drawable.bjy_ic_egg_fall)
        val lp = ivEgg.layoutParams as ConstraintLayout.LayoutParams
        val fallDistance: Float
        // In landscape the egg drops from a full screen height above; otherwise it drops from
        // half, so a 1920 px tall screen gives 960 px in portrait. With no context the distance is
        // 0 and the egg does not visibly move.
        if (activity?.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            lp.bottomMargin = 14.getDp()
            fallDistance = context?.let { DisplayUtils.getScreenHeightPixels(it).toFloat() } ?: 0f
        } else {
            lp.bottomMargin = 160.getDp()
            fallDistance = (context?.let { DisplayUtils.getScreenHeightPixels(it) } ?: 0) / 2f
        }

        // Animates from -fallDistance up to 0, so the egg starts above its laid-out position and
        // settles there in 400 ms.
        fallAnim = ObjectAnimator.ofFloat(ivEgg, "translationY", -fallDistance, 0f).apply {
            interpolator = DecelerateInterpolator()
            duration = 400
            start()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    ivEgg.setImageResource(R.drawable.bjy_ic_egg_countdown)
                    tvCountDown.visibility = View.VISIBLE
                    tvCountDown.text = "3"
                    // Drops any countdown left from an earlier run before startTimer stores a new
                    // one.
                    RxUtils.dispose(timerDispose)
                    val scaleXAnim = ObjectAnimator.ofFloat(ivEgg, "scaleX", 1f, 0.8f)
                    val scaleYAnim = ObjectAnimator.ofFloat(ivEgg, "scaleY", 1f, 0.8f)
                    // The 2000 ms shrink to 0.8 runs alongside the countdown and is cancelled when
                    // the burst starts.
                    scaleAnimSet = AnimatorSet().apply {
                        playTogether(scaleXAnim, scaleYAnim)
                        duration = 2000
                        interpolator = LinearInterpolator()
                        start()
                    }
                    startTimer()
                }
            })
        }
    }

    /**
     * 倒计时，结束后播放蛋爆开的动画
     */
    private fun startTimer() {
        // Ticks arrive as 0, 1 and 2 after 1, 2 and 3 seconds, so after the initial 3 the text
        // reads 2, 1, 0. Emissions are moved to the main thread because they change views.
        timerDispose = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Skips updates once the fragment is no longer attached, since its views may be gone.
            if (!isDetached && isAdded && tvCountDown != null) {
                tvCountDown.text = "${2 - it}"
                if (it == 2L) {
                    RxUtils.dispose(timerDispose)
                    val scaleXAnim = ObjectAnimator.ofFloat(ivEggBoom, "scaleX", 0.9f, 1f)
                    val scaleYAnim = ObjectAnimator.ofFloat(ivEggBoom, "scaleY", 0.9f, 1f)
                    val alphaAnim = ObjectAnimator.ofFloat(ivEggBoom, "alpha", 1f, 0.3f)
                    boomAnimSet = AnimatorSet().apply {
                        playTogether(scaleXAnim, scaleYAnim, alphaAnim)
                        duration = 300
                        interpolator = LinearInterpolator()
                        start()
                    }
                    ivEggBoom.visibility = View.VISIBLE
                    tvCountDown.visibility = View.INVISIBLE
                    ivEgg.visibility = View.INVISIBLE
                    scaleAnimSet?.cancel()
                    // Cancelling an AnimatorSet also calls onAnimationEnd, so the dismissed flag
                    // makes the burst hide and the listener fire only once.
                    boomAnimSet?.addListener(object : AnimatorListenerAdapter() {
                        private var dismissed = false

                        override fun onAnimationCancel(animation: Animator) {
                            onAnimationEnd(animation)
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            if (dismissed) return
                            dismissed = true
                            ivEggBoom.visibility = View.GONE
                            listener?.onAnimDismiss()
                        }
                    })
                }
            }
        }
    }

    /**
     * The fall listener is removed before the fall is cancelled, because cancel would otherwise
     * run its end callback and start the countdown. The burst set is cancelled before its
     * listeners are removed, so a burst still running here still reports dismissal.
     */
    fun destroy() {
        RxUtils.dispose(timerDispose)
        fallAnim?.removeAllListeners()
        fallAnim?.cancel()
        scaleAnimSet?.cancel()
        boomAnimSet?.cancel()
        boomAnimSet?.removeAllListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        destroy()
    }

    interface AnimListener{
        fun onAnimDismiss()
    }

}
