/*
 * A graphic-live content block as Gson parses it: text, a list of image URLs read from the
 * singular img_url key, an integer id, and a send time kept as the raw string.
 */
package com.baijiayun.livecore.models.graphiclive;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class LPGraphicLiveContentModel {

    /**
     * 图片 url 集合
     */
    @SerializedName("img_url")
    public List<String> imageUrls;

    /**
     * 图文文字内容
     */
    @SerializedName("content")
    public String content;


    /**
     * 用于唯一标记该内容块
     */
    @SerializedName("graphic_id")
    public int graphicId;

    /**
     * 内容发送时间
     */
    @SerializedName("create_time")
    public String createTime;
}
