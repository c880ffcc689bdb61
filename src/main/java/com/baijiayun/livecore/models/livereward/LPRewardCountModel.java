/*
 * Totals for one reward kind: an int count and a float sum of money.
 */
package com.baijiayun.livecore.models.livereward;

import com.google.gson.annotations.SerializedName;

public class LPRewardCountModel {
    @SerializedName("total_count")
    public int totalCount;
    @SerializedName("total_money")
    public float totalMoney;
}
