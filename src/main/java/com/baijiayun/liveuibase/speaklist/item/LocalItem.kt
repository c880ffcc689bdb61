/*
 * Shows the local user's own camera and microphone as a tile in the speaker list and drives the
 * room's LPRecorder to publish, attach and detach audio and video. The item inflates its own
 * layout and creates a single LPCameraView on first video use, which it hands to the recorder as
 * the preview. Camera, mic and screen-share events are subscribed in initObserver at construction
 * and again on every window attach, and onRemove tears them down on detach. Host lifecycle events
 * flow through doStop and onResume, which remember which tracks were live and restore them later.
 * The option menu maps each clicked label back to an action by comparing it with the same
 * localized strings.
 */
package com.baijiayun.liveuibase.speaklist.item

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.log.LPLogger
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.bjyutils.toast.ToastCompat
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.models.imodels.IUserModel
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.models.launch.LPAwardConfig
import com.baijiayun.livecore.wrapper.LPRecorder
import com.baijiayun.livecore.wrapper.impl.LPCameraView
import com.baijiayun.livecore.wrapper.listener.LPRecorderListener
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.LiveRoomBaseActivity
import com.baijiayun.liveuibase.databinding.BjyBaseLayoutItemVideoBinding
import com.baijiayun.liveuibase.speaklist.BaseSwitchItem
import com.baijiayun.liveuibase.speaklist.Playable
import com.baijiayun.liveuibase.speaklist.SpeakItemType
import com.baijiayun.liveuibase.speaklist.Switchable
import com.baijiayun.liveuibase.speaklist.SwitchableStatus
import com.baijiayun.liveuibase.speaklist.SwitchableType
import com.baijiayun.liveuibase.utils.enableVideoPreviewBeforeClass
import com.baijiayun.liveuibase.utils.hasParentView
import com.baijiayun.liveuibase.utils.isAdmin
import com.baijiayun.liveuibase.utils.isInDiscussMode
import com.baijiayun.liveuibase.utils.isLiveEETemplate2
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.baijiayun.liveuibase.widgets.dialog.AwardPopupWindow
import com.baijiayun.liveuibase.widgets.dialog.QRcodeDialog
import com.baijiayun.liveuibase.widgets.dialog.ThemeMaterialDialogBuilder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import kotlin.Pair

/**
 * rootView is used only as the inflation parent and as the source of the Activity context, so it
 * must belong to an Activity or the lazy cast below throws.
 */
class LocalItem(rootView: ViewGroup, routerViewModel: RouterViewModel) : BaseSwitchItem(routerViewModel), Playable, DefaultLifecycleObserver {
    /**
     * Registered with the recorder on attach and removed in onRemove; null means not registered,
     * which keeps a second attach from adding a duplicate listener.
     */
    private var loadingListener: LoadingListener? = null
    /**
     * Created by streamVideoInternal the first time video is streamed, then reused; it stays null
     * until then, so every use is null-safe.
     */
    internal var cameraView: LPCameraView? = null
    private var disposableOfMicOn: Disposable? = null
    private val context: Activity by lazy { rootView.context as Activity }
    /**
     * Set by doStop and by the background media-control subscription; they are cleared only when
     * the recorder reports the camera or mic as on, not by onResume itself.
     */
    private var attachVideoOnResume = false
    private var attachAudioOnResume = false
    private val liveRoom: LiveRoom by lazy { routerViewModel.getLiveRoom() }
    private val recorder: LPRecorder by lazy { liveRoom.recorder }
    private var screenShareContainer: View? = null
    private val screenShareStub: ViewStub by lazy { binding.screenShareStub }
    private var screenShareIv: ImageView? = null
    private var disposableOfMediaRemoteControl: Disposable? = null
    /**
     * Last requested overlay value, kept even while cameraView is null so
     * switch2FullScreenObserver can reapply it after another item leaves full screen.
     */
    internal var isMediaOverlay = false
    private val videoStatusTv: TextView? by lazy { container.findViewById<TextView>(R.id.item_status_placeholder_tv) }
    private val videoStatusContainer: View? by lazy { container.findViewById<View>(R.id.item_status_placeholder_ll) }
    private val videoStatusIv: ImageView? by lazy { container.findViewById<ImageView>(R.id.item_status_placeholder_iv) }

    private var disposableOfScreenShare: Disposable? = null


    private var loadingViewAnimation: Animation? = null

    private var dialog: Dialog? = null
    private var scannerDialog: Dialog? = null
    /**
     * Set from the checkbox in endScannerCamera and consumed once, on the next camera-off event,
     * to turn the local camera back on.
     */
    private var enableLocalCamera = false

