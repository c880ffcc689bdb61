/*
 * Abstract Player that hands playback work to a PlayerEngine held in player and relays the
 * engine's events to listeners registered on this wrapper. setListeners installs one bridge
 * listener per engine event, and clearListeners removes them. Each bridge updates state first,
 * then calls the matching registered listener if one is set. Volume, data source and audio-track
 * calls go straight to the engine. The playlist, mirror, pause, seek and lifecycle methods do
 * nothing here, and those that return a boolean return false.
 */
package unnamed;

import android.content.Context;

import com.hpplay.component.screencapture.view.SecondMirrorView;
import com.hpplay.sdk.source.bean.DramaInfoBean;

public abstract class BasePlayer implements Player {


    /**
     * The engine is never assigned in this class, so a subclass must set it before setDataSource,
     * any volume call, selectAudioTrack, setListeners or clearListeners runs, or those calls throw
     * NullPointerException.
     */
    protected PlayerEngine player;

    /**
     * Keeps the last source passed to setDataSource, which is the same object the engine receives.
     */
    protected com.hpplay.sdk.source.bean.a dataSource;
    protected LoadingListener loadingListener;
    protected PreparedListener preparedListener;
    protected StateChangeListener stateChangeListener;

    protected InfoListener infoListener;
    protected CompletionListener completionListener;
    protected StopListener stopListener;
    /**
     * Starts at 0 and is rewritten only by the bridges in setListeners: 1 on loading, 2 on
     * prepared, -1 on error, 5 on completion, 6 on stop, or the exact value an engine state change
     * reports.
     */
    protected int state = 0;
    protected UpdateListener errorListener;// 错误监听类
    protected Context context;

    public BasePlayer(Context mContext){
        this.context  = mContext ;
    }
    /**
     * Stores the source before forwarding it, so dataSource is set even if the engine call throws.
     */
    @Override
    public void setDataSource(com.hpplay.sdk.source.bean.a dataSource) {
        this.dataSource = dataSource;
        player.setDataSource(dataSource);
    }

    @Override
    public void addVolume() {
        player.addVolume();
    }

    /**
     * The bridges read the registered listener fields when an event fires, so a listener set after
     * this call still receives events. This method must run again whenever the engine in player is
     * replaced.
     */
    protected void setListeners() {
        player.setOnLoadingListener(new LoadingListener() {
            @Override
            public void onLoading(Player player, String url) {
                // The engine's own player argument is forwarded here, not this wrapper, unlike the
                // prepared, state, error, completion and stop bridges.
                state = 1;
                if (loadingListener != null) {
                    loadingListener.onLoading(player, url);
                }
            }
        });

        player.setOnPreparedListener(new PreparedListener() {
            @Override
            public void onPrepared(Player player) {
                state = 2;
                if (preparedListener != null) {
                    preparedListener.onPrepared(BasePlayer.this);
                }
            }
        });

        player.setOnStateChangeListener(new StateChangeListener() {
            @Override
            public void onStateChanged(Player player, int state) {
                // The engine's value is copied as is, so it can overwrite any state set by the
                // other bridges.
                BasePlayer.this.state = state;
                if (stateChangeListener != null) {
                    stateChangeListener.onStateChanged(BasePlayer.this, state);
                }
            }
        });

        // Both info overloads forward the engine-side player argument unchanged.
        player.setOnInfoListener(new InfoListener() {
            @Override
            public void onInfo(Player player, int what, int extra, int value) {
                if (infoListener != null) {
                    infoListener.onInfo(player, what, extra, value);
                }
            }

            @Override
            public void onInfo(Player player, int what, String msg) {
                if (infoListener != null) {
                    infoListener.onInfo(player, what, msg);
                }
            }
        });

        player.setOnErrorListener(new UpdateListener() {

            @Override
            public void onUpdate(Player player, int errorType, int errorCode, String msg) {
                // State is set to -1 before the listener runs, so the listener already sees the
                // error state.
                state = -1;

                if(errorListener!=null){
                    errorListener.onUpdate(BasePlayer.this, errorType, errorCode, msg);
                }
            }
        });

        player.setOnCompletionListener(new CompletionListener() {
            @Override
            public void onCompletion(Player player) {
                state = 5;
                if (completionListener != null) {
                    completionListener.onCompletion(BasePlayer.this);
                }
            }
        });

        player.setOnStopListener(new StopListener() {
            @Override
            public void onStop(Player player, StopReason reason) {
                state = 6;
                if (stopListener != null) {
                    stopListener.onStop(BasePlayer.this, reason);
                }
            }
        });

    }

