// Stand-in for the vendor live/playback SDK: its shared Gson and JSON helpers.
package com.baijiayun.livecore.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class LPJsonUtils {
    public static final Gson gson = new Gson();

    public static JsonObject toJsonObject(Object value) {
        if (value instanceof JsonObject) {
            return (JsonObject) value;
        }
        if (value instanceof String) {
            return gson.fromJson((String) value, JsonObject.class);
        }
        JsonElement element = gson.toJsonTree(value);
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    public static String toString(Object value) {
        return gson.toJson(value);
    }
}
