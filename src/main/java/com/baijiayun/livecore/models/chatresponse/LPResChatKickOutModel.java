/*
 * Gson-bound chat payload that adds kick-out details (agent id, class id, originating message type
 * and reason) to the fields LPResChatModel supplies.
 */
package com.baijiayun.livecore.models.chatresponse;

import com.google.gson.annotations.SerializedName;

public class LPResChatKickOutModel extends LPResChatModel {
    /**
     * Has no SerializedName, so under Gson's default naming it binds to the key "messageCache"
     * exactly as spelled.
     */
    public String messageCache;
    @SerializedName("agent_id")
    public int agentId;
    @SerializedName("class_id")
    public String classId;
    @SerializedName("origin_message_type")
    public String originMessageType;
    @SerializedName("reason")
    public String reason;
}
