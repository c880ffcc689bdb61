// Stand-in for the vendor live/playback SDK: a page of the Q&A question list as answered by the server.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

import java.util.ArrayList;
import java.util.List;

public class LPQuestionPullResModel extends LPDataModel {
    public int status;
    public boolean isSelf;
    public List<LPQuestionPullResItem> list = new ArrayList<>();
    public LPQuestionCategoryModel lpQuestionCategoryModel = new LPQuestionCategoryModel();
}
