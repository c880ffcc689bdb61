// Stand-in for GSYVideoPlayer's standard player (the player engine is not served): inflates the subclass's
// layout and adds a thumb area and back/fullscreen buttons; touch gestures are hooks only.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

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
        mBackButton = new ImageView(context);
        addView(mBackButton);
        mFullscreenButton = new ImageView(context);
        addView(mFullscreenButton);
        setOnTouchListener(this);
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
