// Stand-in for the vendor playback SDK: a replay's PPT outline (its entries with their start times, in seconds).
package com.baijiayun.videoplayer.bean;

import java.util.ArrayList;
import java.util.List;

public class TripartiteScreen {
    public TxtBean txt = new TxtBean();
    public PptBean ppt = new PptBean();

    public static class TxtBean {
        public List<ContentBean> content = new ArrayList<>();
    }

    public static class PptBean {
        public UrlBean url = new UrlBean();
        public String fid;
        public String sn;
    }

    public static class UrlBean {
        public String baseUrl;
    }

    public static class ContentBean {
        private int time;
        public int page;
        public String outline;
        public boolean isChecked;

        public int getTime() {
            return time;
        }
    }
}
