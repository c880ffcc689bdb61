/*
 * Draws a ring made of a stroked track and a progress arc whose paint carries a linear gradient,
 * for progress from 0 to 100. setProgress, also reached through the ringProgress binding, clamps
 * the value, rebuilds the shader and invalidates. onSizeChanged sets the arc bounds and then
 * rebuilds the shader as well, because the gradient endpoints depend on both the size and the
 * progress. onDraw reads only progress, arcBounds and the two paints.
 */
package com.fenroto.core.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

/**
 * 渐变环形进度视图.
 * <p>
 * 绘制一条圆环，背景为浅灰色轨道，进度部分使用线性渐变色：
 * #FFE100 → #FFB501.
 */
public class GradientRingProgressView extends View {

    /**
     * Both paints get the same stroke width and round caps once in the constructor; afterwards
     * only the progress paint's shader and colour change.
     */
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private float strokeWidth;
    private int progress;

    private static final int TRACK_COLOR = 0xFFFAFAFA;
    private static final int GRADIENT_START_COLOR = 0xFFFFE100;
    private static final int GRADIENT_END_COLOR = 0xFFFFB501;
    private static final float STROKE_WIDTH_DP = 6f;
    private static final float START_ANGLE = -90f;

    public GradientRingProgressView(Context context) {
        this(context, null);
    }

    @BindingAdapter("ringProgress")
    public static void setRingProgress(GradientRingProgressView view, int progress) {
        view.setProgress(progress);
    }

    public GradientRingProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        float density = context.getResources().getDisplayMetrics().density;
        // For example, at density 3 the stroke is 18px wide.
        strokeWidth = STROKE_WIDTH_DP * density;

        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setColor(TRACK_COLOR);
        trackPaint.setStrokeWidth(strokeWidth);

        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(strokeWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int p = progress;
        // Maps 0..100 onto 0..360 degrees, so 25 gives 90.
        float filledSweep = p / 100f * 360f;

        if (p <= 0) {
            canvas.drawArc(arcBounds, START_ANGLE, 360f, false, trackPaint);
            return;
        }

        // At 100 the progress arc fills the whole ring, so the track is skipped. Otherwise the
        // track runs clockwise from the top over the unfilled part, and the progress arc runs
        // counter-clockwise from the same start, so the two together close the circle.
        if (p < 100) {
            float trackStart = START_ANGLE;
            canvas.drawArc(arcBounds, trackStart, 360f - filledSweep, false, trackPaint);
        }

        canvas.drawArc(arcBounds, START_ANGLE, -filledSweep, false, progressPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The view is inset by half the stroke because the stroke is centred on the oval edge;
        // without the inset it would be cut at the view bounds.
        float pad = strokeWidth / 2f;
        arcBounds.set(pad, pad, w - pad, h - pad);
        updateProgressShader();
    }

    public void setProgress(int progress) {
        // Clamps to 0..100, so 150 becomes 100 and -5 becomes 0. An unchanged value skips the
        // shader rebuild and the redraw.
        int clamped = Math.max(0, Math.min(100, progress));
        if (this.progress != clamped) {
            this.progress = clamped;
            updateProgressShader();
            invalidate();
        }
    }

    private void updateProgressShader() {
        // Before the view has a size, or at zero progress, there are no arc endpoints to place, so
        // the paint falls back to a solid colour with no shader.
        if (getWidth() <= 0 || getHeight() <= 0 || progress <= 0) {
            progressPaint.setShader(null);
            progressPaint.setColor(GRADIENT_START_COLOR);
            return;
        }

        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = arcBounds.width() / 2f;

        float sweepAngle = progress / 100f * 360f;

        // Android 画布角度为顺时针（0 度在 x 轴正方向，90 度在 y 轴正方向）
        // start 在起始角度，end 在起始角度 - sweepAngle 的方向上
        double startRad = Math.toRadians(START_ANGLE);
        // The sweep is subtracted because the arc is drawn counter-clockwise. For example, at
        // progress 25 the start angle of -90° gives the top point (cx, cy - radius) and the end
        // angle of -180° gives the left point (cx - radius, cy), so the gradient runs from the
        // arc's start to its end.
        double endRad = Math.toRadians(START_ANGLE - sweepAngle);

        float sx = cx + (float) Math.cos(startRad) * radius;
        float sy = cy + (float) Math.sin(startRad) * radius;
        float ex = cx + (float) Math.cos(endRad) * radius;
        float ey = cy + radius * (float) Math.sin(endRad);

        Shader shader = new LinearGradient(
                sx, sy, ex, ey,
                GRADIENT_START_COLOR, GRADIENT_END_COLOR, Shader.TileMode.CLAMP);
        progressPaint.setShader(shader);
    }
}
