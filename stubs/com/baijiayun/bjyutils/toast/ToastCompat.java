// Stand-in for the vendor live UI utils: shows a short toast.
package com.baijiayun.bjyutils.toast;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastCompat {
    public static void showToast(Context context, String msg) {
        if (context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showToast(Context context, String msg, int duration) {
        if (context != null) {
            Toast.makeText(context, msg, duration).show();
        }
    }

    public static void showToastCenter(Context context, String msg, int duration) {
        if (context != null) {
            Toast toast = Toast.makeText(context, msg, duration);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }
}
