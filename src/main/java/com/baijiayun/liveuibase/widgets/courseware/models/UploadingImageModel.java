/*
 * Presents a local image that is still uploading as an image-type chat message, so it can pass
 * through the IMessageModel interface into the chat list. It keeps only the sender, a creation
 * time, the wall state and the path, and the path is returned as both content and url. The id,
 * key, recipient, channel, data, reference and at-user list are all null, and it never counts as a
 * private chat.
 */
package com.baijiayun.liveuibase.widgets.courseware.models;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPMessageDataModel;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.LPMessageAtUserModel;
import com.baijiayun.livecore.models.LPMessageReferenceModel;
import com.baijiayun.livecore.models.imodels.IMessageModel;

import java.util.Date;
import java.util.List;

/**
 * A chat image still being uploaded: its url is the local file path.
 */
public class UploadingImageModel implements IMessageModel {
    private final String url;
    private final IUserModel from;
    /**
     * Set once, when the model is created, so the message's time is the moment the upload item was
     * made.
     */
    private final Date timestamp = new Date();
    /**
     * Starts at 0 and changes only through setWallState.
     */
    private int wallState;

    public UploadingImageModel(String url, IUserModel from) {
        this.url = url;
        this.from = from;
    }

    @Override
    public List<LPMessageAtUserModel> getAtUserList() {
        // Callers must handle null here, as with getData and getReference.
        return null;
    }

    @Override
    public LPMessageDataModel getData() {
        return null;
    }

    @Override
    public LPMessageReferenceModel getReference() {
        return null;
    }

    @Override
    public String getContent() {
        return url;
    }

    @Override
    public int getWallState() {
        return wallState;
    }

    @Override
    public void setWallState(int wallState) {
        this.wallState = wallState;
    }

    @Override
    public IUserModel getFrom() {
        return from;
    }

    @Override
    public IUserModel getToUser() {
        return null;
    }

    @Override
    public String getTo() {
        return null;
    }

    @Override
    public String getId() {
        return null;
    }

    @Override
    public String getKey() {
        return null;
    }

    @Override
    public Date getTimestamp() {
        return timestamp;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public boolean isPrivateChat() {
        return false;
    }

    @Override
    public String getChannel() {
        return null;
    }

    @Override
    public LPConstants.MessageType getMessageType() {
        return LPConstants.MessageType.Image;
    }
}
