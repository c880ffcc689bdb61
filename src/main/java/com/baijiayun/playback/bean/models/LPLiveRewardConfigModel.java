/*
 * Reward entry that Gson maps from keys such as reward_key, img_url and price.
 */
package com.baijiayun.playback.bean.models;

import com.google.gson.annotations.SerializedName;

public class LPLiveRewardConfigModel {
    /**
     * Both constructors leave this at -1, since neither assigns it.
     */
    @SerializedName("reward_key")
    public int rewardKey = -1;

    @SerializedName("img_url")
    public String imgUrl;

    @SerializedName("price")
    public float price;

    @SerializedName("name")
    public String name;

    @SerializedName("special_effects")
    public int specialEffects;

    @SerializedName("is_show")
    public boolean isShow;

    @SerializedName("is_float")
    public boolean isFloat;

    /**
     * No annotation. Only the second constructor sets it.
     */
    public String sendUserName;

    public LPLiveRewardConfigModel(String imgUrl, int specialEffects) {
        this.imgUrl = imgUrl;
        this.specialEffects = specialEffects;
    }

    public LPLiveRewardConfigModel(String imgUrl,boolean isFloat,String sendUserName) {
        this.imgUrl = imgUrl;
        this.isFloat = isFloat;
        this.sendUserName=sendUserName;
    }
}
