/*
 * Moves a player's video view out of its layout into a floating window that has its own play,
 * seek, close and back controls, and puts the view back when that window closes. show stores the
 * view and checks the overlay permission; if it is missing, a dialog sends the user to system
 * settings and onActivityResult resumes the move. min reparents the view, leaves a placeholder at
 * the old index and records the parent, index and layout params as view tags, which max reads to
 * restore it. Background audio is forced on while floating and reset afterwards. The foreground
 * flag and timer disposal rely on this object being added as a lifecycle observer.
 */
package com.baijiayun.videoplayer.ui.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.SeekBar
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.baijiayun.BJYPlayerSDK
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.videoplayer.IBJYVideoPlayer
import com.baijiayun.videoplayer.player.PlayerStatus
import com.baijiayun.videoplayer.render.AspectRatio
import com.baijiayun.videoplayer.ui.R
import com.baijiayun.videoplayer.ui.databinding.BjyPbLayoutPipBinding
import com.baijiayun.videoplayer.ui.widget.BJYVideoView
import com.baijiayun.videoplayer.ui.widget.FloatingView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

@SuppressLint("ClickableViewAccessibility")
class PiPHelper(private val activity: Activity, private val player: IBJYVideoPlayer) : DefaultLifecycleObserver {

    companion object {
        /**
         * Counted in the one-second ticks of the auto-hide timer, so the controls hide on the
         * sixth tick without a touch.
         */
        const val AUTO_HIDE_TIME = 6L
        const val TAG = "PiPHelper"
        /**
         * Matched in onActivityResult to recognise the return from the overlay settings screen.
         */
        const val OVERLAY_PERMISSION_REQ_CODE = 66
    }

    private val am by lazy {
        activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    }

    private var videoView: View? = null
    /**
     * Occupies the video view's old slot in its parent while floating; inflated once and reused on
     * every min.
     */
    private val placeholderView by lazy {
        View.inflate(activity, R.layout.bjy_base_pip_placeholder, null)
    }
    private val floatingView: FloatingView
    private val binding: BjyPbLayoutPipBinding
    private var noTouchTime = 0
    private var isClearScreen = false
    private var dialog: AlertDialog? = null
    /**
     * Captured at construction, before min forces background audio on, so max and the close button
     * can act on the caller's own setting.
     */
    private var initialSupportBackgroundAudio = false
    private var isForeground = false
    private var isInPiP = false
    private var disposeOfAutoHide: Disposable? = null

