// Stand-in for the vendor live/playback SDK: constants of the live room.
package com.baijiayun.livebase.context;

public class LPConstants {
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
