/*
 * Draws a horizontal progress bar with a maximum of 100 and then, on top of the bar, the current
 * progress as "N%", centred in white 12sp text. One setter recolours the text and redraws; the
 * other tints the progress drawable. Both parse the colour through parse, which returns null on
 * failure so that nothing changes.
 */
package com.baijiayun.liveuibase.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal loading bar that writes its percentage over the bar; bar and text colours can come from the partner config.
 */
public class LoadingProgressBar extends ProgressBar {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LoadingProgressBar(Context context) {
        this(context, null);
    }

    public LoadingProgressBar(Context context, AttributeSet attrs) {
        // Passing the horizontal style attribute gives a flat bar rather than a spinner, even when
        // attrs is null.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 12 times scaledDensity is 12sp in pixels; for example, 36px at a scale of 3.
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** A colour string such as "#FFFFFF"; an empty or bad one keeps the current colour. */
    public void setDescColor(String color) {
        Integer parsed = parse(color);
        if (parsed != null) {
            textPaint.setColor(parsed);
            invalidate();
        }
    }

    public void setProgressBarColor(String color) {
        Integer parsed = parse(color);
        if (parsed != null) {
            // Only the bar is tinted; the text keeps the textPaint colour.
            setProgressTintList(ColorStateList.valueOf(parsed));
        }
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Centres the text vertically: ascent is negative, so subtracting the mean of descent and
        // ascent moves the baseline down by half the glyph height. For a height of 40, an ascent
        // of -11 and a descent of 3, y = 20 + 4 = 24.
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(getProgress() + "%", getWidth() / 2f, y, textPaint);
    }

    private static Integer parse(String color) {
        if (TextUtils.isEmpty(color)) return null;
        try {
            // parseColor throws IllegalArgumentException for an unknown colour, which is caught
            // below and turned into null.
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
