// Stand-in for the vendor live/playback SDK: a revoke of chat messages, by id(s) or by sender numbers.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

import java.util.List;

public class LPMessageRevoke extends LPDataModel {
    public String messageId;
    public List<String> ids;
    public List<String> userNumbers;
}
