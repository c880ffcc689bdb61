/*
 * Popup that lets the user pick a drawing shape, colour and width, and passes each choice on by
 * setting a value on the matching RouterViewModel field (drawGraphChange, drawColorChange,
 * drawWidthChange). The base window drives the callbacks and this class only relays them; on pad
 * devices it also sets direction mode 1.
 */
package com.baijiayun.liveuibase.ppt.popupwindow

import android.content.Context

import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.baijiayun.liveuibase.widgets.toolbar.BaseGraphMenuWindow
import com.baijiayun.liveuibase.widgets.toolbar.ColorSelectData
import com.baijiayun.liveuibase.widgets.toolbar.WidthSelectData

class DrawGraphPopupWindow(context: Context, private val routerViewModel: RouterViewModel) : BaseGraphMenuWindow(context) {

    private var defaultDrawable: OnShapeChangeModel? = null

    init {
        // Runs after the field initializer above, so it publishes whatever defaultDrawable holds
        // at this point.
        onChangeShape(defaultDrawable)
        if (DisplayUtils.isPad(context)) {
            setDirectionMode(1)
        }
    }

    override fun initDefaultDrawable(defaultDrawable: OnShapeChangeModel?) {
        this.defaultDrawable = defaultDrawable
    }

    override fun onChangeColor(data: ColorSelectData?) {
        routerViewModel.drawColorChange.value = (data)
    }

    override fun onChangeShape(model: OnShapeChangeModel?) {
        routerViewModel.drawGraphChange.value = (model)
    }

    override fun onChangeWidth(widthSelectData: WidthSelectData) {
        routerViewModel.drawWidthChange.value = (widthSelectData)
    }
}
