/*
 * Holds one coupon's details as parsed by Gson, each field bound to a snake_case JSON key by
 * @SerializedName. Every field is public except discount, which is private and read only through
 * getDiscount so that a missing value gets a default. Per the field comments, money is in yuan but
 * miniChargeMoney is in fen, so comparing them needs a factor of 100.
 */
package com.baijiayun.livecore.models;

import android.text.TextUtils;

import com.baijiayun.livebase.context.LPConstants;

import com.google.gson.annotations.SerializedName;

/**
 * 优惠券详情
 */
public class LPCouponInfoModel {

  /**
   * 优惠券id
   */
  @SerializedName("id")
  public int id;
  /**
   * 优惠券批次号
   */
  @SerializedName("coupon_batch_no")
  public String couponBatchNo;
  /**
   * 优惠券名称
   */
  @SerializedName("coupon_title")
  public String couponTitle;
  /**
   * 优惠劵类型，满减券：DEDUCT，折扣券：DISCOUNT
   */
  @SerializedName("type")
  public LPConstants.CouponType type;
  /**
   * 优惠券状态 unused ： 未领取 ， gained ：已领取，grabbed ：抢完啦
   */
  @SerializedName("status")
  public String status;
  /**
   * 折扣券面值 格式"1,0.9"
   */
  @SerializedName("discount")
  private String discount;

  /**
   * Returns the discount text, or "1" when the JSON lacked the key or sent an empty string, since
   * TextUtils.isEmpty covers both null and "". For example, a coupon parsed from JSON without
   * discount yields "1", not null.
   */
  public String getDiscount() {
    return TextUtils.isEmpty(discount) ? "1" : discount;
  }

  /**
   * 金额(元)
   */
  @SerializedName("money")
  public int money;
  /**
   * 优惠券剩余数量
   */
  @SerializedName("unused_total")
  public int unusedTotal;
  /**
   * 已领取数量
   */
  @SerializedName("used_total")
  public int usedTotal;
  /**
   * 优惠券总量
   */
  @SerializedName("total")
  public int total;

  /**
   * 最低消费 单位 ： 分
   */
  @SerializedName("mini_charge_money")
  public int miniChargeMoney;
  /**
   * 生效开始时间
   */
  @SerializedName("valid_start_time")
  public String validStartTime;
  /**
   * 生效结束时间
   */
  @SerializedName("valid_end_time")
  public String validEndTime;
  /**
   * 有效时间类型 0 固定有效期  1 相对有效期
   */
  @SerializedName("validity_time_type")
  public int validityTimeType;
  /**
   * 优惠券是否过期   false 未过期 ，true 过期
   */
  @SerializedName("is_expired")
  public boolean isExpired;
  /**
   * 抽取到优惠券后链接回调地址，请求需要添加一些header参数，有签名验证
   */
  @SerializedName("callback")
  public String callback;
  /**
   * 使用状态 1可使用，2已使用，3已失效
   */
  @SerializedName("use_state")
  public int useState;
  /**
   * 优惠券领取有效时长
   */
  @SerializedName("draw_validity_day")
  public int drawValidityDay;
  /**
   * 限购数量
   */
  @SerializedName("restrict_num")
  public int restrictNum;
  /**
   * 领取状态
   */
  @SerializedName("draw_status")
  public int drawStatus;
  /**
   * 第三方id
   */
  @SerializedName("partner_id")
  public String partnerId;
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
}
