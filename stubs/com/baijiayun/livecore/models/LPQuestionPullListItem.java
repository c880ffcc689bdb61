// Stand-in for the vendor live/playback SDK: one message (question or reply) of a Q&A question.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;
import com.baijiayun.livebase.models.LPUserModel;

public class LPQuestionPullListItem extends LPDataModel {
    public String content;
    public LPUserModel from;
    public long time;
}
