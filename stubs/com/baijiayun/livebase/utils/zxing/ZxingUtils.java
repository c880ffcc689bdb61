// Stand-in for the vendor live UI: asks a QR scanner app for a scan (the answer comes back to onActivityResult).
package com.baijiayun.livebase.utils.zxing;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;

import unnamed.ScanIntentParser;

public class ZxingUtils {
    public static void startScan(Activity activity) {
        try {
            activity.startActivityForResult(new Intent("com.google.zxing.client.android.SCAN"), ScanIntentParser.REQUEST_CODE_SCAN);
        } catch (ActivityNotFoundException e) {
            Log.w("ZxingUtils", "no scanner", e);
        }
    }
}
