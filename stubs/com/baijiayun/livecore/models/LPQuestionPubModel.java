// Stand-in for the vendor live/playback SDK: a Q&A question whose state changed (published, replied...).
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

import java.util.List;

public class LPQuestionPubModel extends LPDataModel {
    public String id;
    public int status;
    public long lastTime;
    /** User number of the asker. */
    public String owner;
    public List<LPQuestionPullListItem> content;
    public LPQuestionCategoryModel categoryModel = new LPQuestionCategoryModel();
}
