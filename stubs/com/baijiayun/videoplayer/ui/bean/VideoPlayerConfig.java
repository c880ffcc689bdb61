// Stand-in for the vendor live/playback SDK: the playback room's settings.
package com.baijiayun.videoplayer.ui.bean;

import java.io.Serializable;

public class VideoPlayerConfig implements Serializable {
    public boolean isLandscape;
    public boolean enableToggleScreen;
    public String userId;
    public String userName;
}
