// Stand-in for the vendor live/playback SDK: one question of the Q&A list with its messages.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

import java.util.ArrayList;
import java.util.List;

public class LPQuestionPullResItem extends LPDataModel {
    public String id;
    public int status;
    public long lastTime;
    public List<LPQuestionPullListItem> itemList = new ArrayList<>();
}
