// Stand-in for the vendor live/playback SDK: the room outline API reply (no field is read by the UI).
package com.baijiayun.playback.bean.roomOutline;

public class RoomOutlineListBean {
}
