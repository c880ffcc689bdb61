/*
 * Top-level helpers for the live-room UI, mostly yes/no checks that combine the current user's
 * role, the room type and the partner config to decide which features to show or enable. Two
 * resolution-list builders share one ladder of definitions, which getDefinitionString also maps to
 * the same labels. Other helpers save or open files, set up the SVGA animation cache, request the
 * Bluetooth permission and detach switchable views. The two top-level vars are mutable state
 * shared by every caller in the process.
 */
package com.baijiayun.liveuibase.utils

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.net.http.HttpResponseCache
import android.os.Build
import android.os.Environment
import android.view.ViewGroup
import androidx.core.content.FileProvider
import com.baijiahulian.common.permission.AppPermissions
import com.baijiayun.bjyutils.kt.isBluetoothEnable
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.models.imodels.IUserModel
import com.baijiayun.livebase.utils.FileUtils
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.utils.LPMediaIdUtils
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.speaklist.Switchable
import com.baijiayun.liveuibase.speaklist.SwitchableType
import com.baijiayun.liveuibase.toolbox.responder.model.ResponderRecordModel
import com.baijiayun.liveuibase.toolbox.rollcall.RollCallStatus
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.baijiayun.liveuibase.widgets.dialog.ThemeMaterialDialogBuilder
import com.opensource.svgaplayer.SVGACache
import com.opensource.svgaplayer.SVGAParser
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import unnamed.AnimationInitializer
import io.reactivex.Observable

/**
 * Shared roll-call state, starting at None; any code that imports it can read or overwrite it.
 */
var rollCallStatus: RollCallStatus = RollCallStatus.None
/**
 * Shared responder history, starting empty; it is replaced as a whole list because the declared
 * type is read-only.
 */
var responderRecord: List<ResponderRecordModel> = ArrayList()

/**
 * Writes the bitmap as a JPEG at quality 100 into Pictures/bjhl_lp_image, and returns the written
 * file, or null when an IOException occurs.
 */
fun saveChatImageFile(photoView: BitmapDrawable, fileName: String?): File? {
    val file =
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "bjhl_lp_image")
    //目录不存在就建立一个目录
    if (!file.exists()) {
        // mkdir creates only this one level, so it relies on the public Pictures directory already
        // existing.
        file.mkdir()
    }
    val fileimg = File(file, fileName)
    try {
        val out = FileOutputStream(fileimg)
        out.use {
            photoView.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
            out.close()
        }
        return fileimg
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return null
}

/**
 * Same role test as isAdmin, but applied to any given user rather than the room's current user.
 */
fun isUserAdmin(user: IUserModel): Boolean {
    return user.type == LPConstants.LPUserType.Teacher || user.type == LPConstants.LPUserType.Assistant
}

//是否是班次的老师或者助教
fun isGroupAuthInParentRoom(liveRoom: LiveRoom): Boolean {
    return liveRoom.isGroupTeacherOrAssistant
}

fun isAdmin(liveRoom: LiveRoom): Boolean {
    return liveRoom.currentUser.type == LPConstants.LPUserType.Teacher
            || liveRoom.currentUser.type == LPConstants.LPUserType.Assistant
}

fun isTeacher(user: IUserModel): Boolean {
    return user.type == LPConstants.LPUserType.Teacher
}

/**
 * Admins never have the function hidden; for everyone else the partner config flag decides.
 */
fun hideFunctionXunlong(liveRoom: LiveRoom): Boolean {
    return !isAdmin(liveRoom) && liveRoom.partnerConfig.hideFunctionXunlong
}

/**
 * Installs a shared HTTP response cache of 1024*1024*128 = 134,217,728 bytes under cacheDir/http,
 * then sets up the SVGA parser and its file-backed cache, then calls AnimationInitializer.
 */
fun initSVGAConfig(context: Context) {
    HttpResponseCache.install(
        File(
            context.applicationContext.cacheDir,
            "http"
        ), (1024 * 1024 * 128).toLong()
    )
    SVGAParser.shareParser().init(context)
    SVGACache.onCreate(context, SVGACache.Type.FILE)
    AnimationInitializer.init()
}

/**
 * A switchable with no view counts as having no parent.
 */
fun hasParentView(switchable: Switchable): Boolean {
    val view = switchable.getView() ?: return false
    return view.parent != null
}

/**
 * True only when webrtcType equals 5, the device runs Android 12 (S) or later, where
 * BLUETOOTH_CONNECT is a runtime permission, and Bluetooth is enabled.
 */
