/*
 * Draws a select-all box whose background follows an int status: 0 is unselected, 1 is partly
 * selected and 2 is selected. The status starts from the selected_status XML attribute, defaulting
 * to 0. setSelectStatus replaces it and redraws the background.
 */
package com.baijiayun.liveuibase.toolbox.answerer.ranking

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.baijiayun.liveuibase.R

//选中都颜色 0 没选中 1 部分选中 2 全选中
class SelectAllView : View {
    private var selectedStatus: Int = 0

    /**
     * The code-only constructor reads no attributes, so the status stays 0.
     */
    constructor(context: Context) : super(context) {
        init(context, null)
    }

    /**
     * Chains down to the four-argument constructor, which reads the attributes.
     */
    constructor(context: Context, attributeSet: AttributeSet) :
            this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) :
            this(context, attributeSet, defStyleAttr, 0)

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int, defaultStyleRes: Int) :
            super(context, attributeSet, defStyleAttr, defaultStyleRes) {
        init(context, attributeSet)
    }

    private fun init(context: Context, attributeSet: AttributeSet?) {
        attributeSet?.let {
            // The typed array is recycled once the status is read.
            val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.SelectAllView)
            selectedStatus = typedArray.getInt(R.styleable.SelectAllView_selected_status, 0)
            typedArray.recycle()
        }
        updateBackground()
    }



    /**
     * Any status outside 0 to 2 falls to the unselected drawable.
     */
    private fun updateBackground() {
        when (selectedStatus) {
            0 -> background = ContextCompat.getDrawable(
                context,
                R.drawable.base_answer_ranking_unselected
            )

            1 -> background = ContextCompat.getDrawable(
                context,
                R.drawable.base_answer_ranking_part_selected
            )

            2 -> background =
                ContextCompat.getDrawable(context, R.drawable.base_answer_ranking_selected)

            else -> background = ContextCompat.getDrawable(
                context,
                R.drawable.base_answer_ranking_unselected
            )
        }
    }

    fun getSelectedStatus() = selectedStatus

    /**
     * Stores any int without checking. An out-of-range value draws as unselected but
     * getSelectedStatus returns it unchanged.
     */
    fun setSelectStatus(status: Int) {
        selectedStatus = status
        updateBackground()
    }
}
