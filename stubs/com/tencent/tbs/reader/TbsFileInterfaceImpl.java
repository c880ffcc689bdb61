// Stand-in for the Tencent TBS file-reader SDK (com.tencent.tbs.reader): there is no reader engine here; engine init reports failure, and opening a file shows a plain view naming the file and its size.
package com.tencent.tbs.reader;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;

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

    /** Opens the file it is given (args "filePath"): 0 and a view naming it and its size, or -1 when there is no such file. */
    public int openFileReader(Context context, Bundle args, ITbsReaderCallback callback, FrameLayout layout) {
        File file = new File(String.valueOf(args.getString("filePath")));
        if (!file.isFile()) {
            return -1;
        }
        TextView view = new TextView(context);
        view.setPadding(32, 32, 32, 32);
        view.setText(file.getName() + "\n" + file.length() + " 字节");
        layout.addView(view);
        return 0;
    }

    public void closeFileReader() {
    }
}
