/*
 * Red packet status with a package_id mapped to packageId.
 */
package com.baijiayun.livecore.models;

import com.google.gson.annotations.SerializedName;

/**
 * 红包状态
 */
public class PublishRedPacketModel {
  public int status;
  /**
   * 红包透传消息id
   */
  @SerializedName("package_id")
  public int packageId;
}
