/*
 * Gson data holder for a turntable event: an action string paired with an integer value.
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

import com.google.gson.annotations.SerializedName;

/**
 * 轉盤Model
 */

public class LPTurntableModel extends LPDataModel {

  @SerializedName("action")
  public String action;
  @SerializedName("value")
  public int value;

}
