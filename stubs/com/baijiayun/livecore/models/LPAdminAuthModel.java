// Stand-in for the vendor live/playback SDK: rights an assistant is given.
package com.baijiayun.livecore.models;

public class LPAdminAuthModel {
    public boolean painter;
    public boolean classStartEnd;
}
