// Stand-in for the vendor live UI utils: shows a short toast.
package com.baijiayun.bjyutils.toast;

import android.content.Context;
import android.widget.Toast;

public class ToastCompat {
    public static void showToast(Context context, String msg) {
        if (context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
