// Stand-in for the vendor live/playback SDK: a device id kept in the app's preferences.
package com.baijiayun.livebase.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class LPDeviceUuidFactory {
    private static final LPDeviceUuidFactory INSTANCE = new LPDeviceUuidFactory();

    public static LPDeviceUuidFactory getInstance() {
        return INSTANCE;
    }

    public synchronized UUID getDeviceUuid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("lp_device_id", Context.MODE_PRIVATE);
        String id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("device_id", id).apply();
        }
        return UUID.fromString(id);
    }
}
