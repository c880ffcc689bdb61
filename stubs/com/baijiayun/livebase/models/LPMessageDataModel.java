// Stand-in for the vendor live/playback SDK: the extra data of a chat message.
package com.baijiayun.livebase.models;

public class LPMessageDataModel extends LPDataModel {
    public String type;
    public String giftName;
    public String giftImg;
    public String price;
}
