/*
 * Holds a single shared instance that parks three callbacks: a list refresh listener, a list data
 * callback and a sign-in consumer. The host app and the playback screens reach each other through
 * it without holding references to one another. Each setter replaces the earlier value, and each
 * getter returns null until its setter has run.
 */
package com.baijiayun.videoplayer.ui.listener;

import androidx.core.util.Consumer;

import com.baijiayun.videoplayer.ui.bean.SignModel;
import com.baijiayun.videoplayer.ui.bean.VideoInfoModel;

import java.util.List;

/**
 * Callbacks between the host app and the playback UI.
 */
public class CallbackManager {
    /**
     * Created when the class loads, so getInstance needs no locking and always returns this same
     * object.
     */
    private static final CallbackManager instance = new CallbackManager();
    private OnVideoListRefreshListener onVideoListRefreshListener;
    private OnVideoListCallback onVideoListCallback;
    private Consumer<SignModel> signModelConsumer;

    public interface OnVideoListRefreshListener {
        void onRefresh();

        void onLoadMore();
    }

    public interface OnVideoListCallback {
        void onDataChange(List<VideoInfoModel> videoInfoModelList);

        void onLoadNoMoreData();
    }

    public static CallbackManager getInstance() {
        return instance;
    }

    public OnVideoListRefreshListener getOnVideoListRefreshListener() {
        return onVideoListRefreshListener;
    }

    public void setOnVideoListRefreshListener(OnVideoListRefreshListener listener) {
        // Pass null to detach. The static instance keeps the listener, and everything it
        // references, reachable until then.
        onVideoListRefreshListener = listener;
    }

    public OnVideoListCallback getOnVideoListCallback() {
        return onVideoListCallback;
    }

    public void setOnVideoListCallback(OnVideoListCallback callback) {
        onVideoListCallback = callback;
    }

    /**
     * Returns null before setSignModelConsumer runs, so callers check for null before calling
     * accept.
     */
    public Consumer<SignModel> getSignModelConsumer() {
        return signModelConsumer;
    }

    public void setSignModelConsumer(Consumer<SignModel> consumer) {
        signModelConsumer = consumer;
    }
}
