// Stand-in for the vendor live/playback SDK: listener of the local recorder.
package com.baijiayun.livecore.wrapper.listener;

public interface LPRecorderListener {
    void onReadyToPlay();
}
