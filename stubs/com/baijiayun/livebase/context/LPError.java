// Stand-in for the vendor live/playback SDK: an error reported by the live room.
package com.baijiayun.livebase.context;

public class LPError {
    private final long code;
    private final String message;

    public LPError(long code) {
        this(code, null);
    }

    public LPError(long code, String message) {
        this.code = code;
        this.message = message;
    }

    public long getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
