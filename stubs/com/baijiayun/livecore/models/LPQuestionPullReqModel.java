// Stand-in for the vendor live/playback SDK: a page request of the Q&A question list.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

public class LPQuestionPullReqModel extends LPDataModel {
    public int page;
    public int countPerPage;
    /** Bit mask of question states. */
    public int status;
    /** 1: only the asker's own questions. */
    public int isSelf;
}
