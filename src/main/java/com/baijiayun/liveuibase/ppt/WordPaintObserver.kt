/*
 * Handles incoming text for the board: non-null text requests Text shape mode through the router
 * model without invalidation, checks the word-brush toolbar item and passes the text to the PPT
 * view. Null values are ignored.
 */
package com.baijiayun.liveuibase.ppt

import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.liveuibase.base.BaseUIConstant
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.baijiayun.liveuibase.widgets.toolbar.ShapeChangeData

internal class WordPaintObserver(private val model: RouterViewModel, private val fragment: BasePPTFragment) : (String?) -> Unit {
    override fun invoke(value: String?) {
        if (value != null) {
            val data = ShapeChangeData(BaseUIConstant.SelectSrc.Text,
                    LPConstants.PPTEditMode.ShapeMode,
                    LPConstants.ShapeType.Text)
            data.setNeedInvalidate(false)
            model.actionNavigateToPPTDrawing.value = data
            fragment.updateToolbarItemCheck(fragment.wordBrushCheckImageView, true)
            fragment.pptView.setEditText(value)
        }
    }
}
