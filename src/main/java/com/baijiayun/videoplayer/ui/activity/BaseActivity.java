/*
 * onCreate sets the orientation first, then reads the config, falling back to a new
 * VideoPlayerConfig when the extra is missing, and then creates a SimpleVideoPlayer for this
 * activity. onDestroy releases that player. Subclasses can therefore rely on both fields from the
 * end of super.onCreate until onDestroy.
 */
package com.baijiayun.videoplayer.ui.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.baijiayun.videoplayer.IBJYVideoPlayer;
import com.baijiayun.videoplayer.SimpleVideoPlayer;
import com.baijiayun.videoplayer.ui.bean.VideoPlayerConfig;

/**
 * Base of the player screens: holds the screen's player and its config (intent extra "videoConfig").
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected IBJYVideoPlayer bjyVideoPlayer;
    protected VideoPlayerConfig videoPlayerConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(getScreenOrientationAllow());
        videoPlayerConfig = (VideoPlayerConfig) getIntent().getSerializableExtra("videoConfig");
        // getSerializableExtra gives null when the extra is absent, and the default config spares
        // later code a null check.
        if (videoPlayerConfig == null) {
            videoPlayerConfig = new VideoPlayerConfig();
        }
        bjyVideoPlayer = new SimpleVideoPlayer(this);
    }

    /**
     * Whether the screen shows the network hint animation.
     */
    protected boolean supportWifiAnim() {
        return true;
    }

    /**
     * Subclasses override this to lock the orientation; the default UNSPECIFIED leaves the choice
     * to the system. It is called in onCreate before the config and player are set, so an override
     * must not use either field.
     */
    protected int getScreenOrientationAllow() {
        return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // bjyVideoPlayer was set in onCreate, so it is non-null here; release runs after
        // super.onDestroy.
        bjyVideoPlayer.release();
    }
}
