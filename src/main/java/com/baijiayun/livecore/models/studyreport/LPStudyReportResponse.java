package com.baijiayun.livecore.models.studyreport;

import unnamed.qb5;

/**
 * Nesting runs report, then report_data, then room_img; any of these references can be null.
 */
public class LPStudyReportResponse {
    @qb5("report")
    public Report report;

    public static class Report {
        @qb5("whiteboard_url")
        public String whiteboardUrl;
        @qb5("report_data")
        public ReportData reportData;
    }

    public static class ReportData {
        @qb5("room_img")
        public LPStudyReportInfo roomImg;
    }
}
