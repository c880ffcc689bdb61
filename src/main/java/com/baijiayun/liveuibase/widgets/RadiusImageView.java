/*
 * Clips the image view's drawing to a rectangle whose top-left and top-right corners are rounded
 * by the set radii, while the bottom corners stay square. The setters only store the radii. onDraw
 * rebuilds the clip path from the view's current size on each draw, so a new radius shows on the
 * next redraw.
 */
package com.baijiayun.liveuibase.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose top corners are clipped to the given radii (in pixels).
 */
public class RadiusImageView extends AppCompatImageView {
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private int leftTopRadius;
    private int rightTopRadius;

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLeftTopRadius(int leftTopRadius) {
        this.leftTopRadius = leftTopRadius;
    }

    public void setRightTopRadius(int rightTopRadius) {
        this.rightTopRadius = rightTopRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clipPath.reset();
        bounds.set(0, 0, getWidth(), getHeight());
        // The array holds x/y radius pairs clockwise from top-left (top-left, top-right,
        // bottom-right, bottom-left), so the four trailing zeros keep the bottom corners square.
        clipPath.addRoundRect(bounds, new float[]{leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius, 0, 0, 0, 0},
                Path.Direction.CW);
        // save and restore limit the clip to this view's own drawing, so later drawing on the same
        // canvas is not clipped.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
