// Stand-in for GSYVideoPlayer's base player (the player engine is not served): back/fullscreen buttons, a
// fullscreen flag (the same view serves as the fullscreen player), thumb and lock listener.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;

/**
 * Tracks fullscreen with one flag: startWindowFullscreen sets it, and quitFullscreen clears it and
 * reports onQuitFullscreen, returning false when the player is not fullscreen.
 */
public abstract class GSYBaseVideoPlayer extends GSYVideoView {
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected View mThumbImageView;
    protected LockClickListener mLockClickListener;
    protected boolean mIfCurrentIsFullscreen;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSYBaseVideoPlayer getCurrentPlayer() {
        return this;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public void setThumbImageView(View view) {
        mThumbImageView = view;
    }

    public View getThumbImageView() {
        return mThumbImageView;
    }

    public void setLockClickListener(LockClickListener listener) {
        mLockClickListener = listener;
    }

    public boolean isRotateWithSystem() {
        return true;
    }

    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        mIfCurrentIsFullscreen = true;
        return this;
    }

    @Override
    public boolean quitFullscreen() {
        if (!mIfCurrentIsFullscreen) {
            return false;
        }
        mIfCurrentIsFullscreen = false;
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle);
        }
        return true;
    }

    /**
     * Copies only the url, title, speed, callback and lock listener.
     */
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mTitle = from.mTitle;
        to.mSpeed = from.mSpeed;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mLockClickListener = from.mLockClickListener;
    }
}
