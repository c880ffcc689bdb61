/*
 * Generic reply envelope that Gson fills from the code, data and msg keys.
 */
package com.baijiayun.network.model;

import com.google.gson.annotations.SerializedName;

public class LPShortResult<T> {
    @SerializedName("code")
    public int errNo;
    @SerializedName("data")
    public T data;
    @SerializedName("msg")
    public String message;
}
