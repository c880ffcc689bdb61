/*
 * Timer message that Gson fills from keys such as count_way and start_timer.
 */
package com.baijiayun.playback.bean.models;

import com.baijiayun.livebase.models.LPDataModel;

import com.google.gson.annotations.SerializedName;

public class LPBJTimerModel extends LPDataModel {


    @SerializedName("count_way")
    public String type;
    public String action;

    @SerializedName("start_timer")
    public long startTimer;

    public long total;
    public long current;

    public boolean isCache;

    /**
     * True only when type is exactly "1"; null or any other value gives false.
     */
    public boolean isCountDown(){
        return "1".equals(type);
    }
}
