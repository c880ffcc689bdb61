/*
 * Plain Gson data holder for one activity or goods payload. Each annotated field is filled from
 * the JSON key named in its @SerializedName. The unannotated fields (name, img, link, duration,
 * frequency, id, status) are filled from keys spelled exactly like the field.
 */
package com.baijiayun.livecore.models.roomresponse;

import com.baijiayun.livebase.models.LPDataModel;

import com.google.gson.annotations.SerializedName;

public class LPResActiveModel extends LPDataModel {
    @SerializedName("button_name")
    public String buttonName;
    @SerializedName("good_name")
    public String goodName;
    @SerializedName("tip")
    public String tip;
    @SerializedName("button_type")
    public int buttonType;
    @SerializedName("is_keep_show")
    public boolean isKeepShow;
    @SerializedName("is_show_button")
    public boolean isShowButton;
    public String name;
    public String img;
    public String link;
    public int duration;
    public int frequency;
    public String id;
    @SerializedName("flash_sale")
    public int flashSale;
    @SerializedName("good_url")
    public String goodUrl;
    /**
     * total_buy, virtual_goods and virtual_name use the same keys and types as
     * LPResVirtualGoodsModel, so one payload can fill either class.
     */
    @SerializedName("total_buy")
    public String totalBuy;
    public int status;
    @SerializedName("virtual_goods")
    public String virtualGoods;
    @SerializedName("virtual_name")
    public String virtualName;
}
