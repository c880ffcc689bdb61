/*
 * Enter-room request with no constructor: callers assign the user, sign and room fields. Five
 * capability flags start at 1, and dualTeacher and userStatus start at 0.
 */
package com.baijiayun.livecore.models.request;

import com.google.gson.annotations.SerializedName;

public class LPReqEnterRoomModel extends LPRequestModel {


    @SerializedName("user_number")
    public String userNumber;
    /**
     * An int here, unlike LPReqDeviceInfoModel, where user_role is a String.
     */
    @SerializedName("user_role")
    public int userRole;
    @SerializedName("user_name")
    public String userName;
    @SerializedName("user_avatar")
    public String userAvatar;
    @SerializedName("sign")
    public String sign;
    /**
     * A long here, while several other request models carry room_id as a String.
     */
    @SerializedName("room_id")
    public long roomId;
    @SerializedName("disable_cache")
    public String disableCache;
    /**
     * These flags are ints, not booleans, so they serialize as numbers such as 1 or 0.
     */
    @SerializedName("supports_audition")
    public int supportsAudition = 1;
    @SerializedName("support_tencent_webrtc")
    public int supportTencentWebrtc = 1;
    @SerializedName("replace_user_role")
    public String replaceUserRole;
    @SerializedName("group_id")
    public String groupId;
    @SerializedName("dual_teacher")
    public int dualTeacher;
    @SerializedName("customstr")
    public String customString;
    @SerializedName("support_live_sell")
    public int supportLiveSell = 1;
    @SerializedName("support_brtc")
    public int supportBrtc = 1;
    @SerializedName("always_return_lamp")
    public int alwaysReturnLamp = 1;
    @SerializedName("user_status")
    public int userStatus;
}
