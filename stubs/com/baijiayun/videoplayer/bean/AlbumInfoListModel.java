// Stand-in for the vendor live/playback SDK: the album API reply (no field is read by the UI).
package com.baijiayun.videoplayer.bean;

public class AlbumInfoListModel {
}
