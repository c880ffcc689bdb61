/*
 * Shows no screen and finishes at once; when UsbSettings holds a mirrorConfig, it first flags the
 * mirror as started by notification and calls startUsbMirror with 1000L.
 */
package com.hpplay.sdk.source.usb;

import android.app.Activity;
import android.os.Bundle;

import unnamed.LogUtils;
import unnamed.UsbMirror;
import unnamed.UsbSettings;

public class UsbNotifyActivity extends Activity {
    private static String TAG = "UsbControlActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.i(TAG, " UsbControlActivity onCreate");
        if (UsbSettings.getInstance().mirrorConfig == null) {
            UsbNotifyActivity.this.finish();
            LogUtils.i(TAG, " usb mirror is not enable ");
            return;
        }
        UsbMirror.getInstance().startedByNotify = true;
        UsbMirror.getInstance().startUsbMirror(1000L);
        UsbNotifyActivity.this.finish();
    }
}
