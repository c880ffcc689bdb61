/*
 * Draws a looping loading indicator: a white rounded-rectangle outline in the lower half of the
 * content area, a stroke segment one sixth of the outline's length that travels around it, and
 * three filled squares that rise one after another and then drop back one after another.
 * onSizeChanged derives every size from the content width and height and then calls
 * startAnimation. progressAnimator moves the segment and, on each repeat, restarts the
 * rise-then-bounce sequence. The animator callbacks write segmentStart, boxY and phase, and onDraw
 * reads those fields to draw each frame.
 */
package com.hpplay.sdk.source.browser.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.LinearInterpolator;

import java.math.BigDecimal;

public class LoadingView extends View {
    /**
     * Starting value only; onSizeChanged replaces it with one eighteenth of the content width.
     */
    private float strokeWidth = 6f;
    /**
     * Pixel radius of the outline corners; it also moves the segment's starting point, see the
     * progress update listener.
     */
    private int cornerRadius = 10;
    private Path outlinePath;
    private Paint strokePaint;
    private Paint fillPaint;
    private PathMeasure pathMeasure;

    /**
     * Distances along the outline as measured by pathMeasure, in pixels.
     */
    private float segmentStart;
    private float segmentLength;
    private float pathLength;

    private Path segmentPath;
    /**
     * Holds the piece of the segment that runs past the end of the outline and continues from
     * distance 0.
     */
    private Path wrapSegmentPath;

    private RectF firstBox;
    private RectF secondBox;
    private RectF thirdBox;

    private float boxSize;
    private float boxGap;
    /**
     * Top edge of the box that is moving now, in the translated canvas where y 0 is the outline's
     * top edge.
     */
    private float boxY;
    private float topY;
    /**
     * Negative, so a box moved here sits above the outline.
     */
    private float bottomY;

    private float verticalMargin;

    private Path firstBoxPath;
    private Path secondBoxPath;
    private Path thirdBoxPath;

    private int contentWidth;
    private int contentHeight;

    private ValueAnimator progressAnimator;
    private ValueAnimator stretchAnimator;
    private ValueAnimator bounceAnimator;

    // Selects which box is currently moving (1/4: first, 2/5: second, otherwise: third)
    private int phase = 1;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * One lap of the segment in milliseconds; each of the six box moves takes duration / 6 = 264
     * ms, so three rises and three falls fill exactly one lap.
     */
    private int duration = 1584;

