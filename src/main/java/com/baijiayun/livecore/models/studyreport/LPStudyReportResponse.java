/*
 * Mirrors the nested JSON report, then report_data, then room_img, ending at LPStudyReportInfo.
 * Callers walk report.reportData.roomImg, and any missing level leaves that reference null.
 */
package com.baijiayun.livecore.models.studyreport;

import com.google.gson.annotations.SerializedName;

public class LPStudyReportResponse {
    @SerializedName("report")
    public Report report;

    public static class Report {
        @SerializedName("whiteboard_url")
        public String whiteboardUrl;
        @SerializedName("report_data")
        public ReportData reportData;
    }

    public static class ReportData {
        @SerializedName("room_img")
        public LPStudyReportInfo roomImg;
    }
}
