package com.baijiayun.livecore.models;

import com.google.gson.annotations.SerializedName;

/**
 * 领优惠券返回数据model
 * <p>
 * error_type：消息broadcast类型ERROR_NORMAL（0）对应的错误码 ，0 ： 成功
 * 6304：code无效    6305：code为空 6306：code超时
 * 7301：优惠券无效   7302：重复领取优惠券    7303：优惠券已领完
 * 7304：风控次数拦截  7305：风控时间拦截    7306：优惠券领取次数达到上限    7308 : 优惠券 (java异常)
 * <p>
 * has_prize：是否有需要填写的领取信息（1 ： 有 ， 2 ： 无）
 */
public class LPCouponGainModel {
  @SerializedName("error_type")
  public int errorType;

  /**
   * has_prize uses 1 for yes and 2 for no. The int default of 0 matches neither.
   */
  @SerializedName("has_prize")
  public int hasPrize;
}
