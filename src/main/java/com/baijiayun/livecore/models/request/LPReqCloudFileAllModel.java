/*
 * Request to list cloud files, with paging, an optional folder and a search term. The constructor
 * sets the room credentials and the user, and paging starts at page 1 with 20 per page.
 */
package com.baijiayun.livecore.models.request;

import com.google.gson.annotations.SerializedName;

public class LPReqCloudFileAllModel extends LPRequestModel {
    /**
     * Field initializers run before this body even though they appear below it, so the defaults 1,
     * 1 and 20 are already in place here.
     */
    public LPReqCloudFileAllModel(String roomToken, String roomId, String userNumber) {
        this.roomToken = roomToken;
        this.roomId = roomId;
        this.userNumber = userNumber;
    }

    @SerializedName("need_public_file")
    public int needPublicFile = 1;

    @SerializedName("page")
    public int nowPage = 1;

    @SerializedName("page_size")
    public int pageSize = 20;

    /**
     * parentFinderId and searchKey stay null unless the caller sets them after construction.
     */
    @SerializedName("parent_finder_id")
    public String parentFinderId;

    @SerializedName("query")
    public String searchKey;

    @SerializedName("token")
    public String roomToken;

    @SerializedName("room_id")
    public String roomId;

    @SerializedName("user_number")
    public String userNumber;

}
