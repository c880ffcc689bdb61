/*
 * While enabled, this seek bar measures and draws itself: a strip at the top shows the current
 * progress number, and the track and thumb sit below it. onMeasure adds the text height to the
 * track and thumb height. onDraw refreshes the progress text and its bounds, then draws the track,
 * the thumb and the text in that order, because drawText reads the thumb bounds that drawThumb has
 * just set. Size limits come from the styled attributes read in init, and the text size is held
 * between 30px and four sevenths of the thumb width. While disabled, both measuring and drawing
 * fall back to AppCompatSeekBar.
 */
package com.baijiayun.liveuibase.widgets.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat

import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.liveuibase.R

/**
 * 进度条
 */
class IndicatorSeekBar constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : AppCompatSeekBar(context, attrs, defStyleAttr) {
    /**
     * 最大宽度
     */
    private var maxWidthF = 0f
    /**
     * 最大高度
     */
    private var maxHeightF = 0f
    /**
     * 最小宽度
     */
    private var minWidthF = 0f
    /**
     * 最小高度
     */
    private var minHeightF = 0f
    /**
     * 最小文字大小
     */
    private var minTextSizePx = 30f
    /**
     * 最大文字大小
     */
    private var maxTextSizePx = 100f
    /**
     * 文本画笔
     */
    private val paint: Paint by lazy {
        // Created on first use with whatever textSizePx holds at that moment. setTextSize and
        // drawText later overwrite its size.
        Paint().also {
            it.color = ContextCompat.getColor(context,R.color.bjy_live_product_blue)
            it.textSize = textSizePx
            it.isFakeBoldText = true
            it.isAntiAlias = true
        }
    }

    /**
     * 显示的文字
     */
    private var progressText = "0"
    /**
     * 文字边框
     */
    private val textRect = Rect()

    /**
     * 文字大小
     */
    private var textSizePx = 30f

    /**
     * 设置文字大小，单位sp
     */
    fun setTextSize(textSize: Float) {
        // The cap is four sevenths of the thumb's current bounds width, and the floor is
        // minTextSizePx. The floor wins when the cap is lower, so a thumb with no bounds yet
        // always leaves the size at 30px.
        maxTextSizePx = thumb.bounds.width() / 7f * 4
        textSizePx = minTextSizePx.coerceAtLeast((DisplayUtils.sp2px(context, textSize) * 1.0f).coerceAtMost(maxTextSizePx))
        paint.textSize = textSizePx
        requestLayout()
    }

    /**
     * This setter only stores the value. It takes effect at the next measure and draw.
     */
    fun setMaxHeightF(maxHeightF: Float) {
        this.maxHeightF = maxHeightF
    }

    fun setMinHeightF(minHeightF: Float) {
        this.minHeightF = minHeightF
    }

