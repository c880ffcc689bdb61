/*
 * Shows room-launch progress in an inflated loading layout, animating a progress bar toward each
 * step's percentage and, once the live room is available, applying partner background, logo and
 * bar colors. The view binding is created at construction, recreated on attach and cleared on
 * detach, when any running animation is also cancelled, so binding-dependent calls must not run
 * while the view is detached. The live room is read from a RouterViewModel scoped to the activity.
 * The error and success callbacks do nothing, and checkDevice enters the room at once.
 */
package com.baijiayun.liveuibase.loading

import android.animation.ObjectAnimator
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.baijiayun.bjyutils.log.LPLogger
import com.baijiayun.glide.Glide
import com.baijiayun.glide.request.RequestOptions
import com.baijiayun.livebase.base.BaseViewModelFactory
import com.baijiayun.livebase.context.LPError
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.databinding.BjyBaseFragmentLoading2Binding
import com.baijiayun.liveuibase.viewmodel.RouterViewModel

class LoadingWindow2(private val activity: FragmentActivity) : ILoadingWindow {

    /**
     * Inflated lazily with no parent; the init block forces it by creating the first binding.
     */
    private val rootView by lazy { LayoutInflater.from(activity).inflate(R.layout.bjy_base_fragment_loading2, null) }

    /**
     * Scoped to the activity's ViewModel store, so an existing RouterViewModel of the activity is
     * reused rather than created anew.
     */
    private val routerViewModel by lazy {
        val creator: (() -> RouterViewModel)? = { RouterViewModel() }
        if (creator == null) {
            ViewModelProvider(activity)[RouterViewModel::class.java]
        } else {
            ViewModelProvider(activity, BaseViewModelFactory(creator))[RouterViewModel::class.java]
        }
    }

    /**
     * Null only while the root view is detached; reading binding then throws a
     * NullPointerException through the non-null assertion.
     */
    private var _binding: BjyBaseFragmentLoading2Binding? = null

    private val binding: BjyBaseFragmentLoading2Binding
        get() = _binding!!

    init {
        _binding = BjyBaseFragmentLoading2Binding.bind(rootView)
        rootView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                _binding = BjyBaseFragmentLoading2Binding.bind(rootView)
            }

            // Cancelling here stops the animator from updating the progress bar of a detached
            // view.
            override fun onViewDetachedFromWindow(v: View) {
                _binding = null
                animator?.cancel()
            }
        })
    }

    override val view: View
        get() = rootView

    override fun onLaunchError(error: LPError) {

    }

    override fun onLaunchSuccess(liveRoom: LiveRoom?) {

    }

    /**
     * Kept so that a new step can cancel the previous animation and detaching can stop it.
     */
    private var animator: ObjectAnimator? = null
    override fun onLaunchSteps(step: Int, totalSteps: Int) {
        val cur = binding.windowLoadingProgressbar.progress
        // Integer percentage: step 2 of 5 gives 200 / 5 = 40; a totalSteps of zero throws
        // ArithmeticException.
        val target = step * 100 / totalSteps
        // Cancelling first leaves only one animator driving progress; the new one starts from the
        // current, possibly mid-animation, value.
        if (animator?.isRunning == true) animator?.cancel()
        animator = ObjectAnimator.ofInt(binding.windowLoadingProgressbar, "progress", cur, target).apply {
            duration = 200
            interpolator = AccelerateInterpolator()
            start()
        }
        LPLogger.d("loadingWindow", "onLaunchSteps: 百分比=$step")
        // Branding needs the live room initialized and a partner config; otherwise only the bar
        // moves.
        if (routerViewModel.isLiveRoomInitialized) {
            if (routerViewModel.liveRoom.partnerConfig != null) {
                // Branding and colors are applied only when step equals 2, so other steps keep
                // whatever the views already show.
                if (step == 2) {
                    val loadingIcon = routerViewModel.liveRoom.partnerConfig.smallCourseLogo.loadingCustomIconUrl
                    val logoUrl = routerViewModel.liveRoom.partnerConfig.logoPrefix
                    if (!TextUtils.isEmpty(routerViewModel.liveRoom.partnerConfig.smallCourseLogo.loadingBgUrl)) {
                        Glide.with(activity).load(routerViewModel.liveRoom.partnerConfig.smallCourseLogo.loadingBgUrl).into(binding.windowLoadingBgIv)
                    } else {
                        binding.windowLoadingBgIv.setBackgroundColor(ContextCompat.getColor(activity, R.color.bjy_base_dark_loading_window_bg))
                    }
                    // Logo precedence: logoPrefix with "/www-loading.png" appended, then the
                    // custom loading icon, then the bundled logo; remote loads fall back to the
                    // bundled logo on error.
                    if (!TextUtils.isEmpty(logoUrl)) {
                        Glide.with(activity)
                                .load("$logoUrl/www-loading.png")
                                .apply(RequestOptions().error(R.drawable.base_ic_vector_logo_blue))
                                .into(binding.windowLoadingLogoIv)
                    } else if (!TextUtils.isEmpty(loadingIcon)) {
                        Glide.with(activity)
                                .load(loadingIcon)
                                .apply(RequestOptions().error(R.drawable.base_ic_vector_logo_blue))
                                .into(binding.windowLoadingLogoIv)
                    } else {
                        binding.windowLoadingLogoIv.setImageResource(R.drawable.base_ic_vector_logo_blue)
                    }
                    /**
                     * 设置进度条颜色，如果是在对应的阶段改色
                     */
                    LPLogger.d("LPLaunchListener", "onLaunchSteps: text color=" + routerViewModel.liveRoom.partnerConfig.progressTextColor + ".....bar color=" + routerViewModel.liveRoom.partnerConfig.progressBarColor + "....step=" + step)
                    binding.windowLoadingProgressbar.setDescColor(routerViewModel.liveRoom.partnerConfig.progressTextColor)
                    binding.windowLoadingProgressbar.setProgressBarColor(routerViewModel.liveRoom.partnerConfig.progressBarColor)
                }
            }
        }
    }

    /**
     * No device check is made; the room is entered immediately.
     */
    override fun checkDevice(enterRoom: () -> Unit) {
        enterRoom()
    }
}