    private boolean running = false;

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initObjects();
    }

    private void initObjects() {
        outlinePath = new Path();

        strokePaint = new Paint();
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setAntiAlias(true);

        fillPaint = new Paint();
        fillPaint.setColor(Color.WHITE);
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);

        firstBox = new RectF();
        secondBox = new RectF();
        thirdBox = new RectF();

        firstBoxPath = new Path();
        secondBoxPath = new Path();
        thirdBoxPath = new Path();

        segmentPath = new Path();
        wrapSegmentPath = new Path();
    }

    /**
     * Plays the box sequence once: stretchAnimator runs three times linearly from topY to bottomY,
     * then bounceAnimator runs three times from bottomY to topY. Stretch start sets phase to 1 and
     * its two repeats give 2 and 3; bounce start gives 4 and its repeats give 5 and 6, so boxes
     * one to three rise in turn and then fall in the same order.
     */
    private void startBounceSequence() {
        // Both animators are built once; their range is refreshed from topY and bottomY below.
        if (stretchAnimator == null) {
            stretchAnimator = ValueAnimator.ofFloat(topY, bottomY);
            stretchAnimator.setDuration(duration / 6);
            stretchAnimator.setRepeatCount(2);
            stretchAnimator.setInterpolator(new LinearInterpolator());
            stretchAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    boxY = (float) animation.getAnimatedValue();
                }
            });
            stretchAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationRepeat(Animator animation) {
                    super.onAnimationRepeat(animation);
                    phase++;
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    phase = 1;
                }
            });
        }

        if (bounceAnimator == null) {
            bounceAnimator = ValueAnimator.ofFloat(bottomY, topY);
            bounceAnimator.setDuration(duration / 6);
            bounceAnimator.setRepeatCount(2);
            bounceAnimator.setInterpolator(new BounceInterpolator());
            bounceAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    boxY = (float) animation.getAnimatedValue();
                }
            });
            bounceAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationRepeat(Animator animation) {
                    super.onAnimationRepeat(animation);
                    phase++;
                }

                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    phase++;
                }
            });
        }

        // Ranges are reset on every call because topY and bottomY change whenever the view is
        // resized.
        stretchAnimator.setFloatValues(topY, bottomY);
        bounceAnimator.setFloatValues(bottomY, topY);
        // A new set each time; bounceAnimator begins only after all three stretch runs end.
        AnimatorSet set = new AnimatorSet();
        set.play(stretchAnimator).before(bounceAnimator);
        set.start();
    }

    public void cancelAnimators() {
        // Cleared here so that startAnimation can run again afterwards.
        running = false;
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        if (stretchAnimator != null) {
            stretchAnimator.cancel();
        }
        if (bounceAnimator != null) {
            bounceAnimator.cancel();
        }
    }

    public void startAnimation() {
        // pathLength is 0 until the first onSizeChanged, so nothing starts before the outline
        // exists, and a second call while running does nothing.
        if (pathLength <= 0 || running) return;

        // Puts all three boxes at their resting height topY before any box moves.
        updateBoxes();
        cancelAnimators();

        running = true;

        if (progressAnimator == null) {
            progressAnimator = ValueAnimator.ofFloat(0, pathLength);
            progressAnimator.setDuration(duration);
            progressAnimator.setRepeatCount(ValueAnimator.INFINITE);
            progressAnimator.setInterpolator(new LinearInterpolator());
            progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Shifts the start back so the segment begins just before the path's end.
                    // Example: pathLength 600, segmentLength 100 and cornerRadius 10 give offset
                    // 480; value 0 gives start 480, and value 200 gives 680 % 600 = 80.
                    final float offset = pathLength - segmentLength - cornerRadius * 2;
                    float value = (float) animation.getAnimatedValue();
                    segmentStart = (value + offset) % pathLength;
                    invalidate();
                }
            });
            progressAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationRepeat(Animator animation) {
                    super.onAnimationRepeat(animation);
                    // Each repeat is one full lap, so restarting the box sequence here keeps the
                    // boxes in step with the segment.
                    startBounceSequence();
                }
            });
        }

        // Refreshes the range in case pathLength changed since the animator was built.
        progressAnimator.setFloatValues(0, pathLength);
        progressAnimator.start();
        startBounceSequence();
    }

    private void updateBoxes() {
        float leftBase = strokeWidth + boxGap * 2;
        firstBox.set(leftBase, topY, leftBase + boxSize, topY + boxSize);
        secondBox.set(firstBox.left + boxSize + boxGap, topY, firstBox.left + boxSize + boxGap + boxSize, topY + boxSize);
        thirdBox.set(secondBox.left + boxSize + boxGap, topY, secondBox.left + boxSize + boxGap + boxSize, topY + boxSize);
        firstBoxPath.reset();
        secondBoxPath.reset();
        thirdBoxPath.reset();
        firstBoxPath.addRect(firstBox, Path.Direction.CW);
        secondBoxPath.addRect(secondBox, Path.Direction.CW);
        thirdBoxPath.addRect(thirdBox, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Moves the origin to the content's left edge and its vertical middle; the outline and the
        // boxes are laid out relative to this point.
        canvas.translate(getPaddingLeft(), getPaddingTop() + contentHeight / 2);
        segmentPath.reset();
        // getSegment clamps the stop distance to the path length, so this draws only up to the end
        // of the outline.
        pathMeasure.getSegment(segmentStart, segmentStart + segmentLength, segmentPath, true);
        canvas.drawPath(segmentPath, strokePaint);
        float endDist = segmentStart + segmentLength;
        // Example: start 550 and length 100 on a 600 path end at 650, so the remaining piece from
        // 0 to 50 is drawn as well.
        if (endDist > pathLength) {
            wrapSegmentPath.reset();
            pathMeasure.getSegment(0f, endDist - pathLength, wrapSegmentPath, true);
            canvas.drawPath(wrapSegmentPath, strokePaint);
        }
        drawBoxes(canvas);
    }

    /**
     * Moves only the box selected by phase to boxY; the other two keep the rectangle they were
     * last given, so a raised box stays up until its falling phase.
     */
    private void drawBoxes(Canvas canvas) {
        float leftBase = strokeWidth + boxGap * 2;
        switch (phase) {
            case 1:
            case 4:
                firstBox.set(leftBase, boxY, leftBase + boxSize, boxY + boxSize);
                firstBoxPath.reset();
                firstBoxPath.addRect(firstBox, Path.Direction.CW);
                break;
            case 2:
            case 5:
                secondBox.set(leftBase + boxSize + boxGap, boxY, leftBase + boxSize + boxGap + boxSize, boxY + boxSize);
                secondBoxPath.reset();
                secondBoxPath.addRect(secondBox, Path.Direction.CW);
                break;
            default:
                thirdBox.set(secondBox.left + boxSize + boxGap, boxY, secondBox.left + boxSize + boxGap + boxSize, boxY + boxSize);
                thirdBoxPath.reset();
                thirdBoxPath.addRect(thirdBox, Path.Direction.CW);
                break;
        }
        canvas.drawPath(firstBoxPath, fillPaint);
        canvas.drawPath(secondBoxPath, fillPaint);
        canvas.drawPath(thirdBoxPath, fillPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Content size excludes padding; every later size is derived from these two values.
        contentWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        contentHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // Example: a content width of 180 gives a stroke width of 10.00.
        strokeWidth = roundedDivide(contentWidth, 18);
        strokePaint.setStrokeWidth(strokeWidth);
        outlinePath.reset();
        strokePaint.setColor(Color.WHITE);
        // Inset by half the stroke so the line stays inside the content, and limited to half the
        // content height.
        bounds = new RectF(strokeWidth / 2f, 0, contentWidth - strokeWidth / 2f, contentHeight / 2 - strokeWidth / 2f);
        outlinePath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        pathMeasure = new PathMeasure(outlinePath, false);
        pathLength = pathMeasure.getLength();
        segmentLength = pathLength / 6;
        // Example: width 180 and stroke 10 give (180 - 20) / 15 = 10.67, so boxSize is about
        // 32.01.
        boxGap = roundedDivide(contentWidth - strokeWidth * 2, 15);
        boxSize = boxGap * 3;
        // Half of the height left over inside the outline after one box and one and a half
        // strokes; topY adds the stroke to it so a resting box sits inside the outline.
        verticalMargin = roundedDivide(bounds.height() - boxSize - strokeWidth * 1.5f, 2);
        topY = strokeWidth + verticalMargin;
        bottomY = -(bounds.height() - verticalMargin);
        // Starts drawing as soon as sizes are known; startAnimation returns at once if already
        // running.
        startAnimation();
    }

    // Divides with two decimal places, rounding half up
    private float roundedDivide(float a, float b) {
        // Float.toString gives the short decimal form of the float, so the quotient is rounded
        // from that exact decimal value rather than from the binary expansion.
        BigDecimal bd1 = new BigDecimal(Float.toString(a));
        BigDecimal bd2 = new BigDecimal(Float.toString(b));
        BigDecimal divide = bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_UP);
        return divide.floatValue();
    }

    /**
     * The outline rectangle; its height also sets verticalMargin and bottomY.
     */
    private RectF bounds;
}