    /**
     * 测量
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (isEnabled) {
            val drawable = this.progressDrawable ?: indeterminateDrawable
            val thumbHeight = if (thumb == null) 0 else thumb.intrinsicHeight
            var dw = 0
            var dh = 0
            if (drawable != null) {
                // Width is the drawable's intrinsic width limited to maxWidthF, then raised to
                // minWidthF. With the defaults 24 and 48, an intrinsic width of 100 gives 48.
                dw = minWidthF.coerceAtLeast(maxWidthF.coerceAtMost(drawable.intrinsicWidth * 1.0f)).toInt()
                // Height is clamped the same way and then raised to at least the thumb's height.
                dh = thumbHeight.coerceAtLeast(minHeightF.coerceAtLeast(maxHeightF.coerceAtMost(drawable.intrinsicHeight * 1.0f)).toInt())
            }
            dw += paddingLeft + paddingRight
            dh += paddingTop + paddingBottom

            progressText = progress.toString()
            paint.getTextBounds(progressText, 0, progressText.length, textRect)
            // Room for the progress number is reserved above the track and the thumb.
            dh += textRect.height()

            setMeasuredDimension(View.resolveSizeAndState(dw, widthMeasureSpec, 0),
                    View.resolveSizeAndState(dh, heightMeasureSpec, 0))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    override
    fun onDraw(canvas: Canvas) {
        if (isEnabled) {
            progressText = progress.toString()
            paint.getTextBounds(progressText, 0, progressText.length, textRect)
            drawTrack(canvas)
            drawThumb(canvas)
            drawText(canvas)
        } else {
            super.onDraw(canvas)
        }
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.IndicatorSeekBar)
        // Missing attributes default to 24px minimums and 48px maximums. Text size defaults to
        // 30px and is clamped to 30..100, since maxTextSizePx still holds its initial value here.
        minWidthF = typedArray.getDimensionPixelSize(R.styleable.IndicatorSeekBar_android_minWidth, 24) * 1.0f
        maxWidthF = typedArray.getDimensionPixelSize(R.styleable.IndicatorSeekBar_android_maxWidth, 48) * 1.0f
        minHeightF = typedArray.getDimensionPixelSize(R.styleable.IndicatorSeekBar_android_minHeight, 24) * 1.0f
        maxHeightF = typedArray.getDimensionPixelSize(R.styleable.IndicatorSeekBar_android_maxHeight, 48) * 1.0f
        textSizePx = minTextSizePx.coerceAtLeast(typedArray.getDimension(R.styleable.IndicatorSeekBar_progress_text_size, 30f).coerceAtMost(maxTextSizePx))
        typedArray.recycle()
    }

    private fun drawThumb(canvas: Canvas?) {
        canvas?.let {
            canvas.save()
            val thumb = thumb
            // The track is at most maxHeightF tall, and never taller than the space left below the
            // text strip and padding.
            val trackHeight = maxHeightF.toInt().coerceAtMost(canvas.height - paddingTop - paddingBottom - textRect.height())
            val thumbHeight = thumb.intrinsicHeight
            // Everything is shifted down by the text height. A thumb shorter than the track is
            // centered in it, and a taller one starts right under the text.
            val top = if (thumbHeight > trackHeight) textRect.height() else (trackHeight - thumbHeight) / 2 + textRect.height()
            val fixedProgress = progress * 1.0f / max
            // At progress 0 the thumb's left edge sits at paddingLeft. At max its right edge sits
            // at width minus paddingRight. With width 400, no padding, a 40px thumb and half
            // progress, left is 180.
            val left = fixedProgress * (canvas.width - paddingLeft - paddingRight - thumb.intrinsicWidth) + paddingLeft
            thumb.setBounds(left.toInt(), top, (left + thumb.intrinsicWidth).toInt(), thumbHeight + top)
            thumb.draw(canvas)
            canvas.restore()
        }
    }

    private fun drawText(canvas: Canvas?) {
        canvas?.let {
            canvas.save()
            val thumb = thumb
            // This is recomputed on each draw from the bounds drawThumb has just set, so the text
            // shrinks to fit a small thumb. For example, a 70px thumb caps the size at 40px.
            maxTextSizePx = thumb.bounds.width() / 7f * 4
            paint.textSize = minTextSizePx.coerceAtLeast(paint.textSize.coerceAtMost(maxTextSizePx))
            paint.getTextBounds(progressText, 0, progressText.length, textRect)
            val boundsWidth = thumb.bounds.centerX()
            val textRectWidth = textRect.width()
            // These lines center the text on the thumb's center. The baseline sits at the text
            // height, so the number fills the top strip.
            textRect.left = boundsWidth - textRectWidth / 2
            textRect.right = boundsWidth + textRectWidth / 2
            canvas.drawText(progressText,
                    1f * textRect.left,
                    1f * textRect.height(), paint)
            canvas.restore()
        }
    }

    private fun drawTrack(canvas: Canvas?) {
        canvas?.let {
            canvas.save()
            val track = progressDrawable ?: indeterminateDrawable
            val thumb = thumb
            val trackHeight = maxHeightF.toInt().coerceAtMost(canvas.height - paddingTop - paddingBottom - textRect.height())
            val thumbHeight = thumb.intrinsicHeight
            val thumbWidth = thumb.intrinsicWidth
            // This mirrors drawThumb: when the thumb is the taller one, the track is centered on
            // it instead.
            val top = if (thumbHeight > trackHeight) (thumbHeight - trackHeight) / 2 + textRect.height() else textRect.height()
            val left = thumbWidth / 2 + paddingLeft
            // The track runs from half a thumb width after paddingLeft to half a thumb width
            // before paddingRight, which is where the thumb's center sits at progress 0 and at
            // max. With width 400, no padding and a 40px thumb, it spans 20 to 380.
            track.setBounds(left, top, (canvas.width - paddingLeft - paddingRight - thumbWidth + left).toInt(), trackHeight + top)
            track.draw(canvas)
            canvas.restore()
        }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * This block runs for every constructor, after the property initializers above, so the styled
     * values overwrite their defaults.
     */
    init {
        init(context, attrs)
    }

}
