// Stand-in for the vendor live/playback SDK: one user's answer to the answer tool.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

public class LPUserAnswerDetail extends LPDataModel {
    public boolean isCorrect;
}
