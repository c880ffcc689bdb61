/*
 * Study-report payload parsed by Gson, with imgList holding the LPBlackboardInfoModel entries from
 * img_list.
 */
package com.baijiayun.livecore.models.studyreport;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class LPStudyReportInfo {
    @SerializedName("room_id")
    public String roomId;
    @SerializedName("partner_id")
    public String partnerId;
    @SerializedName("date")
    public String date;
    @SerializedName("block_count")
    public String blockCount;
    @SerializedName("img_list")
    public List<LPBlackboardInfoModel> imgList;

    public String whiteboardUrl;
}
