/*
 * Forwards video setup and lifecycle calls to the player handed to initPlayer. initPlayer must run
 * first: setupOnlineVideoWithId, setupOnlineVideoWithVideoItem, reset and onDestroy all call that
 * player with no null check, so an earlier call throws NullPointerException.
 */
package com.baijiayun.videoplayer.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.baijiayun.videoplayer.IBJYVideoPlayer;
import com.baijiayun.videoplayer.bean.VideoItem;
import com.baijiayun.videoplayer.render.AspectRatio;

/**
 * The player's view. The player stand-in has no media, so the view draws a black surface and passes
 * setup calls to its player; it has no view components that send or take events.
 */
public class BJYVideoView extends FrameLayout {
    public interface IComponentEventListener {
        void onReceiverEvent(int eventCode, Bundle bundle);
    }

    private IBJYVideoPlayer player;
    /**
     * Fits the parent until setAspectRatio gives another value.
     */
    private AspectRatio aspectRatio = AspectRatio.AspectRatio_FIT_PARENT;
    private int renderType;
    private IComponentEventListener componentEventListener;

    public BJYVideoView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    public void initPlayer(IBJYVideoPlayer player) {
        this.player = player;
    }

    public void setAspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void setRenderType(int renderType) {
        this.renderType = renderType;
    }

    public void sendCustomEvent(int eventCode, Bundle bundle) {
    }

    public void setComponentEventListener(IComponentEventListener listener) {
        componentEventListener = listener;
    }

    public void setComponentVisibility(int visibility) {
    }

    public void setupOnlineVideoWithId(long videoId, String token) {
        player.setupOnlineVideoWithId(videoId, token);
    }

    public void setupOnlineVideoWithVideoItem(VideoItem videoItem) {
        player.setupOnlineVideoWithVideoItem(videoItem);
    }

    /**
     * reset stops the player but keeps it; only onDestroy releases it.
     */
    public void reset() {
        player.stop();
    }

    /**
     * Releases the player given to initPlayer; calling this before initPlayer throws
     * NullPointerException.
     */
    public void onDestroy() {
        player.release();
    }
}
