/*
 * Paints a filled circle centred in the view, then lets the image view draw the image on top; the
 * circle's colour starts transparent and changes through setCircleBackgroundColor.
 */
package com.baijiayun.livebase.widgets.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image drawn over a filled circle of the given background colour.
 */
public class RoundImageView extends AppCompatImageView {
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Colour 0 is fully transparent, so no circle is visible until a colour is set.
        circlePaint.setColor(0);
    }

    public void setCircleBackgroundColor(int color) {
        circlePaint.setColor(color);
        // Redraws so the new colour shows.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is half the shorter side: a 200×120 view gets radius 60, centred at (100,
        // 60).
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, circlePaint);
        // The image is drawn after the circle, so it covers the circle.
        super.onDraw(canvas);
    }
}
