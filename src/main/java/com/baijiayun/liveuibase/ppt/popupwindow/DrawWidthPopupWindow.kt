/*
 * Popup for stroke width and colour that relays each choice from the base window into
 * RouterViewModel's drawWidthChange or drawColorChange; showMarker goes straight to the base
 * class.
 */
package com.baijiayun.liveuibase.ppt.popupwindow

import android.content.Context

import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.baijiayun.liveuibase.widgets.toolbar.BaseDrawWidthSettingWindow
import com.baijiayun.liveuibase.widgets.toolbar.ColorSelectData
import com.baijiayun.liveuibase.widgets.toolbar.WidthSelectData

class DrawWidthPopupWindow
constructor(showMarker: Boolean, context: Context, private val routerViewModel: RouterViewModel) : BaseDrawWidthSettingWindow(showMarker, context) {
    init {
        // Pad devices use direction mode 1; other devices keep the base class default.
        if (DisplayUtils.isPad(context)) {
            setDirectionMode(1)
        }
    }

    override fun onChangeColor(colorSelectData: ColorSelectData) {
        routerViewModel.drawColorChange.value = (colorSelectData)
    }

    override fun onChangeWidth(widthSelectData: WidthSelectData) {
        routerViewModel.drawWidthChange.value = (widthSelectData)
    }
}
