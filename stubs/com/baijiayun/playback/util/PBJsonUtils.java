// Stand-in for the vendor live/playback SDK: the playback module's JSON helper (Gson).
package com.baijiayun.playback.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class PBJsonUtils {
    public static final Gson gson = new Gson();

    public static <T> T parseString(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public static String toString(Object object) {
        return gson.toJson(object);
    }
}
