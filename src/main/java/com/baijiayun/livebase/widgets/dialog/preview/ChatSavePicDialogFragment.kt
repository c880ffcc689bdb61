package com.baijiayun.livebase.widgets.dialog.preview

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.livebase.R
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.livebase.utils.LiveBaseUtils
import io.reactivex.disposables.Disposable

/**
 * 课堂聊天中保存图片到本地
 */
class ChatSavePicDialogFragment(private val pictureUrl: String) : BaseDialogFragment() {
    private var savePictureDisposable: Disposable? = null

    override fun getContentBackgroundColor(): Int = ContextCompat.getColor(contextReference, R.color.base_transparent)

    override fun getLayoutId(): Int {
        return R.layout.bjy_dialog_chat_save_pic
    }

    override fun init(savedInstanceState: Bundle?, argument: Bundle?) {
        hideTitleBar()
        `$`.id(R.id.dialog_save_pic).clicked {
            savePictureDisposable = LiveBaseUtils.savePictureToGallery(activity, pictureUrl).subscribe {
                RxUtils.dispose(savePictureDisposable)
                dismissAllowingStateLoss()
            }
        }
        `$`.id(R.id.dialog_save_pic_cancel).clicked { dismissAllowingStateLoss() }
    }

    override fun onDestroy() {
        RxUtils.dispose(savePictureDisposable)
        super.onDestroy()
    }

    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        val but = DisplayUtils.getScreenWidthPixels(contextReference)
        val screenHeightPixels = DisplayUtils.getScreenHeightPixels(contextReference)
        windowParams.run {
            width = Math.min(screenHeightPixels, but)
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            x = 0
            y = 0
            windowAnimations = R.style.BJYLiveBaseSendMsgDialogAnim
        }
    }
}
