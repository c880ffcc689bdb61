/*
 * Stateless top-level helpers for an Android app. They compare lists, format counts and times,
 * mask names and phone numbers, strip emoji, convert units, adjust views and the status bar, query
 * device state (foreground, multi-window, network, Bluetooth, memory, orientation), play a sound
 * and open URLs. No function keeps state. A few build on others: isFocus calls isAppForeground,
 * getEncodePhoneNumber calls isMobileNumber, and isOnlyEmojis calls filterEmoji. The network
 * checks read NetworkCapabilities on API 23 and up and fall back to NetworkInfo below that.
 */
@file:JvmName("UtilsKt")

package com.baijiayun.bjyutils.kt

import android.app.Activity
import android.app.ActivityManager
import android.bluetooth.BluetoothManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.media.AudioManager
import android.media.SoundPool
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.baijiayun.bjyutils.reactivex.RxUtils

import io.reactivex.Observable
import io.reactivex.Observer

import java.util.regex.Pattern

fun areListsEqual(list1: List<String>?, list2: List<String>?): Boolean {
    // Compares as multisets: both lists must be non-null, equally sized and not both empty, and
    // each string must occur equally often, ignoring order. ["a","b","a"] and ["a","a","b"] both
    // count to {a=2,b=1}, so the result is true; two empty lists give false.
    return (list1 != null || list2 != null)
            && list1 != null
            && list2 != null
            && list1.size == list2.size
            && ((list1.isNotEmpty() || list2.isNotEmpty())
            && list1.groupBy {
        it
    }.mapValues {
        it.value.size
    } == list2.groupBy {
        it
    }.mapValues {
        it.value.size
    })
}

fun Fragment.canShowDialog(): Boolean {
    // A null activity (fragment not attached) falls through to false.
    activity?.run {
        if (!this.isFinishing && !this.isDestroyed) {
            return true
        }
    }
    return false
}

fun checkMainThread(observer: Observer<*>): Boolean {
    // Off the main thread the error goes to the observer and false tells the caller to stop; true
    // means it may go on subscribing.
    if (Looper.myLooper() != Looper.getMainLooper()) {
        observer.onError(IllegalStateException(
                "Expected to be called on the main thread but was " + Thread.currentThread().name))
        return false
    }
    return true
}

fun View.clicks(): Observable<Int> {
    return RxUtils.clicks(this)
}

fun convertLikeCount(likeCount: Int): String {
    // Branches use strict > from largest down, and integer division truncates. 12345 gives
    // "1.23w", 150000 gives "15.0w", 2000000 gives "200w", 20000000 gives "2.0kw", 1500000000
    // gives "15亿". An exact 1000000000 falls to the second branch, giving "10.0亿". String.format
    // uses the default locale's decimal separator.
    return when {
        likeCount > 1000000000 -> (likeCount / 100000000).toString() + "亿"
        likeCount > 100000000 -> String.format("%.1f", 1f * likeCount / 100000000) + "亿"
        likeCount > 10000000 -> String.format("%.1f", 1f * likeCount / 10000000) + "kw"
        likeCount > 1000000 -> (likeCount / 10000).toString() + "w"
        likeCount > 100000 -> String.format("%.1f", 1f * likeCount / 10000) + "w"
        likeCount > 10000 -> String.format("%.2f", 1f * likeCount / 10000) + "w"
        else -> likeCount.toString()
    }
}

/**
 * 复制文本
 */
fun copy(context: Context, copyStr: String): Boolean {
    var result = false
    // Any exception from the service lookup or setPrimaryClip is swallowed, and result stays
    // false.
    try {
        context.run {
            //获取ClipboardManager系统服务
            val mClipboardManager =
                    this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            //将文本内容放到系统剪贴板里。
            mClipboardManager.setPrimaryClip(ClipData.newPlainText("Label", copyStr))
            result = true
        }
    } catch (e: Exception) {
    }
    return result
}

fun deleteLastChar(editText: EditText) {
    val cursorPosition = editText.selectionStart
    // selectionStart is -1 when there is no selection and 0 at the start; both leave the text
    // untouched. Otherwise one char before the cursor is removed.
    if (cursorPosition <= 0) return
    editText.text.delete(cursorPosition - 1, cursorPosition)
}

/**
 * 过滤表情
 */
fun filterEmoji(source: String, slipStr: String?): String {
    return if (source.isNotBlank()) {
        // In Java regex the first range spans the supplementary code points, so each emoji outside
        // the BMP is replaced once by slipStr, and lone surrogates are replaced too. BMP symbols
        // stay. slipStr must be non-null here or !! throws; blank input, including
        // whitespace-only, is returned unchanged.
        source.replace(Regex("[\\ud800\\udc00-\\udbff\\udfff\\ud800-\\udfff]"), slipStr!!)
    } else {
        source
    }
}

//将dp值转换为像素
val Float.dp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this,
            Resources.getSystem().displayMetrics)

fun getEncodeName(originName: String?): String {
    if (TextUtils.isEmpty(originName)) {
        return ""
    }
    // Keeps only the first char whatever the length, so "abc" becomes "a***"; null or empty gives
    // "".
    return originName!!.substring(0, 1) + "***"
}

