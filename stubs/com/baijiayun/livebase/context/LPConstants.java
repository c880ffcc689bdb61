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

    public enum LiveSoldCountType {
        ROOM_SALE_COUNT, TOTAL_SALE_COUNT
    }

    public enum PPTEditMode {
        Normal, ShapeMode
    }

    public enum ShapeType {
        Doodle, Text
    }

    public enum LPRoomType {
        Multi, SmallGroup, NewSmallGroup, OneOnOne
    }

    public enum LPMediaType {
        Audio, Video
    }

    public enum ZXYBConnectStatus {
        CONNECT_STATUS_UNKOWN, CONNECT_STATUS_CONNECTING, CONNECT_STATUS_SUCCESS, CONNECT_STATUS_SLEEP, CONNECT_STATUS_FAIL
    }

    public enum ZXYBConnectType {
        TYPE_BLE, TYPE_USB, TYPE_SERIALPORT
    }

    public enum LPScreenShareState {
        START, STOP, ERROR
    }

    public enum LPAspectRatio {
        Fit, Fill
    }

    public enum MediaState {
        Normal
    }

    public enum TemplateType {
        DEFAULT, VIDEO, LIVE_WALL
    }

    public enum LPResolutionType {
        LOW, _360, HIGH, _540, _720, _1080
    }

    public enum MediaSourceType {
        MainCamera, ExtCamera, MainScreenShare, MediaFile
    }

    public enum LPPPTShowWay {
        SHOW_FULL_SCREEN, SHOW_COVERED
    }

    public enum PPTViewType {
        STATIC, ANIM
    }
}
