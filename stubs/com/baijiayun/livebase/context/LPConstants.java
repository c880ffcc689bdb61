// Stand-in for the vendor live/playback SDK: constants of the live room.
package com.baijiayun.livebase.context;

public class LPConstants {
    // app id and secret of the Lelink cast SDK (set per app)
    public static String leLinkAppId = "YOUR_LELINK_APP_ID";
    public static String leLinkAppSecret = "YOUR_LELINK_APP_SECRET";

    public enum LPUserType {
        Student, Teacher, Assistant, Visitor
    }

    public enum MessageType {
        Text, Image, Reward
    }

    public enum CouponType {
        IMMEDIATELY_REDUCE, DISCOUNT, FULFIL_REDUCE, REDEEM, VERIFICATION
    }

    public enum LPPKStatus {
    }
}
