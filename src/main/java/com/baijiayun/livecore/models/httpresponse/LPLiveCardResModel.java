/*
 * Response wrapper pairing a count with the LPLiveCardModel cards read from the "list" key.
 */
package com.baijiayun.livecore.models.httpresponse;

import com.baijiayun.livebase.models.LPDataModel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class LPLiveCardResModel extends LPDataModel {
    /**
     * Read from its own key, not computed from cardModelList.size().
     */
    public int count;
    @SerializedName("list")
    public List<LPLiveCardModel> cardModelList;
}
