// Stand-in for the Tencent TBS file-reader SDK (com.tencent.tbs.reader): there is no reader engine here; engine init reports failure and opening a file returns an error code.
package com.tencent.tbs.reader;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class TbsFileInterfaceImpl {
    private static final TbsFileInterfaceImpl instance = new TbsFileInterfaceImpl();

    public static TbsFileInterfaceImpl getInstance() {
        return instance;
    }

    public static void setLicenseKey(String licenseKey) {
    }

    public static boolean isEngineLoaded() {
        return false;
    }

    public static void initEngineAsync(Context context, ITbsReaderCallback callback) {
        callback.onCallBackAction(7002, -1, null);
    }

    public int openFileReader(Context context, Bundle args, ITbsReaderCallback callback, FrameLayout layout) {
        return -1;
    }

    public void closeFileReader() {
    }
}
