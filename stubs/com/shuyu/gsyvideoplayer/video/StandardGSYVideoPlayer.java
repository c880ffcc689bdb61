// Stand-in for GSYVideoPlayer's standard player (the player engine is not served): inflates the subclass's
// layout and adds a thumb area and back/fullscreen buttons; touch gestures are hooks only.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Builds its children at construction in this order: the subclass layout from getLayoutId, a thumb
 * container, then back and fullscreen buttons, each a blue square with a text label, so later
 * views are drawn above earlier ones.
 */
public class StandardGSYVideoPlayer extends GSYBaseVideoPlayer implements View.OnTouchListener {
    protected RelativeLayout mThumbImageViewLayout;
    protected boolean mChangePosition;
    protected boolean mChangeVolume;
    protected boolean mBrightness;

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public int getLayoutId() {
        return 0;
    }

    protected void init(Context context) {
        if (getLayoutId() != 0) {
            LayoutInflater.from(context).inflate(getLayoutId(), this);
        }
        mThumbImageViewLayout = new RelativeLayout(context);
        addView(mThumbImageViewLayout);
        mBackButton = button(context, Gravity.TOP | Gravity.START, "返回");
        mFullscreenButton = button(context, Gravity.TOP | Gravity.END, "全屏");
        setOnTouchListener(this);
    }

    /** A button in a corner: a plain placeholder square (the library's art is not served) with its word on it. */
    private ImageView button(Context context, int gravity, String word) {
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        TextView label = new TextView(context);
        label.setText(word);
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        // The label is a separate view, so the button passes its visibility on to keep the two
        // shown and hidden together.
        ImageView button = new ImageView(context) {
            @Override
            public void setVisibility(int visibility) {
                super.setVisibility(visibility);
                label.setVisibility(visibility);
            }
        };
        button.setImageDrawable(new ColorDrawable(0xFF2F6BFF));
        button.setContentDescription(word);
        addView(button, new LayoutParams(size, size, gravity));
        addView(label, new LayoutParams(size, size, gravity));
        return button;
    }

    @Override
    public void setThumbImageView(View view) {
        super.setThumbImageView(view);
        mThumbImageViewLayout.removeAllViews();
        mThumbImageViewLayout.addView(view);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    protected void touchLongPress(MotionEvent e) {
    }

    protected void touchSurfaceMove(float deltaX, float deltaY, float y) {
    }

    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
    }

    protected void dismissProgressDialog() {
    }

    protected void dismissVolumeDialog() {
    }

    protected void dismissBrightnessDialog() {
    }
}
