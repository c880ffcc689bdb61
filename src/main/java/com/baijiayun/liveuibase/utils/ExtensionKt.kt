/*
 * Kotlin extension helpers for the live-room UI. They cover muting stage speakers, tying Rx
 * subscriptions to a lifecycle, scaling numbers by one hundredth, and getting the activity-scoped
 * router view model. They also open a file picker behind a storage permission, attach click
 * reporting to links in a TextView, and show toasts from any thread. The functions are independent
 * of each other, except that the file picker and the resource overload both route their messages
 * through the String toast helper.
 */
@file:JvmName("ExtensionKt")

package com.baijiayun.liveuibase.utils

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.text.SpannableString
import android.text.TextUtils
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.baijiahulian.common.permission.AppPermissions
import com.baijiayun.bjyutils.text.HyperLinkHelper
import com.baijiayun.bjyutils.toast.ToastCompat
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.models.LPProductLinkClickEventModel
import com.baijiayun.livecore.viewmodels.SpeakQueueVM
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import java.math.BigDecimal

/***
 * 关闭所有讲台用户发言
 */
fun SpeakQueueVM.closeAllSpeakers() {
    // A null or empty list means there is nobody to close.
    if (activeUserList.isNullOrEmpty()) return
    activeUserList.forEach {
        // Presenter users are skipped, so they keep speaking while every other active user is
        // closed by user id.
        if (!this.isPresenterUser(it.user)) {
            this.closeOtherSpeak(it.user.userId)
        }
    }
}

/**
 * The returned proxy disposes the subscription when the owner reaches ON_DESTROY; callers must
 * subscribe through this proxy rather than the original Observable.
 */
fun <T> Observable<T>.disposeUntilDestroy(lifecycleOwner: LifecycleOwner): ObservableSubscribeProxy<T> {
    return this.`as`<ObservableSubscribeProxy<T>>(
        AutoDispose.autoDisposable(
            AndroidLifecycleScopeProvider.from(
                lifecycleOwner,
                Lifecycle.Event.ON_DESTROY
            )
        )
    )
}

fun Number.formatString(): String {
    // Goes through the number's string form to avoid binary rounding, then divides by 100. For
    // example, 1250 gives "12.5", 5 gives "0.05", and 1000 gives "10"; toPlainString keeps 10 from
    // printing as "1E+1".
    return BigDecimal(this.toString()).multiply(BigDecimal("0.01")).stripTrailingZeros().toPlainString()
}

fun BaseDialogFragment.getRouterViewModel(): RouterViewModel? {
    // Scoped to the host activity, so fragments of the same activity share one instance; returns
    // null when the fragment is not attached.
    return activity?.run {
        ViewModelProvider(this).get(RouterViewModel::class.java)
    }
}

fun Fragment.openSystemFileManager(requestCode: Int, withFragment: Boolean = false) {
    // From API 33 the media permission replaces the generic storage read permission.
    val pn = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        Manifest.permission.READ_MEDIA_IMAGES
    } else {
        Manifest.permission.READ_EXTERNAL_STORAGE
    }
    AppPermissions.newPermissions(activity)
        .request(pn).subscribe { granted ->
            if (granted) {
                val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                    // Any MIME type, limited to content that can be opened as a stream.
                    type = "*/*"
                    addCategory(Intent.CATEGORY_OPENABLE)
                }
                try {
                    // This decides whether the result arrives in this fragment's onActivityResult
                    // or in the activity's.
                    if (withFragment) {
                        startActivityForResult(intent, requestCode)
                    } else {
                        activity?.startActivityForResult(intent, requestCode)
                    }
                } catch (e: ActivityNotFoundException) {
                    activity?.let {
                        it.showToastMessage("亲，木有文件管理器啊-_-!!")
                    }
                }
            } else {
                // On refusal the user is sent to the system settings dialog instead of the picker.
                showSystemSettingDialog(activity, 12345)
            }
        }
}

fun LiveRoom.reportProductLinkEvent(textView: TextView) {
    // Reporting is active only when the partner config enables it; otherwise the text is left
    // untouched.
    if (this.partnerConfig.enableProductLinkClickDataReport) {
        // This copies the text shown now, so call it after the text is set, because a later
        // setText drops the listener.
        val spannable = SpannableString(textView.text)
        HyperLinkHelper.setClickListener(spannable) { widget, url ->
            val linkEventModel = LPProductLinkClickEventModel().apply {
                // Each click reports the clicked URL along with the current room and user details.
                productLink = url
                roomId = roomInfo.roomId.toString()
                groupId = currentUser.group
                userName = currentUser.name
                userNumber = currentUser.number
            }
            liveShowVM.uploadProductLinkClickEvent(linkEventModel)
        }
        textView.text = spannable
    }
}

fun Activity.showToastMessage(message: String) {
    // An empty message shows nothing.
    if (TextUtils.isEmpty(message)) return
    this@showToastMessage.runOnUiThread {
        // The toast uses the application context, but it is skipped entirely once the activity is
        // finishing or destroyed.
        if (!this@showToastMessage.isFinishing && !this@showToastMessage.isDestroyed)
            ToastCompat.showToastCenter(this@showToastMessage.applicationContext, message, 0)
    }
}

fun Activity.showToastMessage(resId: Int) {
    // Resolves the string here and then follows the same empty, thread and lifecycle checks as the
    // String overload.
    val msg = resources.getString(resId)
    showToastMessage(msg)
}
