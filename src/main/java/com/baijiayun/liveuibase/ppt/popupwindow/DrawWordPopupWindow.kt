/*
 * Popup for text colour and size; each pick from the base window is written to RouterViewModel's
 * drawColorChange or drawTextSizeChange, and pad devices get direction mode 1.
 */
package com.baijiayun.liveuibase.ppt.popupwindow

import android.content.Context

import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.baijiayun.liveuibase.widgets.toolbar.BaseDrawTextSettingWindow
import com.baijiayun.liveuibase.widgets.toolbar.ColorSelectData

class DrawWordPopupWindow(context: Context, private val routerViewModel: RouterViewModel) : BaseDrawTextSettingWindow(context) {

    init {
        if (DisplayUtils.isPad(context)) {
            setDirectionMode(1)
        }
    }

    override fun onChangeColor(data: ColorSelectData?) {
        routerViewModel.drawColorChange.value = (data)
    }

    /**
     * The size is passed on unchanged, with no range check here.
     */
    override fun onChangeTextSize(size: Int) {
        routerViewModel.drawTextSizeChange.value = (size)
    }
}
