/*
 * Gift message with the sender's name, an effects flag and an image. code has no annotation, so it
 * is read from the code key.
 */
package com.baijiayun.playback.bean.models;

import com.baijiayun.livebase.models.LPDataModel;

import com.google.gson.annotations.SerializedName;

public class LPCustomImageGiftModel extends LPDataModel {
    @SerializedName("user_name")
    public String userName;

    @SerializedName("special_effects")
    public int specialEffects;

    @SerializedName("custom_img")
    public String customImage;

    public long code;
}