fun shouldRequestBluetoothConnectPermission(
    context: Context?,
    webrtcType: Int
): Boolean {
    return webrtcType == 5 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && isBluetoothEnable(
        context
    )
}

/**
 * Emits true immediately when no request is needed, so callers can chain on the result the same
 * way in both branches.
 */
fun getBluetoothObservable(
    activity: Activity?,
    webrtcType: Int
): Observable<Boolean> {
    return if (shouldRequestBluetoothConnectPermission(
            activity,
            webrtcType
        )
    ) {
        AppPermissions.newPermissions(activity).request(
            PermissionTipBuilderFactory.createPermissionTipsView(
                activity,
                Manifest.permission.BLUETOOTH_CONNECT
            ), Manifest.permission.BLUETOOTH_CONNECT
        )
    } else {
        Observable.just(true)
    }
}

/**
 * Needs isVideoMain == 1, while isLiveEETemplate2 needs isVideoMain == 0, so the two checks cannot
 * both be true for one room.
 */
fun isInDiscussMode(routerViewModel: RouterViewModel): Boolean {
    return routerViewModel.isLiveEE && routerViewModel.liveRoom.partnerConfig.enableSpeakUseDiscussTemplate && routerViewModel.liveRoom.partnerConfig.isVideoMain == 1
}

fun isLiveEETemplate2NotLiveWall(routerViewModel: RouterViewModel): Boolean {
    return isLiveEETemplate2(routerViewModel) && routerViewModel.liveRoom.templateType != LPConstants.TemplateType.LIVE_WALL
}

/**
 * A null switchable yields false, because the safe call gives null and null matches neither type.
 */
fun isMainVideoItem(switchable: Switchable?): Boolean {
    return switchable?.getSwitchableType() == SwitchableType.PPT || switchable?.getSwitchableType() == SwitchableType.MainItem

}

/**
 * Only type 12345 maps to a message; any other type gives an empty string, so the dialog then
 * shows no content.
 */
private fun mapType2String(context: Context, type: Int): String {
    if (type == 12345) {
        return context.getString(R.string.live_no_write_permission)
    }
    return ""
}

/**
 * Does nothing when there is no view or it is detached; otherwise it assumes the parent is a
 * ViewGroup.
 */
fun removeSwitchableFromParent(switchable: Switchable) {
    val view = switchable.getView() ?: return
    val parent = view.parent ?: return
    (parent as ViewGroup).removeView(view)
}

/**
 * Works through the rules in order: the video template blocks everyone, then the result depends on
 * the current user's type.
 */
fun isEnableDrawing(routerViewModel: RouterViewModel): Boolean {
    //配置
    if (routerViewModel.liveRoom.templateType == LPConstants.TemplateType.VIDEO) return false
    when (routerViewModel.liveRoom.currentUser.type) {
        LPConstants.LPUserType.Teacher -> {
            // A teacher may draw unless they are a group teacher in the parent room.
            return !isGroupAuthInParentRoom(routerViewModel.liveRoom)
        }
        LPConstants.LPUserType.Assistant -> {
            // An assistant is blocked as a group assistant, or when adminAuth exists and denies
            // painter; a null adminAuth allows drawing.
            return !(isGroupAuthInParentRoom(routerViewModel.liveRoom) || (routerViewModel.liveRoom.adminAuth != null && !routerViewModel.liveRoom.adminAuth.painter))
        }
        else -> {
            // For other users, drawing is refused whenever broadcastStatus is true.
            if (routerViewModel.broadcastStatus.value == true) return false
            if (!routerViewModel.isGetDrawingAuth) {
                // 如果不是连麦的学生，则不允许绘制
                if (routerViewModel.liveRoom.partnerConfig.liveDisableGrantStudentBrush != 1
                    || routerViewModel.speakApplyStatus.value != 2
                ) {
                    // Without drawing auth, a student may draw only if
                    // liveDisableGrantStudentBrush is 1 and speakApplyStatus is 2.
                    return false
                }
            }
        }
    }
    return true
}

fun isLiveEETemplate2(routerViewModel: RouterViewModel): Boolean {
    return (!isAdmin(routerViewModel.liveRoom) && routerViewModel.liveRoom.partnerConfig.isVideoMain == 0 && routerViewModel.isLiveEE && routerViewModel.liveRoom.partnerConfig.isH5TemplateInPPTMajor)
}

/**
 * Returns silently for a null or missing file; otherwise it opens a chooser for any app that can
 * view the file's MIME type.
 */
