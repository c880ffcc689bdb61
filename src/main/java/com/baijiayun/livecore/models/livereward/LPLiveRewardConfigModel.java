/*
 * Reward config entry that Gson parses and that callers can also build locally through two
 * constructors for display. Each constructor sets three fields and leaves the others at their
 * defaults, so name is null and price is 0 on such instances.
 */
package com.baijiayun.livecore.models.livereward;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class LPLiveRewardConfigModel {
    @SerializedName("reward_key")
    public int rewardKey = -1;
    @SerializedName("name")
    public String name;
    @SerializedName("price")
    public float price;
    @SerializedName("is_show")
    public boolean isShow;
    @SerializedName("img_url")
    public String imgUrl;
    @SerializedName("special_effects")
    public int specialEffects;
    @SerializedName("gift_url")
    public String giftUrl;
    @SerializedName("is_float")
    public boolean isFloat;
    /**
     * Not annotated, so under Gson's default naming it binds to "sendUserName"; only the first
     * constructor sets it.
     */
    public String sendUserName;

    public LPLiveRewardConfigModel(String img_url, boolean is_float, String sendUserName) {
        this.imgUrl = img_url;
        this.isFloat = is_float;
        this.sendUserName = sendUserName;
    }

    /**
     * gift_url comes first here, but img_url has the same type, so swapped arguments compile
     * silently; the annotation allows giftUrl to be null.
     */
    public LPLiveRewardConfigModel(@Nullable String gift_url, String img_url, int special_effects) {
        this.imgUrl = img_url;
        this.specialEffects = special_effects;
        this.giftUrl = gift_url;
    }
}
