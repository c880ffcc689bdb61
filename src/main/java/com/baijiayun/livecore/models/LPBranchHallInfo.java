/*
 * Gson data holder for one branch hall entry, binding the snake_case JSON keys for room id, title,
 * background image, display order and entry URL to camelCase fields.
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

import com.google.gson.annotations.SerializedName;

public class LPBranchHallInfo extends LPDataModel {

  @SerializedName("branch_room_id")
  public String branchRoomId;
  @SerializedName("branch_title")
  public String branchTitle;
  @SerializedName("background_img")
  public String backgroundImg;
  @SerializedName("display_order")
  public int displayOrder;
  @SerializedName("enter_url")
  public String enterUrl;
}
