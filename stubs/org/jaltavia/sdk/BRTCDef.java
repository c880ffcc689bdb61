// Stand-in for the vendor RTC SDK: room parameters and room types.
package org.jaltavia.sdk;

public class BRTCDef {
    public enum BRTCRoomType {
        NORMAL
    }

    public static class BRTCParams {
        public String appId;
        public String roomId;
        public String userId;
        public String sign;
        public int role;

        public BRTCParams(String appId, String roomId, String userId, String sign, int role) {
            this.appId = appId;
            this.roomId = roomId;
            this.userId = userId;
            this.sign = sign;
            this.role = role;
        }
    }
}
