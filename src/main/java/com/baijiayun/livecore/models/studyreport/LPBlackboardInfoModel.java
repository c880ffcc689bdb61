package com.baijiayun.livecore.models.studyreport;

import unnamed.qb5;

/**
 * One entry of LPStudyReportInfo.imgList: a name with its url.
 */
public class LPBlackboardInfoModel {
    @qb5("name")
    public String name;
    @qb5("url")
    public String url;
}
