// Stand-in for the vendor live/playback SDK: a replay's outline entries.
package com.baijiayun.playback.bean.roomOutline;

import java.util.List;

public class RoomOutlineListBean {
    public List<RoomOutlineBean> list;
}
