/*
 * One reward payload bound by Gson: type, an is_float flag, name, user token, custom image, a
 * special-effect code, an int amount and a gift URL.
 */
package com.baijiayun.livecore.models.livereward;

import com.google.gson.annotations.SerializedName;

public class LPRewardModel {

    @SerializedName("type")
    public int type;
    @SerializedName("is_float")
    public boolean isFloat;
    @SerializedName("reward_name")
    public String rewardName;
    /**
     * The Java name is token, but the JSON key is user_token.
     */
    @SerializedName("user_token")
    public String token;
    @SerializedName("custom_img")
    public String customImg;
    @SerializedName("special_effects")
    public int specialEffects;
    /**
     * An int here, while the config entry's price is a float.
     */
    @SerializedName("money")
    public int money;
    @SerializedName("gift_url")
    public String giftUrl;
}
