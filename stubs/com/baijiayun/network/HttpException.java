// Stand-in for the vendor live/playback SDK: a failed web or download call, with a code.
package com.baijiayun.network;

public class HttpException extends RuntimeException {
    private final int code;

    public HttpException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