fun getEncodePhoneNumber(originName: String?): String {
    originName?.run {
        return if (isMobileNumber(originName)) {
            // Only an exact 11-digit string is masked: "13812345678" becomes "138****5678". Forms
            // like "010-12345678" pass isMobileNumber but miss this pattern, so they come back
            // unchanged.
            originName.replace(Regex("^(\\d{3})\\d{4}(\\d{4})$"), "$1****$2")
        } else {
            originName
        }
    }
    return ""
}

/**
 * 格式化时间 00:00:00
 *
 * @param timeSeconds 时间（秒为单位）
 */
fun getFormatterTime(timeSeconds: Int): String {
    // Hours do not wrap at 24 and may exceed two digits: 3725 gives "01:02:05", 360000 gives
    // "100:00:00".
    val hours = String.format("%02d", timeSeconds / 3600)
    val minutes = String.format("%02d", (timeSeconds / 60 % 60))
    val seconds = String.format("%02d", timeSeconds % 60)
    return "$hours:$minutes:$seconds"
}

val String.int: Int
    get() {
        // Only the empty string maps to 0; whitespace or other non-numeric text throws
        // NumberFormatException from toInt.
        return if (TextUtils.isEmpty(this)) {
            0
        } else {
            this.toInt()
        }
    }

val String.long: Long
    get() {
        // Same as int: empty gives 0, and other non-numeric text throws from toLong.
        return if (TextUtils.isEmpty(this)) {
            0
        } else {
            this.toLong()
        }
    }

fun getParentViewGroup(view: View?): ViewGroup? {
    view?.run {
        // The root view's parent is a ViewParent that is not a ViewGroup, so it yields null, as
        // does a null or detached view.
        if (this.parent != null && this.parent is ViewGroup) {
            return this.parent as ViewGroup
        }
    }
    return null
}

fun getTotalMemory(context: Context): Long {
    val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val memoryInfo = ActivityManager.MemoryInfo()
    am.getMemoryInfo(memoryInfo)
    // Total device RAM in bytes as reported by the system.
    return memoryInfo.totalMem
}

fun immersiveStatusBar(window: Window) {
    window.run {
        // statusBarColor only takes effect with the translucent flag cleared and system bar
        // backgrounds enabled. The last line replaces the whole systemUiVisibility value, so
        // content draws under the bar and earlier UI flags are dropped.
        this.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        this.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        this.statusBarColor = Color.TRANSPARENT
        this.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
}

/**
 * 判断app是否处于前台
 */
fun isAppForeground(context: Context?): Boolean {
    //获取activity管理者
    val am = context?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
    // 获取手机正在运行的app
    val runningAppProcesses = am?.runningAppProcesses
    // A null context gives a null manager and so false.
    if (runningAppProcesses != null && runningAppProcesses.size != 0) {
        // 遍历运行的app
        for (process in runningAppProcesses) {
            // 前台进程且包名一致
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && process.processName == context?.packageName) {
                return true
            }
        }
    }
    return false
}

fun isBluetoothEnable(context: Context?): Boolean {
    val bt = context?.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
    val bluetoothAdapter = bt?.adapter
    // False when there is no service, no adapter (no Bluetooth hardware) or the adapter is off.
    return bluetoothAdapter != null && bluetoothAdapter.isEnabled
}

fun <V> isEmptyList(sourceList: List<V>?): Boolean {
    return sourceList == null || sourceList.isEmpty()
}

fun <V> isEmptySet(sourceSet: Set<V>?): Boolean {
    return sourceSet == null || sourceSet.isEmpty()
}

/**
 * 判断该app是否处于前台
 */
fun isFocus(context: Context?): Boolean {
    // Only an Activity on API 24+ in multi-window mode is forced to false; every other case defers
    // to isAppForeground.
    return if (context is Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //android 7.0的多窗口
            if (context.isInMultiWindowMode) { //多窗口模式下视为不在前台
                false
            } else {
                isAppForeground(context)
            }
        } else {
            isAppForeground(context)
        }
    } else {
        isAppForeground(context)
    }
}

fun isInMultiMode(activity: Activity): Boolean {
    // Multi-window exists from API 24, so earlier versions always report false.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        activity.isInMultiWindowMode
    } else false
}

fun isMobileData(context: Context?): Boolean { //当前的网络是否是流量
    context ?: return false
    val cm = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val activityNetwork = cm.activeNetwork
        // No active network or no capabilities for it gives false.
        cm.getNetworkCapabilities(activityNetwork)?.run {
            return this.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        } ?: return false
    } else {
        val activateInfo = cm.activeNetworkInfo
        return activateInfo != null && activateInfo.isConnected && activateInfo.type == ConnectivityManager.TYPE_MOBILE
    }
}

