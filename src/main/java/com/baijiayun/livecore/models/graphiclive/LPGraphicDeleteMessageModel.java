/*
 * Carries only the graphic_id of a content block to remove, the same key that
 * LPGraphicLiveContentModel uses to mark a block.
 */
package com.baijiayun.livecore.models.graphiclive;

import com.google.gson.annotations.SerializedName;

public class LPGraphicDeleteMessageModel {

    /**
     * 图文 id
     */
    @SerializedName("graphic_id")
    public int graphicId;
}
