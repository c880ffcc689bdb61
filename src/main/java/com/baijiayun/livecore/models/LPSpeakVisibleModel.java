package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

import com.google.gson.annotations.SerializedName;

/**
 * 講話卡 visible 開關
 */
public class LPSpeakVisibleModel extends LPDataModel {
    //講話卡是否可見
    @SerializedName("enable")
    public boolean enable;
}
