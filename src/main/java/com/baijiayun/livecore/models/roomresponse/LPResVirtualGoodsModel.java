package com.baijiayun.livecore.models.roomresponse;

import com.baijiayun.livebase.models.LPDataModel;

import unnamed.qb5;

/**
 * Same three keys and String types as the matching fields in LPResActiveModel.
 */
public class LPResVirtualGoodsModel extends LPDataModel {
    @qb5("virtual_goods")
    public String virtualGoods;
    @qb5("total_buy")
    public String totalBuy;
    @qb5("virtual_name")
    public String virtualName;
}
