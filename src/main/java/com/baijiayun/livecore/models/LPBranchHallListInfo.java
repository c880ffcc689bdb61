/*
 * Groups branch hall entries under a label: the JSON key list fills a list of LPBranchHallInfo
 * objects.
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class LPBranchHallListInfo extends LPDataModel {

  @SerializedName("label_name")
  public String labelName;
  @SerializedName("list")
  public List<LPBranchHallInfo> list;
}
