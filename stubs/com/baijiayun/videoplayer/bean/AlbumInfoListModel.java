// Stand-in for the vendor live/playback SDK: the videos of an album.
package com.baijiayun.videoplayer.bean;

import java.util.List;

public class AlbumInfoListModel {
    public List<AlbumInfoModel> list;
}