    /**
     * Holds the item only weakly, so the recorder's listener list does not keep a removed tile
     * alive. On ready-to-play it hides the spinner and raises the camera surface when the item is
     * full screen, or when it is a speak item in isLiveEE mode.
     */
    class LoadingListener(localItem: LocalItem) : LPRecorderListener {
        private val localItemWeakReference = WeakReference(localItem)
        override fun onReadyToPlay() {
            localItemWeakReference.get()?.run {
                hideLoading()
                if (isInFullScreen() || (getSwitchableType() == SwitchableType.SpeakItem && isLiveEE())) {
                    setZOrderMediaOverlay(true)
                }
            }
        }
    }

    /**
     * Inflated without attaching it to rootView, so the speak list decides where to place the view
     * that getView returns.
     */
    private var container: ViewGroup = LayoutInflater.from(context).inflate(R.layout.bjy_base_layout_item_video, rootView, false) as ViewGroup
    private val binding = BjyBaseLayoutItemVideoBinding.bind(container)
    private var videoContainer: ViewGroup  = binding.itemLocalSpeakerAvatarContainer
    private var speakerName: TextView = binding.itemLocalSpeakerName

    // 讨论模式下显示的用户名
    private val tvUserName: TextView by lazy { TextView(context) }

    /**
     * True from doStop until onResume; while it is set, refreshPlayable leaves the video track
     * alone.
     */
    private var isInBackgroundStatus = false

    private var qrCodeDialog: QRcodeDialog? = null
    /**
     * An empty value means no QR URL has been fetched yet; startScannerCamera fills it and reuses
     * it afterwards.
     */
    private var qrCodeUrl = ""
    private var disposableOfCameraOn: Disposable? = null
    private var disposableOfQRCode: Disposable? = null
    private var awardPopupWindow: AwardPopupWindow? = null
    /**
     * True when zero or more than one award config is enabled; only then does a click on the award
     * area toggle the popup.
     */
    private var availablePopupWindow = false

    /**
     * Lazy so that observeForever and removeObserver receive the same instance. Events are ignored
     * unless isLiveEE is on, this item is not itself full screen, and the event concerns another
     * item. When that item enters full screen, this camera surface leaves the overlay so it does
     * not draw over it; when it exits, the saved isMediaOverlay is restored.
     */
    private val switch2FullScreenObserver: Observer<Pair<Boolean, Switchable>> by lazy {
        Observer<Pair<Boolean, Switchable>> {
            if (it == null || !routerViewModel.isLiveEE || isInFullScreen() || it.second == this) return@Observer
            if (it.first) {
                cameraView?.setZOrderMediaOverlay(false)
            } else {
                setZOrderMediaOverlay(isMediaOverlay)
            }
        }
    }

    override fun getView() = container

    /**
     * Returns early in preview-before-class mode and while the activity is finishing. Example: mic
     * attached and camera detached sets attachAudioOnResume only, so onResume republishes audio
     * alone.
     */
    private fun doStop() {
        if (enableVideoPreviewBeforeClass(routerListener)) {
            return
        }
        if (context.isFinishing) return
        isInBackgroundStatus = true
        // The background flag is already set at this point, but publishing continues untouched
        // while a screen share runs or is starting.
        if (recorder.isScreenSharing || routerListener.doOnStartScreenShare) return
        if (!liveRoom.speakQueueVM.isReplacedUser) {
            if (isAudioStreaming()) attachAudioOnResume = true
            if (isVideoStreaming()) attachVideoOnResume = true
            recorder.detachAVideo()
            stopStreaming()
        }
        // Reached even for a replaced user, so remote media-control requests are still recorded
        // while in the background.
        subscribeBackgroundMediaRemoteControl()
    }

    private lateinit var loadingContainer: ViewGroup
    private lateinit var loadingImageView: ImageView

