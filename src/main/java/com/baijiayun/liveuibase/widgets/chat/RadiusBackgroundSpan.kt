/*
 * Draws a span's text over a rounded rectangle in its own color. getSize returns the text width
 * plus the corner radius on each side and caches it in mSize. draw sizes the rectangle from that
 * cached width, so draw relies on getSize having run first for the same text.
 */
package com.baijiayun.liveuibase.widgets.chat

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/**
 * 圆角背景span
 */
class RadiusBackgroundSpan : ReplacementSpan {
    private var mSize = 0
    private var mColor = 0
    private var mRadius = 0
    /**
     * Zero means no text color was given, and draw then keeps the paint's own color for the text.
     */
    private var mTextColor = 0
    /**
     *
     * @param color 背景的颜色
     * `int color = Color .parseColor("#0000FF");`<br></br>
     * @param radius 背景的圆角大小
     */
    constructor(color: Int, radius: Int) {
        mColor = color
        mRadius = radius
    }

    /**
     *
     * @param color 背景的颜色
     * @param textColor 文字的颜色
     * `int color = Color .parseColor("#0000FF");`<br></br>
     * @param radius 背景的圆角大小
     */
    constructor(color: Int, textColor: Int, radius: Int) {
        mColor = color
        mTextColor = textColor
        mRadius = radius
    }

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val color = paint.color
        paint.color = mColor
        paint.isAntiAlias = true
        // The rectangle reaches 6px beyond both the ascent and the descent, so the background
        // stands taller than the glyphs.
        val rectF = RectF(x, y + paint.ascent() - 6, x + mSize, y + 6 + paint.descent())
        canvas.drawRoundRect(rectF, mRadius.toFloat(), mRadius.toFloat(), paint)
        if (mTextColor == 0) {
            paint.color = color
        } else {
            paint.color = mTextColor
        }
        canvas.drawText(text, start, end, x + mRadius, y.toFloat(), paint)
    }

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        // A text 50px wide with radius 8 gives 66. draw starts the text at x plus 8, which leaves
        // 8px of background on each side.
        mSize = paint.measureText(text, start, end).toInt() + mRadius * 2
        return mSize
    }

}
