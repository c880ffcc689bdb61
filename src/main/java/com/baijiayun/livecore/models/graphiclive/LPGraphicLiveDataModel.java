/*
 * One page of graphic-live content: the page number plus its LPGraphicLiveContentModel blocks,
 * kept in the order of the JSON array.
 */
package com.baijiayun.livecore.models.graphiclive;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class LPGraphicLiveDataModel {

    /**
     * 图文内容所在页数
     */
    @SerializedName("page")
    public int page;

    /**
     * 图文内容集合
     */
    @SerializedName("list")
    public List<LPGraphicLiveContentModel> list;
}
