// Stand-in for the vendor live/playback SDK: the video player interface the playback UI drives.
package com.baijiayun.videoplayer;

import com.baijiayun.constant.VideoType;
import com.baijiayun.videoplayer.bean.VideoItem;
import com.baijiayun.videoplayer.player.PlayerStatus;

import io.reactivex.Observable;

public interface IBJYVideoPlayer {
    interface OnPlayerStatusChangeListener {
        void onStatusChange(PlayerStatus status);
    }

    interface OnPlayingTimeChangeListener {
        void onPlayingTimeChange(int currentTime, int duration);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete(int previousTime, int currentTime);
    }

    interface OnFirstFrameListener {
        void onFirstFrame();
    }

    void setupOnlineVideoWithId(long videoId, String token);

    void setupOnlineVideoWithVideoItem(VideoItem videoItem);

    void play();

    void pause();

    void stop();

    void seek(int second);

    boolean isPlaying();

    int getDuration();

    int getCurrentPosition();

    int getVideoMemoryPoint();

    VideoType getVideoType();

    boolean getSupportBackgroundAudio();

    void supportBackgroundAudio(boolean support);

    Observable<VideoItem> getLoadVideoInfoObservable();

    void addOnPlayerStatusChangeListener(OnPlayerStatusChangeListener listener);

    void addOnPlayingTimeChangeListener(OnPlayingTimeChangeListener listener);

    void addOnSeekCompleteListener(OnSeekCompleteListener listener);

    void addOnFirstFrameListener(OnFirstFrameListener listener);

    void release();
}
