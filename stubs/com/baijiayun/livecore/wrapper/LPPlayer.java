// Stand-in for the vendor live/playback SDK: the remote stream player; it holds the media of the mixed stream (none are played).
package com.baijiayun.livecore.wrapper;

import com.baijiayun.livecore.models.imodels.IMediaModel;

import java.util.concurrent.ConcurrentHashMap;

public class LPPlayer {
    private final ConcurrentHashMap<String, IMediaModel> chmUserMediaModel = new ConcurrentHashMap<>();

    public ConcurrentHashMap<String, IMediaModel> getChmUserMediaModel() {
        return chmUserMediaModel;
    }
}
