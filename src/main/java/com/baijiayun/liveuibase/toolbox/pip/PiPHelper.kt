/*
 * Moves a caller-supplied video view out of its activity layout into a floating overlay window,
 * and later puts it back. show() stores the view and checks the draw-over-other-apps permission on
 * API 23 and later. Without that permission, a dialog sends the user to system settings, and the
 * host activity must forward results to onActivityResult(), which retries. min() swaps the view
 * for a placeholder and moves it into the floating layout, max() reverses that using tags left on
 * the view, and routerViewModel.isInPiP keeps either one from running twice. A one-second timer
 * hides the close and back buttons after a stretch without touches.
 */
package com.baijiayun.liveuibase.toolbox.pip

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.kt.removeViewFromParent
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.databinding.BjyBaseLayoutPipBinding
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.baijiayun.liveuibase.widgets.FloatingView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Holds one floating window, one placeholder and at most one video view reference at a time;
 * destroy() must be called to stop the timer started in the constructor.
 */
@SuppressLint("ClickableViewAccessibility")
class PiPHelper(
    private val activity: AppCompatActivity,
    private val routerViewModel: RouterViewModel
) {

    companion object {
        const val TAG = "PiPHelper"
        /**
         * Only activity results with this request code are handled in onActivityResult().
         */
        const val OVERLAY_PERMISSION_REQ_CODE = 66
        /**
         * Counted in one-second timer ticks, so the controls hide after six untouched seconds in
         * PiP.
         */
        const val AUTO_HIDE_TIME = 6L
    }

    private val am: ActivityManager by lazy { activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager }

    /**
     * Inflated once and reused; it fills the video view's old slot while the video is floating.
     */
    private val placeholderView: View by lazy {
        View.inflate(activity, R.layout.bjy_base_pip_placeholder, null)
    }

    /**
     * True while the close and back buttons are hidden.
     */
    private var isClearScreen = false
    /**
     * Seconds since the last touch on the floating layout, incremented only while isInPiP is true.
     */
    private var noTouchTime = 0

    private var floatingView: FloatingView
    private var videoView: View? = null
    private var binding: BjyBaseLayoutPipBinding

    private var dialog: AlertDialog? = null

    private var disposeOfAutoHide: Disposable? = null

    init {
        val layout = View.inflate(activity, R.layout.bjy_base_layout_pip, null)
        floatingView = FloatingView(activity.applicationContext, layout)
        // The background and the corner clipping both use 10dp, so the half-black fill matches the
        // rounded outline.
        floatingView.background = DrawableBuilder()
            .solidColor(ContextCompat.getColor(activity, R.color.base_half_black))
            .cornerRadius(getDp(10))
            .build()
        DisplayUtils.setRoundCorner(floatingView, getDp(10.toFloat()))
        binding = BjyBaseLayoutPipBinding.bind(layout)
        // Both buttons post false paired with the clicked view to actionShowPiP and then signal
        // changeAspectRatio; this listener does not dismiss the window itself.
        binding.closeIv.setOnClickListener {
            routerViewModel.actionShowPiP.value = false to it
            routerViewModel.changeAspectRatio.value = Unit
        }
        binding.backIv.setOnClickListener {
            // Brings the activity's task forward by id, then also calls moveToFront() on the
            // matching AppTask entry before leaving PiP.
            am.moveTaskToFront(activity.taskId, 1)
            for (taskInfo in am.appTasks) {
                if (taskInfo.taskInfo.id == activity.taskId) {
                    taskInfo.moveToFront()
                    break
                }
            }
            routerViewModel.actionShowPiP.value = false to it
            routerViewModel.changeAspectRatio.value = Unit
        }

        // While in PiP, hide the controls once no touch happened for AUTO_HIDE_TIME seconds
        disposeOfAutoHide = Observable.interval(1, TimeUnit.SECONDS)
            .filter { routerViewModel.isInPiP }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The count keeps growing after the hide until a touch resets it. Example: six
                // ticks without a touch give noTouchTime 6, which reaches AUTO_HIDE_TIME and
                // clears the screen once, since isClearScreen then blocks repeats.
                ++noTouchTime
                if (!isClearScreen && noTouchTime >= AUTO_HIDE_TIME) {
                    clearScreen(true)
                }
            }

        // Any touch shows the buttons and restarts the count; returning false leaves the event
        // unconsumed, so the view's normal touch handling still runs.
        binding.root.setOnTouchListener { _, _ ->
            clearScreen(false)
            noTouchTime = 0
            false
        }
    }

    private fun clearScreen(isClearScreen: Boolean) {
        this.isClearScreen = isClearScreen
        binding.closeIv.visibility = if (isClearScreen) View.GONE else View.VISIBLE
        binding.backIv.visibility = if (isClearScreen) View.GONE else View.VISIBLE
    }

    /**
     * Runs only while in PiP and with a non-null view. It clears the flag first, detaches the view
     * from the floating container, then reinserts it at the saved index with the saved layout
     * params in place of the placeholder. If the tags were never set, the view is only detached.
     */
    private fun max(v: View?) {
        if (routerViewModel.isInPiP && v != null) {
            routerViewModel.isInPiP = false
            removeViewFromParent(v)
            val index = v.getTag(com.baijiayun.liveuibase.R.id.pip_index_of_parent)
            val parent = v.getTag(com.baijiayun.liveuibase.R.id.pip_parent)
            val layoutParams = v.getTag(com.baijiayun.liveuibase.R.id.pip_child_params)
            if (parent != null && parent is ViewGroup && index is Int && layoutParams is ViewGroup.LayoutParams) {
                parent.removeView(placeholderView)
                parent.addView(v, index, layoutParams)
            }
        }
    }

    /**
     * Does nothing when already in PiP or when the view is null. A view with a ViewGroup parent is
     * swapped for the placeholder. For example, a 1920x1080 parent gives the placeholder image
     * 100% width and 50% height, and a portrait parent gives the reverse.
     */
    private fun min(v: View?) {
        if (!routerViewModel.isInPiP && v != null) {
            routerViewModel.isInPiP = true
            val parent: ViewGroup? = if (v.parent is View) v.parent as ViewGroup else null
            parent?.let {
                val index = parent.indexOfChild(v)
                if (index != -1) {
                    // Remember the original position so max() can put the view back
                    v.setTag(com.baijiayun.liveuibase.R.id.pip_index_of_parent, index)
                    v.setTag(com.baijiayun.liveuibase.R.id.pip_parent, parent)
                    v.setTag(com.baijiayun.liveuibase.R.id.pip_child_params, v.layoutParams)
                    val imageView = placeholderView.findViewById<View>(R.id.iv)
                    val layoutParams = imageView.layoutParams as ConstraintLayout.LayoutParams
                    if (parent.width > parent.height) {
                        layoutParams.matchConstraintPercentWidth = 1f
                        layoutParams.matchConstraintPercentHeight = 0.5f
                    } else {
                        layoutParams.matchConstraintPercentWidth = 0.5f
                        layoutParams.matchConstraintPercentHeight = 1f
                    }
                    // The placeholder is added before v is removed, so it takes v's index and the
                    // siblings keep their positions.
                    parent.addView(
                        placeholderView,
                        index,
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    )
                    parent.removeView(v)
                }
            }
            // Clears anything an earlier call left in the container, so only this view is shown.
            binding.videoContainer.removeAllViews()
            binding.videoContainer.addView(
                v,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            showFloatingView()
        }
    }

    @SuppressLint("QueryPermissionsNeeded")
    private fun openOverlayDialog() {
        // Built once and reused on later calls.
        if (dialog == null) {
            dialog = AlertDialog.Builder(activity).apply {
                setTitle(activity.getString(R.string.bjy_base_floating_window_tip))
                setNegativeButton(activity.getString(R.string.bjy_base_open_later)) { d, _ ->
                    d.dismiss()
                }
                setPositiveButton(activity.getString(R.string.bjy_base_open_now)) { d, _ ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (!Settings.canDrawOverlays(activity)) {
                            val overlayIntent = Intent(
                                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + activity.packageName)
                            )
                            if (overlayIntent.resolveActivity(activity.packageManager) != null) {
                                activity.startActivityForResult(
                                    overlayIntent,
                                    OVERLAY_PERMISSION_REQ_CODE
                                )
                            }
                        }
                    }
                    d.dismiss()
                }
            }.create()
        }
        dialog?.show()
    }

    /**
     * Returns after showing the dialog, so min() waits for onActivityResult(); below API 23, or
     * with the permission already granted, it goes straight to min().
     */
    private fun requestDrawOverLays() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(activity)) {
                openOverlayDialog()
                return
            }
        }
        min(videoView)
    }

    private fun showFloatingView() {
        if (!floatingView.isShown) {
            // The left edge is the screen's shorter side minus 204dp, the top is 0, and the window
            // is 224x126dp. Example: at density 3 with a 1080px short side, x = 1080 - 612 = 468.
            // The window is placed only when it is not already shown.
            val x =
                Math.min(DisplayUtils.getScreenWidthPixels(activity), DisplayUtils.getScreenHeightPixels(activity)) - getDp(
                    204f
                ).toInt()
            val y = 0
            floatingView.show(
                getDp(224f).toInt(),
                getDp(126f).toInt(),
                x,
                y
            )
        }
    }

    /**
     * Hides the window and dialog and stops the auto-hide timer, but does not call max(), so the
     * video view stays in the floating layout.
     */
    fun destroy() {
        if (floatingView.isShown) {
            floatingView.dismiss()
        }
        dialog?.dismiss()
        disposeOfAutoHide?.dispose()
    }

    /**
     * Hides the window, then restores the video view to its saved place through max().
     */
    fun dismiss() {
        if (floatingView.isShown) {
            floatingView.dismiss()
        }
        max(videoView)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == OVERLAY_PERMISSION_REQ_CODE) {
            // A missing grant on API 23+ only shows a toast; otherwise the stored view goes into
            // PiP.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(activity)) {
                Toast.makeText(
                    activity,
                    activity.getString(R.string.bjy_base_floating_window_permission_toast),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                min(videoView)
            }
        }
    }

    fun show(view: View) {
        // Replaces any earlier view reference; dismiss() later restores only the view stored here.
        videoView = view
        requestDrawOverLays()
    }
}
