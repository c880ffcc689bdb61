/*
 * Generic reward setup: a type, an open flag read from the "status" key, a float minimum amount,
 * and a config list of T.
 */
package com.baijiayun.livecore.models.livereward;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class LPRewardDataModel<T> {
    @SerializedName("type")
    public int type;
    @SerializedName("status")
    public boolean isOpen;
    @SerializedName("min_money")
    public float minMoney;
    /**
     * Because of type erasure, Gson needs a TypeToken that names the concrete T; with a raw type
     * the elements come back as maps, not as T.
     */
    @SerializedName("config")
    public List<T> configs;
}
