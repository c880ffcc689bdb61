// Stand-in for the vendor live/playback SDK: a player without media that keeps state and counts seconds while started.
package com.baijiayun.videoplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baijiayun.constant.VideoType;
import com.baijiayun.playback.dataloader.PlayerDataLoader;
import com.baijiayun.videoplayer.bean.VideoItem;
import com.baijiayun.videoplayer.player.PlayerStatus;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

public class SimpleVideoPlayer implements IBJYVideoPlayer {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PublishSubject<VideoItem> videoInfoSubject = PublishSubject.create();
    private final List<OnPlayerStatusChangeListener> statusListeners = new ArrayList<>();
    private final List<OnPlayingTimeChangeListener> timeListeners = new ArrayList<>();
    private final List<OnSeekCompleteListener> seekListeners = new ArrayList<>();
    private final List<OnFirstFrameListener> firstFrameListeners = new ArrayList<>();
    private PlayerStatus status = PlayerStatus.STATE_IDLE;
    private VideoItem videoItem;
    private int position;
    private boolean firstFrameShown;
    private boolean supportBackgroundAudio;
    private Disposable loadDisposable;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (status != PlayerStatus.STATE_STARTED) {
                return;
            }
            position++;
            for (OnPlayingTimeChangeListener listener : new ArrayList<>(timeListeners)) {
                listener.onPlayingTimeChange(position, getDuration());
            }
            if (getDuration() > 0 && position >= getDuration()) {
                setStatus(PlayerStatus.STATE_STOPPED);
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    public SimpleVideoPlayer(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void setupOnlineVideoWithId(long videoId, String token) {
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        loadDisposable = PlayerDataLoader.getInstance(context)
                .getLoadVideoInfoObservable(videoId, token, "", false)
                .subscribe(this::setupOnlineVideoWithVideoItem, e -> setStatus(PlayerStatus.STATE_IDLE));
    }

    @Override
    public void setupOnlineVideoWithVideoItem(VideoItem videoItem) {
        this.videoItem = videoItem;
        position = 0;
        firstFrameShown = false;
        videoInfoSubject.onNext(videoItem);
        setStatus(PlayerStatus.STATE_PREPARED);
        play();
    }

    @Override
    public void play() {
        if (videoItem == null || status == PlayerStatus.STATE_STARTED) {
            return;
        }
        if (status == PlayerStatus.STATE_STOPPED) {
            position = 0;
        }
        setStatus(PlayerStatus.STATE_STARTED);
        if (!firstFrameShown) {
            firstFrameShown = true;
            for (OnFirstFrameListener listener : new ArrayList<>(firstFrameListeners)) {
                listener.onFirstFrame();
            }
        }
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, 1000);
    }

    @Override
    public void pause() {
        if (status == PlayerStatus.STATE_STARTED) {
            setStatus(PlayerStatus.STATE_PAUSED);
        }
    }

    @Override
    public void stop() {
        if (videoItem != null) {
            setStatus(PlayerStatus.STATE_STOPPED);
        }
    }

    @Override
    public void seek(int second) {
        int previous = position;
        position = Math.max(0, getDuration() > 0 ? Math.min(second, getDuration()) : second);
        for (OnSeekCompleteListener listener : new ArrayList<>(seekListeners)) {
            listener.onSeekComplete(previous, position);
        }
    }

    @Override
    public boolean isPlaying() {
        return status == PlayerStatus.STATE_STARTED;
    }

    @Override
    public int getDuration() {
        return videoItem == null ? 0 : videoItem.duration;
    }

    @Override
    public int getCurrentPosition() {
        return position;
    }

    @Override
    public int getVideoMemoryPoint() {
        // no resume points are kept, so playback starts at 0
        return 0;
    }

    @Override
    public VideoType getVideoType() {
        return VideoType.ContentVideo;
    }

    @Override
    public boolean getSupportBackgroundAudio() {
        return supportBackgroundAudio;
    }

    @Override
    public void supportBackgroundAudio(boolean support) {
        supportBackgroundAudio = support;
    }

    @Override
    public Observable<VideoItem> getLoadVideoInfoObservable() {
        return videoInfoSubject;
    }

    @Override
    public void addOnPlayerStatusChangeListener(OnPlayerStatusChangeListener listener) {
        statusListeners.add(listener);
    }

    @Override
    public void addOnPlayingTimeChangeListener(OnPlayingTimeChangeListener listener) {
        timeListeners.add(listener);
    }

    @Override
    public void addOnSeekCompleteListener(OnSeekCompleteListener listener) {
        seekListeners.add(listener);
    }

    @Override
    public void addOnFirstFrameListener(OnFirstFrameListener listener) {
        firstFrameListeners.add(listener);
    }

    @Override
    public void release() {
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        setStatus(PlayerStatus.STATE_IDLE);
        videoItem = null;
        statusListeners.clear();
        timeListeners.clear();
        seekListeners.clear();
        firstFrameListeners.clear();
    }

    private void setStatus(PlayerStatus status) {
        this.status = status;
        if (status != PlayerStatus.STATE_STARTED) {
            handler.removeCallbacks(tick);
        }
        for (OnPlayerStatusChangeListener listener : new ArrayList<>(statusListeners)) {
            listener.onStatusChange(status);
        }
    }
}
