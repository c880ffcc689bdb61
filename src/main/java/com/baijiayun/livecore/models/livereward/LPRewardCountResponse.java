/*
 * Groups three LPRewardCountModel totals, for gifts, score and red packets; any key missing from
 * the JSON leaves its field null.
 */
package com.baijiayun.livecore.models.livereward;

import com.google.gson.annotations.SerializedName;

public class LPRewardCountResponse {
    @SerializedName("reward_gift")
    public LPRewardCountModel rewardGift;

    @SerializedName("reward_score")
    public LPRewardCountModel rewardScore;

    @SerializedName("reward_red_package")
    public LPRewardCountModel rewardRedPackage;
}
