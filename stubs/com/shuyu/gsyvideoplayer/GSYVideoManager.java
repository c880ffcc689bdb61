// Stand-in for GSYVideoPlayer's media manager (the player engine is not served): it tracks the playing player's clock.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.util.ArrayList;
import java.util.List;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private final List<VideoOptionModel> options = new ArrayList<>();
    private GSYVideoView listener;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public void setOptionModelList(List<VideoOptionModel> optionModelList) {
        options.clear();
        options.addAll(optionModelList);
    }

    public void setListener(GSYVideoView player) {
        listener = player;
    }

    public GSYVideoView listener() {
        return listener;
    }

    /** Milliseconds played by the current player, 0 with none. */
    public long getCurrentPosition() {
        return listener == null ? 0 : listener.getCurrentPositionWhenPlaying();
    }

    /** Leaves a fullscreen copy if one is showing; true when it did. */
    public static boolean backFromWindowFull(Context context) {
        GSYVideoView player = INSTANCE.listener;
        return player != null && player.quitFullscreen();
    }

    public static void releaseAllVideos() {
        if (INSTANCE.listener != null) {
            INSTANCE.listener.release();
        }
    }
}
