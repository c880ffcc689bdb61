package com.baijiayun.livecore.models.studyreport;

import java.util.List;

import unnamed.qb5;

public class LPStudyReportInfo {
    @qb5("room_id")
    public String roomId;
    @qb5("partner_id")
    public String partnerId;
    @qb5("date")
    public String date;
    /**
     * A String, so parse it before comparing it with the size of imgList.
     */
    @qb5("block_count")
    public String blockCount;
    @qb5("img_list")
    public List<LPBlackboardInfoModel> imgList;

    /**
     * Separate from Report.whiteboardUrl in LPStudyReportResponse, which sits one level higher.
     */
    public String whiteboardUrl;
}
