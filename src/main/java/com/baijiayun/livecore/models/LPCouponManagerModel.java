package com.baijiayun.livecore.models;

import com.google.gson.annotations.SerializedName;

/**
 * 优惠券管理
 */
public class LPCouponManagerModel {
  /**
   * 弹出的优惠券Id
   */
  @SerializedName("popup_coupon_id")
  public String popupCouponId;
  /**
   * 显示id
   */
  @SerializedName("show_ids")
  public String[] showIds;
  /**
   * 隐藏id
   */
  @SerializedName("hide_ids")
  public String[] hideIds;
  /**
   * 操作优惠券状态  1 ： 介绍 ， 2 ： 优惠券生效， 3 ： 优惠券失效
   */
  public int status;
  /**
   * 是否已领取
   */
  @SerializedName("gain_status")
  public boolean gainStatus;
  //开始时间
  @SerializedName("begin_time")
  public long beginTime;
  //是否是缓存消息
  public boolean isFromCache;
}
