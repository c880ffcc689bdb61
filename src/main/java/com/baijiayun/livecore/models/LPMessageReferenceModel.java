/*
 * Holds a quoted copy of a chat message for embedding in another message. newReferenceModel and
 * setReferenceModel copy content, data, to and, when it is an LPUserModel, the sender from any
 * IMessageModel; the interface getters answer from those fields or with fixed null or false
 * values, apart from getTimestamp. state and userNumber are never set by the copy methods.
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPDataModel;
import com.baijiayun.livebase.models.LPMessageDataModel;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.imodels.IMessageModel;

import java.util.Date;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class LPMessageReferenceModel extends LPDataModel implements IMessageModel {

  @SerializedName("from")
  public LPUserModel from;

  @SerializedName("content")
  public String content;

  /**
   * Gson reads either state or wall_state into this field and writes it back as state;
   * getWallState and setWallState use it.
   */
  @SerializedName(value = "state", alternate = {"wall_state"})
  public int state;

  @SerializedName("to")
  public String to;

  @SerializedName("user_number")
  public String userNumber;

  @SerializedName("data")
  public LPMessageDataModel data;

  /**
   * Overwrites content, data and to on this instance; from is replaced only when the source sender
   * is an LPUserModel, otherwise the previous sender stays. A null argument throws
   * NullPointerException.
   */
  public void setReferenceModel(IMessageModel referenceModel) {
    this.content = referenceModel.getContent();
    this.data = referenceModel.getData();
    if (referenceModel.getFrom() instanceof LPUserModel)
      this.from = (LPUserModel) referenceModel.getFrom();
    this.to = referenceModel.getTo();
  }

  public static LPMessageReferenceModel newReferenceModel(IMessageModel referenceModel) {
    LPMessageReferenceModel model = new LPMessageReferenceModel();
    model.content = referenceModel.getContent();
    model.data = referenceModel.getData();
    if (referenceModel.getFrom() instanceof LPUserModel)
      model.from = (LPUserModel) referenceModel.getFrom();
    model.to = referenceModel.getTo();
    return model;
  }

  @Override
  public List<LPMessageAtUserModel> getAtUserList() {
    return null;
  }

  @Override
  public LPMessageDataModel getData() {
    return data;
  }

  @Override
  public LPMessageReferenceModel getReference() {
    return null;
  }

  @Override
  public String getContent() {
    return content;
  }

  @Override
  public int getWallState() {
    return state;
  }

  @Override
  public void setWallState(int wallState) {
    this.state = wallState;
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
    return to;
  }

  @Override
  public String getId() {
    return null;
  }

  @Override
  public String getKey() {
    return null;
  }

  /**
   * Gives the current time on every call, not a stored send time.
   */
  @Override
  public Date getTimestamp() {
    return new Date();
  }


  @Override
  public String getUrl() {
    return null;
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
    // Reward only when data exists and its type is reward-gift or reward-cash; a null data, as
    // after copying a message without data, gives Text.
    return data != null && ("reward-gift".equals(data.type) || "reward-cash".equals(data.type)) ? LPConstants.MessageType.Reward : LPConstants.MessageType.Text;
  }
}
