/*
 * Gson holder for one named image entry, read from the name and url keys.
 */
package com.baijiayun.livecore.models.studyreport;

import com.google.gson.annotations.SerializedName;

public class LPBlackboardInfoModel {
    @SerializedName("name")
    public String name;
    @SerializedName("url")
    public String url;
}
