// Stand-in for the vendor live/playback SDK: a request to change a Q&A question's state or reply to it.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;
import com.baijiayun.livebase.models.imodels.IUserModel;

public class LPQuestionPubTriggerModel extends LPDataModel {
    public String id;
    public int status;
    public String content;
    public IUserModel from;

    public LPQuestionPubTriggerModel(String id, int status, String content, IUserModel from) {
        this(id, status, from);
        this.content = content;
    }

    public LPQuestionPubTriggerModel(String id, int status, IUserModel from) {
        this.id = id;
        this.status = status;
        this.from = from;
    }
}
