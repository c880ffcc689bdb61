package com.baijiayun.livecore.models.graphiclive;

import com.google.gson.annotations.SerializedName;

/**
 * description: 图文直播配置数据
 */
public class LPGraphicLiveConfigModel {

    /**
     * 图文直播开关
     */
    @SerializedName("status")
    public int status;

    /**
     * 管理员头像 url
     */
    @SerializedName("host_avatar_url")
    public String hostAvatarUrl;

    /**
     * 管理员名称
     */
    @SerializedName("host_nickname")
    public String hostNickname;
}
