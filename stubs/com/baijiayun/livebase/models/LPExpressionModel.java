// Stand-in for the vendor live/playback SDK: a chat expression (emoji image).
package com.baijiayun.livebase.models;

public class LPExpressionModel extends LPDataModel {
    public String name;
    public String key;
    public String url;
}
