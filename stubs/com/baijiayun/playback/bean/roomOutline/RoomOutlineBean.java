// Stand-in for the vendor live/playback SDK: an outline entry of a replay (type 0 a document, else one of its pages).
package com.baijiayun.playback.bean.roomOutline;

public class RoomOutlineBean {
    public int type;
    public String docName;
    public String text;
    public String pageUrl;
    public long offsetTimeStampMs;
    public boolean isSelected;
}
