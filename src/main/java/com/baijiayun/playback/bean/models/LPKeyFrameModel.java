/*
 * Serializable key frame whose offset is kept as a string. isSelected uses its field name as the
 * key.
 */
package com.baijiayun.playback.bean.models;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class LPKeyFrameModel implements Serializable {

    @SerializedName("time_offset")
    public String timeOffset;

    public String desc;

    public boolean isSelected;
}
