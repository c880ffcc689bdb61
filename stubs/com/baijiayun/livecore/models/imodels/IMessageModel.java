// Stand-in for the vendor live/playback SDK: a chat message of the live room.
package com.baijiayun.livecore.models.imodels;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPMessageDataModel;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.LPMessageAtUserModel;
import com.baijiayun.livecore.models.LPMessageReferenceModel;

import java.util.Date;
import java.util.List;

public interface IMessageModel {
    List<LPMessageAtUserModel> getAtUserList();

    LPMessageDataModel getData();

    LPMessageReferenceModel getReference();

    String getContent();

    int getWallState();

    void setWallState(int wallState);

    IUserModel getFrom();

    IUserModel getToUser();

    String getTo();

    String getId();

    String getKey();

    Date getTimestamp();

    String getUrl();

    boolean isPrivateChat();

    String getChannel();

    LPConstants.MessageType getMessageType();
}
