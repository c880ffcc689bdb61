// Stand-in for the vendor RTC SDK: tells whether a string is a JSON object or array.
package org.jaltavia.sdk.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

public class ParamsChecker {
    public static boolean checkJSON(String text) {
        if (text == null) {
            return false;
        }
        try {
            JsonElement element = JsonParser.parseString(text);
            return element.isJsonObject() || element.isJsonArray();
        } catch (RuntimeException e) {
            return false;
        }
    }
}
