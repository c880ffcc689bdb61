/*
 * Gson-bound result of a message pull: the channel, a batch of LPMessageModel entries, and the
 * paging pair hasMore and next.
 */
package com.baijiayun.livecore.models.chatresponse;

import com.baijiayun.livecore.models.LPMessageModel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class LPResMessagePullModel extends LPResChatModel {
    public String channel;
    @SerializedName("has_more")
    public boolean hasMore;
    /**
     * Stays null, not empty, when the key is missing, so check it before iterating.
     */
    @SerializedName("message_list")
    public List<LPMessageModel> messageList;
    public int next;//下一条message_id
}
