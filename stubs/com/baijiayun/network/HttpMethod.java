// Stand-in for the vendor live/playback SDK: HTTP methods of its web requests.
package com.baijiayun.network;

public enum HttpMethod {
    GET("GET"), POST("POST");

    private final String method;

    HttpMethod(String method) {
        this.method = method;
    }

    public String getMethod() {
        return method;
    }
}