fun isMobileNumber(mobiles: String?): Boolean {
    // matches() needs the whole string to fit one alternative: any 11 digits, 7–8 digits, a 3–4
    // digit area code dash 7–8 digits, and optional 1–4 digit extensions. "13812345678" and
    // "010-12345678" pass; "12345" fails. The pattern is compiled on every call.
    val p = Pattern.compile("((\\d{11})|^((\\d{7,8})|(\\d{4}|\\d{3})-(\\d{7,8})|(\\d{4}|\\d{3})-(\\d{7,8})-(\\d{4}|\\d{3}|\\d{2}|\\d{1})|(\\d{7,8})-(\\d{4}|\\d{3}|\\d{2}|\\d{1}))$)")
    val m = mobiles?.run {
        p.matcher(mobiles)
    }
    // A null input skips the matcher and gives false.
    return m?.matches() ?: false
}

fun isNetworkAvailable(context: Context?): Boolean {
    context ?: return false

    val cm = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        cm.getNetworkCapabilities(cm.activeNetwork)?.run {
            // Reports an active WiFi, cellular or ethernet transport, not whether the internet is
            // reachable; other transports alone give false.
            return this.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || this.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || this.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } ?: return false
    } else {
        val activateInfo = cm.activeNetworkInfo
        return activateInfo != null && activateInfo.isConnected
    }
}

fun isOnlyEmojis(source: String): Boolean {
    // True when stripping supplementary characters leaves nothing. "" gives true, but " " gives
    // false because filterEmoji returns blank input unchanged.
    return filterEmoji(source, "").isEmpty()
}

fun isOrientationLandscape(context: Context): Boolean {
    return context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}

fun isWifiConnected(context: Context?): Boolean {
    context ?: return false
    val cm = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val activityNetwork = cm.activeNetwork
        // Same capability lookup as isMobileData, but for the WiFi transport.
        cm.getNetworkCapabilities(activityNetwork)?.run {
            return this.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        } ?: return false
    } else {
        val activateInfo = cm.activeNetworkInfo
        return activateInfo != null && activateInfo.isConnected && activateInfo.type == ConnectivityManager.TYPE_WIFI
    }
}

fun playAudio(context: Context, resId: Int): SoundPool {
    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    val streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
    // One stream at a time. load is asynchronous, so playback waits for the completion listener,
    // which plays the sample id that load returned, once at rate 1. The caller owns the returned
    // pool and must release it.
    val mSoundPool = SoundPool(1, AudioManager.STREAM_MUSIC, 0)
    val streamID = mSoundPool.load(context, resId, 1)
    mSoundPool.setOnLoadCompleteListener { _, _, _ -> mSoundPool.play(streamID, streamVolume.toFloat(), streamVolume.toFloat(), 0, 0, 1f) }
    return mSoundPool
}

fun removeViewFromParent(view: View?) {
    // Null views, detached views and non-ViewGroup parents are left alone.
    val parent = view?.parent ?: return
    if (parent is ViewGroup) {
        parent.removeView(view)
    }
}

/**
 * 设置字体渐变颜色
 *
 * @param startColor 起始颜色
 * @param endColor 结束颜色
 */
fun setLinearGradient(textView: TextView, startColor: Int, endColor: Int) {
    // The gradient spans the view's current width, so call this after layout; before layout the
    // width is 0. CLAMP repeats the end colors beyond the edges.
    val shader = LinearGradient(0F, 0F, textView.width.toFloat(), 0F, intArrayOf(startColor, endColor), null, Shader.TileMode.CLAMP)
    textView.paint.shader = shader
    textView.invalidate()
}

/**
 * 设置标题栏著状态栏颜色(仅对6.0以上版本有效)
 *
 * @param activity 当前activity对象
 * @param color    状态栏的颜色
 */
fun setStatusBarWithTheme(activity: Activity?, color: Int) {
    // Does nothing below API 23. LIGHT_STATUS_BAR draws dark icons, so color should be light, and
    // the assignment replaces any earlier systemUiVisibility flags.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
    activity?.run {
        val window = this.window
        //取消半透明状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        //允许绘制系统栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}

fun Int.sp(context: Context): Int {
    val fontScale = context.resources.displayMetrics.scaledDensity
    // scaledDensity includes the user's font scale, and +0.5 rounds positive results: 14 at 2.625
    // gives 36.75+0.5, so 37.
    return (this * fontScale + 0.5f).toInt()
}

/**
 * 使用浏览器打开一个url
 *
 */
fun startActivityByUrl(context: Context?, url1: String) {
    context?.run {
        if (TextUtils.isEmpty(url1)) {
            return
        }
        var newUrl = url1
        if (!newUrl.startsWith("http://") && !newUrl.startsWith("https://") && !TextUtils.isEmpty(newUrl)) {
            newUrl = "http://" + newUrl
        }
        try {
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            val contentUrl = Uri.parse(newUrl)
            intent.data = contentUrl
            startActivity(intent)
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
    }
}

//将dp值转换为像素
val Int.dp: Int
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics).toInt()

//保留2位小数
val Float.two: Float
    get() {
        // Truncates toward zero instead of rounding: 3.456 gives 345/100f, about 3.45, and -1.239
        // gives about -1.23.
        return (this * 100).toInt() / 100f
    }
