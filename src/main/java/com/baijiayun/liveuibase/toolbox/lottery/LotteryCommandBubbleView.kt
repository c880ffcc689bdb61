/*
 * Shows the command for a command-based lottery in a bubble with a countdown area, built from an
 * inflated layout. Setup in init binds the views and paints the bubble background from the theme's
 * brand container color, with a common corner radius and a 1 px stroke. It also wires clicks on
 * the bubble to the callback. After that, the setters change the two texts and show or hide each
 * part.
 */
package com.baijiayun.liveuibase.toolbox.lottery

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.databinding.BjyBaseLotteryCommandBubbleContainerBinding

/**
 * 口令抽奖的口令气泡
 */
class LotteryCommandBubbleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs) {

    private lateinit var binding: BjyBaseLotteryCommandBubbleContainerBinding
    private var bubbleClickListener: ((String) -> Unit)? = null

    /**
     * Runs during construction, so binding is ready before any setter is called.
     */
    init {
        init(context)
    }

    private fun init(context: Context) {
        inflate(context, R.layout.bjy_base_lottery_command_bubble_container, this)
        // Binds from the inflated root_container child, not from this view itself.
        binding = BjyBaseLotteryCommandBubbleContainerBinding.bind(findViewById(R.id.root_container))
        binding.commandBubbleContainer.setOnClickListener {
            // Reads the text at click time, so the callback gets the latest value set by
            // setCommandText.
            bubbleClickListener?.invoke(binding.commandTv.text.toString())
        }
        binding.commandBubbleContainer.setBackground(
            DrawableBuilder()
                .solidColor(
                    ThemeDataUtil.getColorFromThemeConfigByAttrId(
                        context,
                        R.attr.base_theme_brand_container_color
                    )
                )
                .cornerRadius(context.resources.getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius))
                .strokeWidth(1)
                .strokeColor(ContextCompat.getColor(context, R.color.base_bg_stroke))
                .build()
        )
    }

    fun setCommandText(text: String) {
        binding.commandTv.text = text
    }

    fun setCountdownText(text: String) {
        binding.commandCountdownTv.text = text
    }

    /**
     * Hidden parts use GONE, so they take no space in the layout.
     */
    fun setCountdownContainerVisible(visible: Boolean) {
        binding.commandCountdownContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setBubbleContainerVisible(visible: Boolean) {
        binding.commandBubbleContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Passing null clears the callback, and clicks then do nothing.
     */
    fun setBubbleClickListener(listener: ((String) -> Unit)?) {
        bubbleClickListener = listener
    }

}
