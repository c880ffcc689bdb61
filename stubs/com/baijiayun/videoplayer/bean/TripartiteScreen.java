// Stand-in for the vendor playback SDK: a replay's PPT outline (its entries with their start times, in seconds).
package com.baijiayun.videoplayer.bean;

public class TripartiteScreen {
    public static class ContentBean {
        private int time;

        public int getTime() {
            return time;
        }
    }
}
