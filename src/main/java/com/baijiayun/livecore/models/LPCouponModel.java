package com.baijiayun.livecore.models;

import com.google.gson.annotations.SerializedName;

/**
 * 优惠券领取返回数据
 */
public class LPCouponModel {

  /**
   * 优惠券码
   */
  @SerializedName("coupon_sn")
  public String couponSn;
  /**
   * 优惠券领取记录Id
   */
  @SerializedName("id")
  public int id;
  /**
   * 优惠券批次号
   */
  @SerializedName("coupon_batch_no")
  public String couponBatchNo;
  /**
   * 学生名称
   */
  @SerializedName("user_name")
  public String userName;
  /**
   * 学生Id
   */
  @SerializedName("user_number")
  public String userNumber;
  /**
   * 第三方 partner
   */
  @SerializedName("partner_id")
  public String partnerId;
  /**
   * 使用状态 1可使用，2已使用，3已失效
   */
  @SerializedName("use_state")
  public int useState;
  /**
   * 课程id (json中为room_id)
   */
  @SerializedName("room_id")
  public String roomId;
  /**
   * 优惠券是否过期   false 未过期 ，true 过期
   */
  @SerializedName("is_expired")
  public boolean isExpired;
  /**
   * 创建时间
   */
  @SerializedName("create_time")
  public String createTime;
  /**
   * 更新时间
   */
  @SerializedName("update_time")
  public String updateTime;
  /**
   * 优惠券领取详情
   */
  @SerializedName("coupon_info")
  public LPCouponInfoModel couponInfo;
  /**
   * 红包Id
   */
  @SerializedName("bag_id")
  public int bagId;
  /**
   * 领取时间
   */
  @SerializedName("draw_time")
  public String drawTime;
}
