/*
 * Holds a main-video slot in the speaker list with no user or stream behind it. It inflates the
 * shared video item layout as its view and reports itself as a presenter-type main item whose
 * audio, video and streaming checks all return false. Its options dialog offers full screen or a
 * PPT/video swap. The swap runs through switchPPTVideoSync, which may first ask a teacher or
 * assistant whether to sync it for everyone. onRemove closes either dialog that is still showing.
 */
package com.baijiayun.liveuibase.speaklist

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.StringRes

import com.baijiayun.livebase.models.LPUserModel
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.LiveRoomBaseActivity
import com.baijiayun.liveuibase.utils.hideFunctionXunlong
import com.baijiayun.liveuibase.utils.isInDiscussMode
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.baijiayun.liveuibase.widgets.dialog.ThemeMaterialDialogBuilder

/**
 * 占位用的view
 */
open class PlaceholderItem(
    rootView: ViewGroup,
    routerViewModel: RouterViewModel
) : BaseSwitchItem(routerViewModel), Playable {

    /**
     * This is evaluated in init during inflation, so rootView must belong to an Activity or the
     * cast fails at construction.
     */
    val context: Activity by lazy { rootView.context as Activity }
    val liveRoom: LiveRoom by lazy { routerViewModel.liveRoom }
    var container: ViewGroup
    private var optionsDialog: Dialog? = null
    private var switchDialog: Dialog? = null

    init {
        // Inflated with attachToRoot false, so the caller decides where the view is added; getView
        // returns it.
        container = LayoutInflater.from(context).inflate(R.layout.bjy_base_layout_item_video, rootView, false) as ViewGroup
        registerClickEvent(container)
        status = SwitchableStatus.MainVideo
    }

    private fun getString(@StringRes resId: Int): String {
        return context.getString(resId)
    }

    private fun showSwitchDialog() {
        // The sync prompt exists only inside LiveRoomBaseActivity; otherwise the method returns,
        // and no local switch is made either.
        if (context !is LiveRoomBaseActivity) {
            return
        }
        if (context.isFinishing || context.isDestroyed) {
            return
        }

        switchDialog = ThemeMaterialDialogBuilder(context)
            .title(getString(R.string.live_exit_hint_title))
            .content(getString(R.string.live_pad_sync_video_ppt))
            .positiveText(R.string.live_pad_switch_sync)
            .negativeText(R.string.live_pad_switch_local)
            .negativeColor(
                ThemeDataUtil.getColorFromThemeConfigByAttrId(
                    context,
                    R.attr.base_theme_dialog_negative_text_color
                )
            )
            .onPositive { dialog, action -> this.switch2MaxScreenSync() }
            .onNegative { dialog, action -> this.switch2MaxScreenLocal() }
            .show()
    }

    /**
     * Calls the base implementation directly, so the swap happens without re-entering the
     * overridden switchPPTVideoSync and its dialog.
     */
    private fun switch2MaxScreenLocal() {
        super.switchPPTVideoSync()
    }

    private fun switch2MaxScreenSync() {
        routerListener.requestPPTVideoSwitch(true)
        switch2MaxScreenLocal()
    }

    override fun getItemType(): SpeakItemType {
        return SpeakItemType.Presenter
    }

    override fun getSwitchableType(): SwitchableType {
        return SwitchableType.MainItem
    }

    fun onRemove() {
        if (optionsDialog?.isShowing == true) {
            optionsDialog?.dismiss()
        }

        if (switchDialog?.isShowing == true) {
            switchDialog?.dismiss()
        }
    }

    override fun showOptionDialog() {
        if (isInDiscussMode(routerListener)) {
            return
        }

        if (hideFunctionXunlong(routerListener.liveRoom)) {
            return
        }

        val dialogList = arrayListOf<String>()
        // In full screen the list offers only 'exit full screen'. Otherwise it offers 'full
        // screen' (getSwitchableType is MainItem here), plus 'max screen' when
        // canSwitchPPTAndMainVideo allows it. For example, outside full screen with switching
        // allowed the list is [full screen, max screen].
        if (isInFullScreen) {
            dialogList.add(getString(R.string.live_full_screen_exit))
        } else {
            if (getSwitchableType() != SwitchableType.SpeakItem) {
                dialogList.add(getString(R.string.bjy_base_full_screen))
            }
        }

        if (!isInFullScreen && canSwitchPPTAndMainVideo()) {
            dialogList.add(getString(R.string.live_max_screen))
        }

        // No dialog is shown when the activity is finishing or no item was added.
        if (context.isFinishing || dialogList.isEmpty()) {
            return
        }

        optionsDialog = ThemeMaterialDialogBuilder(context)
            .items(dialogList)
            .itemsCallback { dialog, view, position, sequence ->
                if (context.isFinishing || context.isDestroyed) {
                    return@itemsCallback
                }

                // The tapped row is matched by its text against the same string resources used to
                // build the list.
                when (sequence.toString()) {
                    getString(R.string.live_max_screen) -> {
                        switchPPTVideoSync()
                    }
                    getString(R.string.bjy_base_full_screen) -> {
                        switchToFullScreen(true)
                    }
                    getString(R.string.live_full_screen_exit) -> {
                        switchToFullScreen(false)
                    }
                }
                dialog.dismiss()
            }
            .show()
    }

    override fun switchPPTVideoSync() {
        // The sync prompt appears only when PPT/video sync is on, the user is a teacher or
        // assistant (room or group) and class has started; in any other case the swap is local.
        if (liveRoom.isSyncPPTVideo &&
            (liveRoom.isTeacherOrAssistant || liveRoom.isGroupTeacherOrAssistant) && liveRoom.isClassStarted) {
            showSwitchDialog()
        } else {
            switch2MaxScreenLocal()
        }
    }

    override fun getUser(): LPUserModel {
        // Returns a new empty model on each call, since no user backs this item.
        return LPUserModel()
    }

    override fun getView(): ViewGroup {
        return container
    }

    override fun getIdentity(): String {
        return ""
    }

    override fun hasAudio(): Boolean {
        return false
    }

    override fun hasVideo(): Boolean {
        return false
    }

    override fun isAudioStreaming(): Boolean {
        return false
    }

    /**
     * This is the only flag that returns true; the audio, video and streaming checks all return
     * false.
     */
    override fun isPlaceholderItem(): Boolean {
        return true
    }

    override fun isStreaming(): Boolean {
        return false
    }

    override fun isVideoStreaming(): Boolean {
        return false
    }

    override fun notifyAwardChange(value: Int) {}

    override fun refreshPlayable() {}

    override fun stopStreaming() {}

    override fun refreshPlayable(audio: Boolean, video: Boolean) {}

}
