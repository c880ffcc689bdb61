// Stand-in for the vendor live/playback SDK: question counts per category of the Q&A tool.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

public class LPQuestionCategoryModel extends LPDataModel {
    public int total;
    public int reply;
    public int pub;
    public int replynopub;
}
