// Stand-in for the vendor live/playback SDK: countdown of a pending speak apply.
package com.baijiayun.livecore.listener;

public interface OnSpeakApplyCountDownListener {
    void onTimeCountDown(int numberOfSeconds, int totalTime);

    void onTimeOut();
}