    /**
     * Passing null to each engine setter detaches the bridges, so engine events no longer change
     * state. The listeners registered on this wrapper are kept and are reached again once
     * setListeners runs.
     */
    protected void clearListeners() {
        player.setOnLoadingListener(null);
        player.setOnPreparedListener(null);
        player.setOnStateChangeListener(null);
        player.setOnInfoListener(null);
        player.setOnErrorListener(null);
        player.setOnCompletionListener(null);
        player.setOnStopListener(null);
    }

    /**
     * These setters only store the listener and never touch the engine, so they work before or
     * after setListeners.
     */
    @Override
    public void setOnCompletionListener(CompletionListener listener) {
        this.completionListener = listener;
    }

    @Override
    public void setOnErrorListener(UpdateListener listener) {
        this.errorListener = listener;
    }

    @Override
    public void setOnInfoListener(InfoListener listener) {
        this.infoListener = listener;
    }

    @Override
    public void setOnLoadingListener(LoadingListener listener) {
        this.loadingListener = listener;
    }

    @Override
    public void setOnPreparedListener(PreparedListener listener) {
        this.preparedListener = listener;
    }

    @Override
    public void setOnStateChangeListener(StateChangeListener listener) {
        this.stateChangeListener = listener;
    }

    @Override
    public void setOnStopListener(StopListener listener) {
        this.stopListener = listener;
    }

    @Override
    public void setVolume(int volume) {
        player.setVolume(volume);
    }

    @Override
    public void subVolume() {
        player.subVolume();
    }

    /**
     * Watermark visibility, stop, the playlist methods and the mirror methods do nothing here; the
     * boolean ones return false.
     */
    @Override
    public void setWatermarkVisible(boolean visible) {

    }

    public PlayerEngine getPlayer() {
        return player;
    }

    @Override
    public void stop(String extra) {

    }
    @Override
    public boolean playDrama(String extra, String id) {
        return false;
    }
    //播放列表下一个视频
    @Override
    public boolean playNextDrama(String extra) {
        return false;
    }
    //播放列表上一个视频
    @Override
    public boolean playPreDrama(String extra) {
        return false;
    }
    //播放列表中增加一个视频
    @Override
    public boolean appendPlayList(String extra, DramaInfoBean[] dramas, int start, int count, int current) {
        return false;
    }
    //播放列表清空
    @Override
    public boolean clearPlayList(String extra) {
        return false;
    }
    @Override
    public boolean loadDrama(String extra) {
        return false;
    }
    //切换扩展屏
    @Override
    public boolean switchExpansionScreen(boolean isJump) {
        return false;
    }
    //设置第2个界面
    @Override
    public void setSecondMirrorView(SecondMirrorView view) {

    }

    @Override
    public void setMirrorScreenSecret(boolean enable) {

    }
    /**
     * Forwards to the engine method spelled selectAudiotrack.
     */
    @Override
    public void selectAudioTrack(int track) {
       player.selectAudiotrack(track);
    }

    /**
     * Pause and seek return false without reaching the engine.
     */
    @Override
    public boolean pause(String playlistId) {
        return false;
    }


    @Override
    public boolean seekTo(String extra, int position) {
        return false;
    }

    /**
     * The app pause and resume hooks are empty.
     */
    @Override
    public void onAppPause() {

    }

    @Override
    public void onAppResume() {

    }


}
