/*
 * Recharge parameters as one String per lowercase key (partnerid, prepayid, noncestr, timestamp,
 * package, sign, appid), plus a code. Nothing here parses or checks them.
 */
package com.baijiayun.livecore.models.livereward;

import com.google.gson.annotations.SerializedName;

public class LPRechargeParamsModel {
    @SerializedName("code")
    public String code;

    @SerializedName("partnerid")
    public String partnerId;

    @SerializedName("prepayid")
    public String prepayId;

    @SerializedName("noncestr")
    public String noncestr;

    @SerializedName("timestamp")
    public String timestamp;

    /**
     * package is a Java keyword, so the field is named packageField and the annotation maps it
     * back to the JSON key.
     */
    @SerializedName("package")
    public String packageField;

    @SerializedName("sign")
    public String sign;

    @SerializedName("appid")
    public String appId;
}