    init {
        isForeground = true
        val pipView = View.inflate(activity, R.layout.bjy_pb_layout_pip, null)
        floatingView = FloatingView(activity.applicationContext, pipView)
        floatingView.setBackground(DrawableBuilder()
                .solidColor(ContextCompat.getColor(activity, R.color.pb_half_black))
                .cornerRadius(10.dp)
                .build())
        DisplayUtils.setRoundCorner(floatingView, 10f.dp)
        binding = BjyPbLayoutPipBinding.bind(pipView)
        binding.closeIv.setOnClickListener {
            // min turned background audio on, so closing while the activity is stopped pauses
            // playback unless background audio was enabled from the start.
            if (!isForeground && !initialSupportBackgroundAudio)
                player.pause()
            dismiss()
        }
        binding.backIv.setOnClickListener {
            // Brings the task forward twice: once via ActivityManager, then through the matching
            // AppTask, before restoring the view.
            am.moveTaskToFront(activity.taskId, ActivityManager.MOVE_TASK_WITH_HOME)
            for (appTask in am.appTasks) {
                if (appTask.taskInfo.id == activity.taskId) {
                    appTask.moveToFront()
                    break
                }
            }
            dismiss()
        }
        binding.playIv.setOnClickListener {
            // Selected means paused; the flag is flipped first and the player is then driven to
            // match it.
            binding.playIv.isSelected = !binding.playIv.isSelected
            if (binding.playIv.isSelected) {
                player.pause()
            } else {
                player.play()
            }
        }
        binding.playerSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress set by the playing-time listener arrives with fromUser false, so only
                // drags call seek and updates don't feed back into the player.
                if (fromUser) {
                    player.seek(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        initialSupportBackgroundAudio = player.supportBackgroundAudio
        player.addOnPlayingTimeChangeListener { current, _ ->
            binding.playerSeekBar.progress = current
        }
        player.addOnPlayerStatusChangeListener {
            // Keeps the button in step with playback changes made elsewhere: it shows selected for
            // every status except STATE_STARTED.
            binding.playIv.isSelected = it != PlayerStatus.STATE_STARTED
        }

        // While in PiP, hide the controls after AUTO_HIDE_TIME seconds without a touch
        disposeOfAutoHide = Observable.interval(1, TimeUnit.SECONDS)
                .filter { isInPiP }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The filter lets ticks through only while floating; after a touch resets the
                    // count to 0, the sixth tick hides the controls.
                    noTouchTime++
                    if (!isClearScreen && noTouchTime >= AUTO_HIDE_TIME) {
                        clearScreen(true)
                    }
                }

        binding.root.setOnTouchListener { _, _ ->
            clearScreen(false)
            noTouchTime = 0
            // Returning false leaves the touch unconsumed, so the buttons and seek bar still
            // receive it.
            false
        }
    }

    private fun clearScreen(clear: Boolean) {
        isClearScreen = clear
        val visibility = if (clear) View.GONE else View.VISIBLE
        binding.playIv.visibility = visibility
        binding.closeIv.visibility = visibility
        binding.backIv.visibility = visibility
        binding.playerSeekBar.visibility = visibility
    }

    private fun max(videoView: View?) {
        // The guard lets dismiss call this even when the view never floated.
        if (!isInPiP || videoView == null) return
        isInPiP = false

        // A view can have only one parent, so it must leave the floating container before it is
        // re-added.
        removeViewFromParent(videoView)

        val index = videoView.getTag(R.id.pip_index_of_parent)
        val parent = videoView.getTag(R.id.pip_parent)
        val lp = videoView.getTag(R.id.pip_child_params)
        // The tags exist only if min found the view in a parent; otherwise the view is just
        // detached here.
        if (parent != null && parent is ViewGroup && index is Int && lp is ViewGroup.LayoutParams) {
            parent.removeView(placeholderView)
            parent.addView(videoView, index, lp)
        }

        (videoView as? BJYVideoView)?.apply {
            setComponentVisibility(View.VISIBLE)
            // Chooses the aspect ratio from the SDK's vertical-playback flag.
            if (BJYPlayerSDK.isVerticalPlayback()) {
                setAspectRatio(AspectRatio.AspectRatio_FILL_PARENT)
            } else {
                setAspectRatio(AspectRatio.AspectRatio_FIT_PARENT)
            }
        }
        player.supportBackgroundAudio(initialSupportBackgroundAudio)
    }

    private fun min(videoView: View?) {
        if (isInPiP || videoView == null) return
        isInPiP = true

        player.supportBackgroundAudio(true)
        // The seek bar uses the player's own duration and position units, and the seek listener
        // passes its progress straight back to seek.
        binding.playerSeekBar.max = player.duration
        binding.playerSeekBar.progress = player.currentPosition

        val parent = if (videoView.parent is View) videoView.parent as ViewGroup else null
        if (parent != null) {
            val index = parent.indexOfChild(videoView)
            // Saves the slot only when the view really is a child; the placeholder takes that same
            // index so sibling order is unchanged.
            if (index != -1) {
                videoView.setTag(R.id.pip_index_of_parent, index)
                videoView.setTag(R.id.pip_parent, parent)
                videoView.setTag(R.id.pip_child_params, videoView.layoutParams)
                val lp = placeholderView.findViewById<View>(R.id.iv).layoutParams as ConstraintLayout.LayoutParams
                // Splits the placeholder image by the parent's shape: a 1920×1080 parent is
                // landscape, so the image gets width 1 and height 0.5.
                if (parent.width > parent.height) {
                    lp.matchConstraintPercentWidth = 1f
                    lp.matchConstraintPercentHeight = 0.5f
                } else {
                    lp.matchConstraintPercentWidth = 0.5f
                    lp.matchConstraintPercentHeight = 1f
                }
                // The placeholder is added before the video view is removed, so the slot is never
                // left empty.
                parent.addView(placeholderView, index, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
                parent.removeView(videoView)
            }
        }

        // Clears the container so it holds only the current video view.
        binding.videoContainer.removeAllViews()
        binding.videoContainer.addView(videoView, MATCH_PARENT, MATCH_PARENT)
        (videoView as? BJYVideoView)?.apply {
            setComponentVisibility(View.GONE)
            setAspectRatio(AspectRatio.AspectRatio_FILL_PARENT)
        }

        showFloatingView()
    }

    private fun openOverlayDialog() {
        // Built once and reused on later permission prompts.
        if (dialog == null) {
            val builder = AlertDialog.Builder(activity)
            builder.setTitle(activity.getString(R.string.bjy_player_floating_window_tip))
            builder.setNegativeButton(activity.getString(R.string.bjy_player_open_later)) { dialog, _ ->
                dialog.dismiss()
            }

            builder.setPositiveButton(activity.getString(R.string.bjy_player_open_now)) { dialog, _ ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!Settings.canDrawOverlays(activity)) {
                        val intent = Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION").apply {
                            data = Uri.parse("package:${activity.packageName}")
                        }
                        // The settings screen opens only if an activity resolves the intent. The
                        // result comes back through onActivityResult, which the host must forward.
                        if (intent.resolveActivity(activity.packageManager) != null) {
                            activity.startActivityForResult(intent, OVERLAY_PERMISSION_REQ_CODE)
                        }
                    }
                }
                dialog.dismiss()
            }
            dialog = builder.create()
        }
        dialog?.show()
    }

    private fun removeViewFromParent(view: View?) {
        if (view == null) return
        // An unattached view is left as is.
        val parent = view.parent ?: return
        (parent as ViewGroup).removeView(view)
    }

    private fun requestDrawOverLays() {
        // Before API 23 there is no runtime overlay check, so the view floats at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(activity)) {
                openOverlayDialog()
            } else {
                min(videoView)
            }
        } else {
            min(videoView)
        }
    }

    private fun showFloatingView() {
        if (!floatingView.isShown) {
            // Passes 224dp and 126dp, then the shorter screen side minus 212dp, then 0. With a
            // 1080px short side at density 3 the third value is 1080 − 636 = 444.
            floatingView.show(224.dp,
                    126.dp,
                    Math.min(DisplayUtils.getScreenWidthPixels(activity), DisplayUtils.getScreenHeightPixels(activity)) - 212.dp,
                    0)
        }
    }

    fun dismiss() {
        // Closes the window and returns the view to its layout; both steps are skipped when there
        // is nothing to undo.
        if (floatingView.isShown) floatingView.dismiss()
        max(videoView)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == OVERLAY_PERMISSION_REQ_CODE) {
            dialog?.dismiss()
            // If permission is still denied a toast is shown; when granted, or before API 23, the
            // view floats.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(activity)) {
                Toast.makeText(activity, activity.getString(R.string.bjy_player_floating_window_permission_toast),
                        Toast.LENGTH_SHORT).show()
            } else {
                min(videoView)
            }
        }
    }

    /**
     * Disposing the interval stops timer callbacks after the activity is gone.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        if (floatingView.isShown) floatingView.dismiss()
        dialog?.dismiss()
        disposeOfAutoHide?.dispose()
    }

    override fun onStart(owner: LifecycleOwner) {
        isForeground = true
    }

    override fun onStop(owner: LifecycleOwner) {
        isForeground = false
    }

    /**
     * Public entry point: the view is stored first, because the permission path and
     * onActivityResult call min with this field.
     */
    fun show(view: View) {
        videoView = view
        requestDrawOverLays()
    }

}