fun openFileInSystem(context: Context, file: File?) {
    if (file == null || !file.exists()) {
        return
    }

    val intent = Intent(Intent.ACTION_VIEW).apply {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        //URI权限添加读取
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        addCategory(Intent.CATEGORY_DEFAULT)
    }
    val uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // The authority is the process name plus ".homeworkProvider"; FileProvider throws if no
        // provider with that authority and a matching path is declared.
        FileProvider.getUriForFile(
            context,
            context.applicationInfo.processName + ".homeworkProvider",
            file
        )
    } else {
        //7.0 以下直接使用文件 Uri
        Uri.fromFile(file)
    }
    intent.setDataAndType(uri, FileUtils.getMimeType(file.name))

    try {
        // The chooser also needs NEW_TASK, because the context may not be an Activity; if no app
        // can handle it, the exception is only printed.
        context.startActivity(Intent.createChooser(intent, "选择浏览工具").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}

/**
 * Teachers can always start class; assistants need the classStartEnd auth, group 0, and a room
 * that is neither mock live nor push live.
 */
fun enableStartClass(liveRoom: LiveRoom): Boolean {
    if (liveRoom.currentUser.type == LPConstants.LPUserType.Teacher) {
        return true
    }
    if (liveRoom.currentUser.type == LPConstants.LPUserType.Assistant) {
        return liveRoom.adminAuth != null && liveRoom.adminAuth.classStartEnd && liveRoom.currentUser.group == 0 && !liveRoom.roomInfo.isMockLive && !liveRoom.roomInfo.isPushLive
    }
    return false
}

/**
 * In NewSmallGroup rooms any admin may call the roll; in group-live rooms with assistant roll call
 * enabled, only group teachers or assistants may; otherwise the room-level teacher or assistant
 * may.
 */
fun enableRollCall(liveRoom: LiveRoom?): Boolean {
    if (liveRoom == null) {
        return false
    }
    return if (liveRoom.roomInfo.roomType == LPConstants.LPRoomType.NewSmallGroup) {
        isAdmin(liveRoom)
    } else {
        if (liveRoom.roomInfo.newGroupLive == 1 && liveRoom.toolBoxVM.enableAssistantRollCall()) {
            liveRoom.isGroupTeacherOrAssistant
        } else {
            liveRoom.isTeacherOrAssistant
        }
    }

}

fun enableVideoPreviewBeforeClass(routerViewModel: RouterViewModel): Boolean {
    return !routerViewModel.isLiveEE
            && !routerViewModel.liveRoom.isClassStarted
            && routerViewModel.liveRoom.partnerConfig.enableVideoPreviewBeforeClass
            && routerViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Teacher
}

fun showSystemSettingDialog(activity: Activity?, type: Int) {
    if (activity == null || activity.isFinishing) {
        return
    }
    ThemeMaterialDialogBuilder(activity)
        .title(activity.getString(R.string.live_sweet_hint))
        .content(mapType2String(activity, type))
        .positiveText(activity.getString(R.string.live_quiz_dialog_confirm))
        .onPositive { dialog, _ ->
            dialog.dismiss()
        }.canceledOnTouchOutside(true)
        .build().show()
}

/**
 * The ladder is cut at maxVideoDefinition, e.g. HIGH gives subList(0,3) = LOW, _360, HIGH; an
 * unknown maximum leaves only LOW.
 */
fun getResolutionList(liveRoom: LiveRoom): List<LPConstants.LPResolutionType> {
    var result: List<LPConstants.LPResolutionType> = mutableListOf(
        LPConstants.LPResolutionType.LOW,
        LPConstants.LPResolutionType._360,
        LPConstants.LPResolutionType.HIGH,
        LPConstants.LPResolutionType._540,
        LPConstants.LPResolutionType._720,
        LPConstants.LPResolutionType._1080
    )
    when (liveRoom.recorder.maxVideoDefinition) {
        LPConstants.LPResolutionType._360 -> result = result.subList(0, 2)
        LPConstants.LPResolutionType.HIGH -> result = result.subList(0, 3)
        LPConstants.LPResolutionType._540 -> result = result.subList(0, 4)
        LPConstants.LPResolutionType._720 -> result = result.subList(0, 5)

        LPConstants.LPResolutionType._1080 -> {}
        else -> result = listOf(LPConstants.LPResolutionType.LOW)
    }
    // Outside NewSmallGroup, without support720p, _720 is dropped, e.g. a _720 maximum gives five
    // items, then four.
    if (liveRoom.roomInfo.roomType !== LPConstants.LPRoomType.NewSmallGroup && !liveRoom.partnerConfig.support720p) {
        val result2 = mutableListOf<LPConstants.LPResolutionType>()
        result.forEach {
            if (it != LPConstants.LPResolutionType._720) {
                result2.add(it)
            }
        }
        result = result2
    }
    return result
}

/**
 * Mirrors the enum overload with the same order and cuts, so index i here labels the same
 * definition as index i there.
 */
fun getResolutionList(context: Context, liveRoom: LiveRoom): List<String> {
    var result: List<String> = mutableListOf(
        context.getString(R.string.bjy_base_setting_definition_low),
        context.getString(R.string.bjy_base_setting_definition_360),
        context.getString(R.string.bjy_base_setting_definition_high),
        context.getString(R.string.bjy_base_setting_definition_super_high),
        context.getString(R.string.bjy_base_setting_definition_720),
        context.getString(R.string.bjy_base_setting_definition_1080)
    )
    when (liveRoom.recorder.maxVideoDefinition) {
        LPConstants.LPResolutionType._360 -> result = result.subList(0, 2)
        LPConstants.LPResolutionType.HIGH -> result = result.subList(0, 3)
        LPConstants.LPResolutionType._540 -> result = result.subList(0, 4)
        LPConstants.LPResolutionType._720 -> result = result.subList(0, 5)

        LPConstants.LPResolutionType._1080 -> {}
        else -> result = listOf(context.getString(R.string.bjy_base_setting_definition_low))
    }
    if (liveRoom.roomInfo.roomType !== LPConstants.LPRoomType.NewSmallGroup && !liveRoom.partnerConfig.support720p) {
        val result2 = mutableListOf<String>()
        result.forEach {
            // Filters by comparing the localized 720 label text, not by position.
            if (it != context.getString(R.string.bjy_base_setting_definition_720)) {
                result2.add(it)
            }
        }
        result = result2
    }
    return result
}

/**
 * The label order matches the ladders above; _540 uses the super_high label, and anything
 * unmatched falls back to the low label.
 */
fun getDefinitionString(context: Context, definition: LPConstants.LPResolutionType): String {
    return when (definition) {
        LPConstants.LPResolutionType.LOW -> context.getString(R.string.bjy_base_setting_definition_low)
        LPConstants.LPResolutionType._360 -> context.getString(R.string.bjy_base_setting_definition_360)
        LPConstants.LPResolutionType.HIGH -> context.getString(R.string.bjy_base_setting_definition_high)
        LPConstants.LPResolutionType._540 -> context.getString(R.string.bjy_base_setting_definition_super_high)
        LPConstants.LPResolutionType._720 -> context.getString(R.string.bjy_base_setting_definition_720)
        LPConstants.LPResolutionType._1080 -> context.getString(R.string.bjy_base_setting_definition_1080)
        else -> context.getString(R.string.bjy_base_setting_definition_low)
    }
}

/**
 * NewSmallGroup shows the tab unless it is a study room. In group-live rooms, the room teacher or
 * assistant sees it, group admins do not, and the parent room sees it when my-group publishing is
 * disabled. All other cases return false.
 */
fun showBonusPointsTab(liveRoom: LiveRoom?): Boolean {
    if (liveRoom == null) return false
    if (liveRoom.roomInfo.roomType == LPConstants.LPRoomType.NewSmallGroup) {
        return !liveRoom.studyRoomVM.isStudyRoom
    }
    if (liveRoom.roomInfo.newGroupLive == 1 || liveRoom.roomInfo.newGroupLive == 2) {
        if (liveRoom.isTeacherOrAssistant) {
            return true
        }
        if (liveRoom.isGroupTeacherOrAssistant) {
            return false
        }
        if (liveRoom.isParentRoom && !liveRoom.onlineUserVM.enableMyGroupUsersPublish()) {
            return true
        }
    }
    return false
}


//是否有媒体文件或屏幕共享
fun hasMediaOrScreenShareInMixStream(liveRoom: LiveRoom): Boolean {
    // An empty map returns false; any media id whose source type is neither the main nor an
    // external camera returns true at once.
    val userMediaModel = liveRoom.player.chmUserMediaModel
    for (id in userMediaModel.keys) {
        if (LPMediaIdUtils.getMediaSourceType(id) != LPConstants.MediaSourceType.MainCamera
            && LPMediaIdUtils.getMediaSourceType(id) != LPConstants.MediaSourceType.ExtCamera
        ) {
            return true
        }
    }
    return false
}
