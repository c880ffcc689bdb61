// Stand-in for GSYVideoPlayer's video view (the player engine is not served): no decoding; it keeps the play
// state and a play clock (position advances with time and speed while playing) and reports prepared/error.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

/**
 * Keeps a play clock in two fields. startPlayLogic registers this view with the manager and posts
 * a prepare step, which starts the clock at the seek start. While playing, position is the stored
 * offset plus elapsed uptime times speed. Pausing folds the elapsed time into the offset; resume
 * and seekTo restart the timer.
 */
public abstract class GSYVideoView extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl;
    protected String mTitle;
    protected long mSeekOnStart;
    protected float mSpeed = 1f;
    protected GSYSampleCallBack mVideoAllCallBack;
    private long positionMs;
    private long playingSince;

    public GSYVideoView(Context context) {
        super(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        release();
        mUrl = url;
        mTitle = title;
        return true;
    }

    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    /** Prepares the set url on the main thread: an empty url fails, any other one starts playing. */
    public void startPlayLogic() {
        mCurrentState = CURRENT_STATE_PREPAREING;
        GSYVideoManager.instance().setListener(this);
        changeUiToPreparingShow();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mCurrentState != CURRENT_STATE_PREPAREING) {
                return;
            }
            if (mUrl == null || mUrl.isEmpty()) {
                mCurrentState = CURRENT_STATE_ERROR;
                if (mVideoAllCallBack != null) {
                    mVideoAllCallBack.onPlayError(mUrl, -1, "no url");
                }
                return;
            }
            positionMs = mSeekOnStart;
            playingSince = SystemClock.uptimeMillis();
            mCurrentState = CURRENT_STATE_PLAYING;
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onPrepared(mUrl, mTitle);
            }
        });
    }

    protected void changeUiToPreparingShow() {
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public long getCurrentPositionWhenPlaying() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            return positionMs + (long) ((SystemClock.uptimeMillis() - playingSince) * mSpeed);
        }
        return positionMs;
    }

    public void seekTo(long position) {
        positionMs = position;
        playingSince = SystemClock.uptimeMillis();
    }

    public void setSpeedPlaying(float speed, boolean soundTouch) {
        // Folding in the time played so far keeps the old rate for it: after 4000 ms at speed 1,
        // switching to 2 and waiting 1000 ms gives 6000.
        seekTo(getCurrentPositionWhenPlaying());
        mSpeed = speed;
    }

    public float getSpeed() {
        return mSpeed;
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            positionMs = getCurrentPositionWhenPlaying();
            mCurrentState = CURRENT_STATE_PAUSE;
        }
    }

    public void onVideoResume(boolean seek) {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            playingSince = SystemClock.uptimeMillis();
            mCurrentState = CURRENT_STATE_PLAYING;
        }
    }

    public void release() {
        mCurrentState = CURRENT_STATE_NORMAL;
        positionMs = 0;
        if (GSYVideoManager.instance().listener() == this) {
            GSYVideoManager.instance().setListener(null);
        }
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    /** Leaves fullscreen if this view shows it; true when it did. */
    public boolean quitFullscreen() {
        return false;
    }
}
