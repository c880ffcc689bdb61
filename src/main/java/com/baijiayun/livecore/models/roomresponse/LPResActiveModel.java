package com.baijiayun.livecore.models.roomresponse;

import com.baijiayun.livebase.models.LPDataModel;

import unnamed.qb5;

/**
 * Carries the same virtual_goods, total_buy and virtual_name keys as LPResVirtualGoodsModel, with
 * matching String types; keep the two classes in step.
 */
public class LPResActiveModel extends LPDataModel {
    @qb5("button_name")
    public String buttonName;
    @qb5("good_name")
    public String goodName;
    @qb5("tip")
    public String tip;
    @qb5("button_type")
    public int buttonType;
    @qb5("is_keep_show")
    public boolean isKeepShow;
    @qb5("is_show_button")
    public boolean isShowButton;
    public String name;
    public String img;
    public String link;
    public int duration;
    public int frequency;
    public String id;
    @qb5("flash_sale")
    public int flashSale;
    @qb5("good_url")
    public String goodUrl;
    /**
     * Held as a String, not an int, so parse it before any arithmetic.
     */
    @qb5("total_buy")
    public String totalBuy;
    public int status;
    @qb5("virtual_goods")
    public String virtualGoods;
    @qb5("virtual_name")
    public String virtualName;
}
