// Stand-in for the vendor live/playback SDK: a new Q&A question sent in the room.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;
import com.baijiayun.livebase.models.LPUserModel;

public class LPQuestionSendModel extends LPDataModel {
    public String id;
    public int status;
    public long lastTime;
    public long time;
    public String content;
    public LPUserModel from;
    public LPQuestionCategoryModel lpQuestionCategoryModel = new LPQuestionCategoryModel();
}
