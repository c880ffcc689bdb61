// Stand-in for the vendor live/playback SDK: one product of the live-sell shop.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.context.LPConstants;

public class LPLiveProductModel {
    public String id;
    public String name;
    public String imgUrl;
    public String buyUrl;
    public int serialNumber;
    public boolean isOnShelf;
    public float price;
    public float discountPrice;
    public boolean isDiscountPriceHide;
    public int goodType;
    public int exchangeVoucherNumber;
    public int exchangeVoucherScore;
    public boolean showSold;
    public LPConstants.LiveSoldCountType soldCountType;
    public int totalSaleCount;
    public int virtualSaleCount;
    public int roomSaleCount;
    public long beginTime;
    public boolean isStopTask;
    public int cleaningSeconds;
    public long duration;
    public float reducePercent;
    public long virtualInventory;
    public boolean isVirtualInventoryIsOpen;
    public FlashSaleInfo flashSaleInfo;

    public static class FlashSaleInfo {
        public String goodsId;
        public int status;
        public float price;
        public int stockCount;
        public long expireTime;
    }
}