    init {
        status = SwitchableStatus.SpeakList
        // Chosen once at construction from the presenter at that moment; nothing in this item
        // updates it later.
        itemType = if (liveRoom.currentUser.userId == liveRoom.speakQueueVM.presenter) SpeakItemType.Presenter else SpeakItemType.Record

        binding.itemSpeakSpeakerLoadingTip.text = context.getText(R.string.live_local_loading)
        loadingContainer = binding.itemSpeakSpeakerLoadingContainer
        loadingImageView = binding.itemSpeakSpeakerLoadingImg

        if (routerViewModel.isLiveEE) {
            // Only the tip text is hidden; showLoading still shows the spinner.
            binding.itemSpeakSpeakerLoadingTip.isVisible = false
        }

        refreshNameTable()
        registerClickEvent(container)

        // initObserver runs again on each attach; it disposes the earlier subscriptions first, so
        // repeated calls leave one of each.
        initObserver()
        initAward()

        binding.itemAwardContainer.setOnClickListener {
            if (availablePopupWindow) {
                // The popup is created on the first click and reused, so later clicks toggle the
                // same window.
                if (awardPopupWindow == null) {
                    awardPopupWindow = AwardPopupWindow(context, routerListener.getLiveRoom().currentUser, null)
                }
                if (awardPopupWindow?.isShowing == true) {
                    awardPopupWindow?.dismiss()
                } else {
                    awardPopupWindow?.show(it)
                }
            }
        }

        // A detach runs the full onRemove teardown and a later attach rebuilds the subscriptions
        // and listener, so re-parenting the view repeats this cycle.
        container.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                initObserver()
                if (loadingListener == null) {
                    loadingListener = LoadingListener(this@LocalItem)
                    recorder.addRecorderListener(loadingListener)
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                onRemove()
            }
        })

        // Overlay name label used only in discuss mode; it stays hidden until showUserName(true).
        tvUserName.setPadding(getDp(6), 0, getDp(6), 0)
        tvUserName.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        tvUserName.maxLines = 1
        tvUserName.ellipsize = TextUtils.TruncateAt.END
        tvUserName.background = DrawableBuilder()
                .solidColor(ContextCompat.getColor(tvUserName.context, R.color.bjy_base_live_show_item_bg_color))
                .topRightRadius(getDp(12))
                .build()
        tvUserName.setTextColor(ResourcesCompat.getColor(tvUserName.context.resources, R.color.base_white, null))
        tvUserName.minWidth = getDp(40)
        // The constraints pin the label to the parent's start and bottom edges and only take
        // effect if the inflated root is a ConstraintLayout; the fixed 24dp height replaces
        // WRAP_CONTENT.
        container.addView(tvUserName, ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            height = getDp(24)
        })
        tvUserName.isVisible = false
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    /**
     * Audio is restored before the background media-control subscription is dropped; a replaced
     * user then stops here and gets no video restore.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        isInBackgroundStatus = false
        if (attachAudioOnResume) {
            streamAudio()

        }
        RxUtils.dispose(disposableOfMediaRemoteControl)
        if (liveRoom.speakQueueVM.isReplacedUser){
            return
        }
        if (attachVideoOnResume) { // 视频流
            streamVideo()
        }
    }



    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        doStop()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    /**
     * With no video wanted and no audio attached, publishing stops entirely; otherwise only the
     * video track changes, and only in the foreground.
     */
    override fun refreshPlayable() {
        if (!shouldStreamVideo && !hasAudio()) {
            stopStreaming()
            return
        }
        if (!isInBackgroundStatus) {
            if (shouldStreamVideo) {
                streamVideo()
            } else {
                recorder.detachVideo()
                showVideoClose()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun refreshNameTable() {
        val user = liveRoom.currentUser
        when (user.type) {
            LPConstants.LPUserType.Teacher -> {
                val customizeTeacherLabel = liveRoom.customizeTeacherLabel
                val hintStr = if (TextUtils.isEmpty(customizeTeacherLabel))
                    context.getString(R.string.live_teacher_hint)
                else "($customizeTeacherLabel)"
                // Both labels receive the same text, so switching between them in discuss mode
                // never changes the displayed name.
                speakerName.text = liveRoom.currentUser.name + hintStr
                tvUserName.text = liveRoom.currentUser.name + hintStr
            }
            LPConstants.LPUserType.Assistant -> {
                val customizeAssistantLabel = liveRoom.customizeAssistantLabel
                var hintStr = if (TextUtils.isEmpty(customizeAssistantLabel))
                    getString(R.string.live_assistant_hint)
                else "($customizeAssistantLabel)"
                // An assistant who is the current presenter gets the presenter hint instead of any
                // custom assistant label.
                if (liveRoom.presenterUser != null && liveRoom.presenterUser.userId == user.userId) {
                    hintStr = getString(R.string.live_presenter_hint)
                }
                speakerName.text = liveRoom.currentUser.name + hintStr
                tvUserName.text = liveRoom.currentUser.name + hintStr
            }
            else -> {
                speakerName.text = liveRoom.currentUser.name
                tvUserName.text = liveRoom.currentUser.name
            }
        }
    }

    /**
     * The camera view is removed from the tile but cameraView itself is kept, so the next
     * streamVideoInternal reuses it.
     */
    override fun stopStreaming() {
        hideLoading()
        showVideoClose()
        videoContainer.removeAllViews()
        recorder.stopPublishing()
    }

    override fun hasAudio() = recorder?.isAudioAttached ?: false

    override fun hasVideo() = shouldStreamVideo
    override fun isStreaming() = recorder.isPublishing
    /**
     * Mirrors the last camera-on event that passed the filter in initObserver; hasVideo reports
     * this value, not whether the recorder has video attached.
     */
    var shouldStreamVideo = false
    private fun streamAudio() {
        // Publishing is started before the audio track is attached; streamVideoInternal uses the
        // same order for video.
        recorder.publish()
        recorder.attachAudio()
    }

    private fun streamVideo() {
        streamVideoInternal()
        recorder.attachVideo()
    }

    private fun streamAVideo() {
        streamVideoInternal()
        recorder.attachAVideo()
    }

    /**
     * On first use it stops any local preview already on the recorder before creating its own
     * camera view. The spinner stays up until LoadingListener.onReadyToPlay; callers attach the
     * tracks after this returns.
     */
    private fun streamVideoInternal() {
        if (cameraView == null) {
            if (recorder.preview != null) {
                recorder.stopLocalPreview()
            }
            cameraView = LPCameraView(context)
        }
        LPLogger.e("bjyrtc-BJYRtcEngineImpl","streamVideoInternal:${cameraView.hashCode()}")
        showLoading()
        showVideoOpen()
        // The partner config picks Fill when the stream should fill the tile, else Fit.
        cameraView?.setAspectRatio(
                if (routerListener.liveRoom.partnerConfig.isWebrtcStreamAspectRatioFill) LPConstants.LPAspectRatio.Fill
                else LPConstants.LPAspectRatio.Fit
        )
        recorder.preview = cameraView
        recorder.publish()
    }

    private fun showLoading() {
        loadingContainer.isVisible = true
        // The animation is loaded once and cached, so repeated calls restart the same instance.
        if (loadingViewAnimation == null) {
            loadingViewAnimation = AnimationUtils.loadAnimation(context, R.anim.base_video_loading)
            loadingViewAnimation?.interpolator = LinearInterpolator()
        }
        loadingImageView.startAnimation(loadingViewAnimation)
    }

    fun hideLoading() {
        loadingContainer.isVisible = false
        loadingViewAnimation?.cancel()
        loadingImageView.clearAnimation()
    }

    /**
     * Shared by stopStreaming, the camera-off event and partial refreshes; it swaps the video for
     * the camera-closed placeholder.
     */
    private fun showVideoClose() {
        videoContainer.removeAllViews()
        videoStatusContainer?.isVisible = true
        videoStatusTv?.text = getString(R.string.pad_camera_closed)
        videoStatusIv?.setImageResource(R.drawable.base_ic_video_camera_mute)
    }

    /**
     * When cameraView is still null, only the placeholder is hidden and no video view is added.
     */
    private fun showVideoOpen() {
        cameraView?.run {
            videoContainer.removeAllViews()
            videoContainer.addView(this)
        }
        videoStatusContainer?.isVisible = false
    }

    private fun initObserver() {
        RxUtils.dispose(disposableOfCameraOn)
        RxUtils.dispose(disposableOfMicOn)
        RxUtils.dispose(disposableOfScreenShare)
        // The filter has a side effect: a camera-on event clears attachVideoOnResume even if the
        // event is then dropped, and events pass only while enableAttachPhoneCamera returns true.
        disposableOfCameraOn = recorder.observableOfCameraOn
                .filter {
                    if (it) attachVideoOnResume = false
                    liveRoom.speakQueueVM.enableAttachPhoneCamera()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    shouldStreamVideo = it
                    if (it) {
                        showVideoOpen()
                    } else {
                        showVideoClose()
                        // The first camera-off after ending a scan with the checkbox ticked
                        // requests the local camera once, then clears the request.
                        if (enableLocalCamera) {
                            enableLocalCamera = false
                            routerListener.actionAttachLocalVideo.value = true
                        }
                        // When a non-presenter item in a view loses its camera with a cached QR
                        // URL, local video is requested off and the URL is dropped, so the next
                        // scan fetches a fresh one.
                        if (!isPresenterVideo() && !TextUtils.isEmpty(qrCodeUrl) && hasParentView(this@LocalItem)) {
                            routerListener.actionAttachLocalVideo.value = false
                            qrCodeUrl = ""
                        }
                    }
                    // Any camera change closes the QR dialog and the option menu, because their
                    // contents may now be out of date.
                    if (qrCodeDialog?.isAdded == true) {
                        qrCodeDialog?.dismissAllowingStateLoss()
                    }
                    if (dialog?.isShowing == true) dialog?.dismiss()
                }
        disposableOfMicOn = recorder.observableOfMicOn.subscribe {
            if (it) attachAudioOnResume = false
        }

        disposableOfScreenShare = recorder.observableOfScreenShareState.observeOn(AndroidSchedulers.mainThread()).subscribe {

            // The stub is inflated on the first screen-share event and the same view is reused
            // afterwards.
            if (screenShareContainer == null) {
                screenShareContainer = screenShareStub.inflate()
                screenShareIv = screenShareContainer!!.findViewById(R.id.iv)
            }
            when (it) {
                LPConstants.LPScreenShareState.START -> {
                    val layoutParams = screenShareIv!!.layoutParams as ConstraintLayout.LayoutParams
                    // Example: a 320x180 tile gives the image 100% width and 50% height, while a
                    // portrait tile gives 50% width and 100% height.
                    if (view.width > view.height) {
                        layoutParams.matchConstraintPercentWidth = 1f
                        layoutParams.matchConstraintPercentHeight = 0.5f
                    } else {
                        layoutParams.matchConstraintPercentWidth = 0.5f
                        layoutParams.matchConstraintPercentHeight = 1f
                    }
                    screenShareContainer!!.isVisible = true
                }
                LPConstants.LPScreenShareState.STOP, LPConstants.LPScreenShareState.ERROR -> {
                    screenShareContainer!!.isVisible = false
                }
                else -> {}
            }
        }
        // observeForever is not tied to any lifecycle, so this must stay paired with the
        // removeObserver call in onRemove.
        routerListener.switch2FullScreen.observeForever(switch2FullScreenObserver)
    }

    private fun isPresenterVideo(): Boolean {
        // An identity of "-1" counts as the presenter; with no presenter in the room the result is
        // false.
        if (identity == "-1") return true
        if (routerListener.liveRoom.presenterUser == null) return false
        return identity == routerListener.liveRoom.presenterUser.userId
    }

    /**
     * Reverses everything initObserver, the QR fetch, background control and attach set up; it
     * does not stop publishing or release cameraView.
     */
    fun onRemove() {
        RxUtils.dispose(disposableOfMediaRemoteControl)
        RxUtils.dispose(disposableOfQRCode)
        RxUtils.dispose(disposableOfCameraOn)
        RxUtils.dispose(disposableOfMicOn)
        RxUtils.dispose(disposableOfScreenShare)
        if (dialog?.isShowing == true) dialog?.dismiss()
        if (scannerDialog?.isShowing == true) scannerDialog?.dismiss()
        if (qrCodeDialog?.isAdded == true) {
            qrCodeDialog?.dismissAllowingStateLoss()
        }
        if (loadingListener != null) {
            recorder.removeRecorderListener(loadingListener)
            loadingListener = null
        }
        routerListener.switch2FullScreen.removeObserver(switch2FullScreenObserver)
    }

    override fun showOptionDialog() {
        // Nothing is shown in discuss mode, nor later when no option applies.
        if (isInDiscussMode(routerListener)) return
        val operationList = mutableListOf<String>()

        // Template 2 has no full-screen entry; otherwise a full-screen item offers exit, and any
        // item that is not a speak item offers enter.
        if (!isLiveEETemplate2(routerListener)) {
            operationList.addAll(
                    when {
                        isInFullScreen() -> { //全屏按钮
                            listOf(getString(R.string.live_full_screen_exit))
                        }
                        getSwitchableType() != SwitchableType.SpeakItem -> listOf(getString(R.string.bjy_base_full_screen))
                        else -> listOf()
                    }
            )
        }
        //最大画面按钮
        if (canSwitchPPTAndMainVideo() && !isInFullScreen() && status != SwitchableStatus.MaxScreen) {
            operationList.add(getString(R.string.live_max_screen))
        }
        //移交主讲
        if (liveRoom.partnerConfig.isEnableSwitchPresenter == 1
                && !liveRoom.speakQueueVM.isPresenterUser(liveRoom.currentUser)
                && liveRoom.isTeacher) {
            operationList.add(getString(R.string.live_set_to_presenter))
        }
        // Scan options need phone-camera support: start only on the main item with no camera user
        // yet, end only when this user has been replaced.
        if (liveRoom.speakQueueVM.enableAttachPhoneCamera()) {
            //扫码连接
            if (getSwitchableType() == SwitchableType.MainItem && !liveRoom.speakQueueVM.hasAsCameraUser()) {
                operationList.add(getString(R.string.base_live_scanner_camera_start))
            }
            //断开扫码连接
            if (liveRoom.speakQueueVM.isReplacedUser) {
                operationList.add(getString(R.string.base_live_scanner_camera_end))
            }
        }
        // 镜像
        if (liveRoom.partnerConfig.enableSwitchMirrorMode && liveRoom.isTeacherOrAssistant) {
            operationList.add(getString(R.string.bjy_live_horizon_mirror))
            operationList.add(getString(R.string.bjy_live_vertical_mirror))
        }

        // 开关摄像头
        if (!liveRoom.partnerConfig.hideFunctionDoushen && liveRoom.isClassStarted) {
            if (recorder.isVideoAttached) {
                operationList.add(getString(R.string.live_close_video))
            } else {
                operationList.add(getString(R.string.live_open_video))
            }
        }

        if (context.isFinishing || operationList.isEmpty()) {
            return
        }


        if (dialog?.isShowing == true) dialog?.dismiss()
        dialog = ThemeMaterialDialogBuilder(context)
                .items(operationList)
                .itemsCallback { dialog, view, position, text ->
                    if (context.isFinishing || context.isDestroyed) return@itemsCallback
                    // Labels double as action keys, so each branch compares the clicked text with
                    // the same string used to build the list; two options with equal text would
                    // run the first match.
                    if (getString(R.string.live_close_video) == text.toString()) {
                        // Camera changes go through actionAttachLocalVideo rather than the
                        // recorder, and opening is refused during follow reading.
                        routerListener.actionAttachLocalVideo.value = false
                    } else if (getString(R.string.live_open_video) == text.toString()) {
                        if (routerListener.isFollowReading()) {
                            ToastCompat.showToastCenter(context, getString(R.string.bjy_base_camera_permission_deny_follow), 0)
                            return@itemsCallback
                        }
                        routerListener.actionAttachLocalVideo.value = true
                    } else if (getString(R.string.live_max_screen) == text.toString()) {
                        if (!canSwitchPPTAndMainVideo()) return@itemsCallback
                        switchPPTVideoSync()
                    } else if (getString(R.string.live_set_to_presenter) == text.toString()) {
                        liveRoom.speakQueueVM.requestSwitchPresenter(liveRoom.currentUser.userId)
                    } else if (getString(R.string.live_recorder_switch_camera) == text.toString()) {
                        recorder.switchCamera()
                    } else if (getString(R.string.bjy_base_full_screen) == text.toString()) {
                        switchToFullScreen(true)
                    } else if (getString(R.string.live_full_screen_exit) == text.toString()) {
                        switchToFullScreen(false)
                    } else if (getString(R.string.base_live_scanner_camera_start) == text.toString()) {
                        startScannerCamera()
                    } else if (getString(R.string.base_live_scanner_camera_end) == text.toString()) {
                        endScannerCamera()
                    } else if (getString(R.string.bjy_live_horizon_mirror) == text.toString()) {
                        // Each mirror option flips one axis and keeps the other. Example:
                        // horizontal set and vertical unset, choosing horizontal requests (false,
                        // false).
                        val hasHor = liveRoom.speakQueueVM.horizontalMirrorModeSet.contains(liveRoom.currentUser.number)
                        val hasVer = liveRoom.speakQueueVM.verticalMirrorModeSet.contains(liveRoom.currentUser.number)
                        liveRoom.speakQueueVM.requestMirrorModeSwitch(liveRoom.currentUser.number, liveRoom.currentUser.userId, !hasHor, hasVer)
                    } else if (getString(R.string.bjy_live_vertical_mirror) == text.toString()) {
                        val hasHor = liveRoom.speakQueueVM.horizontalMirrorModeSet.contains(liveRoom.currentUser.number)
                        val hasVer = liveRoom.speakQueueVM.verticalMirrorModeSet.contains(liveRoom.currentUser.number)
                        liveRoom.speakQueueVM.requestMirrorModeSwitch(liveRoom.currentUser.number, liveRoom.currentUser.userId, hasHor, !hasVer)
                    }
                    dialog.dismiss()
                }
                .show()
    }

    /**
     * 扫码连接操作
     */
    fun startScannerCamera() {
        // Fetches the URL only once and caches it. An error emits nothing and leaves qrCodeUrl
        // empty, so the next call tries again.
        if (TextUtils.isEmpty(qrCodeUrl)) {
            disposableOfQRCode = liveRoom.speakQueueVM.getObservableOfAsCameraUrl(0)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        qrCodeUrl = it
                        showQRcodeDialog(it)
                    }) {
                    }
        } else {
            val url = qrCodeUrl  //弹框显示
            showQRcodeDialog(url)
        }
    }

    /**
     * 弹出二维码的弹窗
     */
    private fun showQRcodeDialog(url: String) {
        // A new dialog is built on every call and shown only when the host is an
        // AppCompatActivity.
        qrCodeDialog = QRcodeDialog()
        val bundle = Bundle()
        bundle.putString("url", if (TextUtils.isEmpty(url)) "http:www.live.example" else url)
        qrCodeDialog?.arguments = bundle
        if (context is AppCompatActivity) {
            qrCodeDialog?.show((context as AppCompatActivity).supportFragmentManager, QRcodeDialog::class.java.simpleName)
        }
    }

    /**
     * 结束扫码连接
     */
    fun endScannerCamera() {
        // On confirm it stores the checkbox state for the next camera-off event, stops the camera
        // user and clears the cached URL; cancel changes nothing.
        scannerDialog = ThemeMaterialDialogBuilder(context)
                .title(R.string.base_live_scanner_ext_camera_end_tip)
                .positiveText(R.string.base_live_confirm)
                .negativeText(R.string.base_live_cancel)
                .widgetColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color))
                .positiveColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color))
                .negativeColor(ContextCompat.getColor(context, R.color.base_warning_color))
                .onPositive { dialog, which ->
                    enableLocalCamera = dialog.isPromptCheckBoxChecked
                    liveRoom.speakQueueVM.stopAsCameraUser()
                    qrCodeUrl = ""
                    dialog.dismiss()
                }
                .checkBoxPromptRes(R.string.base_live_open_main_camera, false, null).show()
    }

    /**
     * The server is told first, with the presenter flag, so other clients switch too; then the
     * local layout switches.
     */
    private fun switch2MaxScreenSync() {
        //服务器通知其他人换图
        routerListener.requestPPTVideoSwitch(isPresenterVideo())
        switch2MaxScreenLocal()
    }

    private fun switch2MaxScreenLocal() {
        super.switchPPTVideoSync()
        // The tile leaves full or overlay display here, so the camera surface must stop drawing
        // above the other views.
        setZOrderMediaOverlay(false)
    }

    override fun switchPPTVideoSync() {
        // Only an admin syncing PPT and video for the presenter during class gets a choice;
        // everyone else switches locally.
        if (liveRoom.isSyncPPTVideo && liveRoom.isClassStarted && liveRoom.isAdmin() && isPresenterVideo()) {
            showSwitchDialog()
        } else {
            switch2MaxScreenLocal()
        }
    }

    override fun switchToFullScreen(state: Boolean) {
        super.switchToFullScreen(state)
        setZOrderMediaOverlay(state)
        // The nickname is hidden only on entry; leaving full screen does not unhide it here.
        if (state) {
            hideNickName(true)
        }
    }

    override fun switchToMainScreen() {
        super.switchToMainScreen()
        setZOrderMediaOverlay(false)
        hideNickName(false)
    }

    override fun switchToSpeakList() {
        super.switchToSpeakList()
        setZOrderMediaOverlay(false)
        hideNickName(false)
    }

    override fun switchToMaxScreen() {
        super.switchToMaxScreen()
        setZOrderMediaOverlay(false)
        hideNickName(true)
    }

    /**
     * The value is recorded even when cameraView is null, so later reapplication has the right
     * state.
     */
    internal fun setZOrderMediaOverlay(value: Boolean) {
        isMediaOverlay = value
        cameraView?.setZOrderMediaOverlay(value)
    }


    private fun showSwitchDialog() {
        // Shown only while a LiveRoomBaseActivity host is alive: positive syncs for everyone,
        // negative switches locally.
        if (context !is LiveRoomBaseActivity || context.isFinishing || context.isDestroyed) return
        ThemeMaterialDialogBuilder(context)
                .title(getString(R.string.live_exit_hint_title))
                .content(getString(R.string.live_pad_sync_video_ppt))
                .positiveText(R.string.live_pad_switch_sync)
                .negativeText(R.string.live_pad_switch_local)
                .negativeColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_dialog_negative_text_color))
                .onPositive { _, _ -> switch2MaxScreenSync() }
                .onNegative { _, _ -> switch2MaxScreenLocal() }
                .show()
    }

    private fun hideNickName(hide: Boolean) {
        // The local holds whether the name is gone. In discuss mode with a speaker count other
        // than 1, a request to show keeps it gone; example: 3 speakers and hide=false give
        // gone=true.
        var isVisible = hide
        if (isInDiscussMode(routerListener)) {
            if (!hide && routerListener.speakListCount.value != 1) {
                isVisible = true
            }
        }
        speakerName.isGone = isVisible
    }

    override fun getItemType(): SpeakItemType = itemType


    override fun getSwitchableType(): SwitchableType {
        // Main item when this identity is the presenter, otherwise a speak item.
        return if (isPresenterVideo()) {
            SwitchableType.MainItem
        } else {
            SwitchableType.SpeakItem
        }
    }

    override fun getIdentity() = liveRoom.currentUser.userId

    private fun getString(@StringRes sId: Int) = context.getString(sId)


    fun isLiveEE() = routerListener.isLiveEE

    override fun isAudioStreaming(): Boolean = recorder.isAudioAttached

    override fun isVideoStreaming(): Boolean = recorder.isVideoAttached

    var forceKeepAlive = false
    /**
     * Also true in every one-on-one room, whatever forceKeepAlive holds.
     */
    fun isForceKeepAlive() = forceKeepAlive || liveRoom.roomInfo.roomType==LPConstants.LPRoomType.OneOnOne

    override fun getUser(): IUserModel? = liveRoom.currentUser

    /**
     * Only events that arrive while not publishing are kept; they overwrite the resume flags, so
     * the next onResume follows the remote request. When both are off, the media state is reported
     * as Normal.
     */
    private fun subscribeBackgroundMediaRemoteControl() {
        if (liveRoom.recorder == null) {
            return
        }
        disposableOfMediaRemoteControl = liveRoom.speakQueueVM.observableOfMediaControl
                .filter { !recorder.isPublishing }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    attachVideoOnResume = it.isVideoOn
                    attachAudioOnResume = it.isAudioOn
                    //没开摄像头、没开麦：更新状态
                    if (!attachVideoOnResume && !attachAudioOnResume) {
                        liveRoom.onlineUserVM.updateMediaState(LPConstants.MediaState.Normal , LPConstants.MediaState.Normal)
                    }
                }
    }


    /**
     * Runs the normal stop, then forces video to be restored on resume whatever was attached
     * before, and refreshes the reported media state.
     */
    fun resetOnStopState() {
        doStop()
        attachVideoOnResume = true
        routerListener.liveRoom.onlineUserVM.updateMediaState()
    }

    /**
     * Both on calls streamAVideo and both off stops publishing. Mixed: video changes only in the
     * foreground while audio always applies; example: (false, true) in the background leaves video
     * as is and publishes audio.
     */
    override fun refreshPlayable(videoStreaming: Boolean, audioStreaming: Boolean) {
        if (videoStreaming && audioStreaming) { // 全部开启
            streamAVideo()
        } else if (!videoStreaming && !audioStreaming) { // 全部关闭
            stopStreaming()
        } else { // 部分开启
            if (!isInBackgroundStatus) {
                if (videoStreaming) {
                    streamVideo()
                } else {
                    recorder.detachVideo()
                    showVideoClose()
                }
            }

            if (audioStreaming) {
                streamAudio()

            } else {
                recorder.detachAudio()
            }
        }
    }

    override fun notifyAwardChange(userNumber: Int) {
        // Zero or negative counts leave the badge untouched rather than hiding it.
        if (userNumber > 0) {
            binding.itemAwardContainer.isVisible = true
            binding.itemAwardCount.text = userNumber.toString()
        }
    }

    /**
     * Counts enabled configs, keeping the last one. Exactly one gives the like icon with no popup,
     * zero or several give the default icon and the popup, and null configs return early with the
     * popup disabled.
     */
    private fun initAward() {
        val awardArray = routerListener.getLiveRoom().getToolBoxVM().getAwardConfigs() ?: return
        var lpAward: LPAwardConfig? = null
        var enableSize = 0
        awardArray.forEach {
            if (it.isEnable == 1) {
                lpAward = it
                enableSize += 1
            }
        }
        if (enableSize > 1 || lpAward == null) {
            binding.itemAwardIcon.setImageResource(R.drawable.base_ic_video_award_default)
            availablePopupWindow = true
        } else {
            binding.itemAwardIcon.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.base_ic_award_like))
            availablePopupWindow = false
        }
    }

    fun showUserName(show: Boolean) {
        // Outside discuss mode neither label changes; inside, exactly one of the two is visible.
        if (isInDiscussMode(routerListener)) {
            if (show) {
                speakerName.isGone = true
                tvUserName.isGone = false
            } else {
                speakerName.isGone = false
                tvUserName.isGone = true
            }
        }
    }
}
