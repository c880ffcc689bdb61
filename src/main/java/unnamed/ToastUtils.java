package unnamed;

import android.widget.Toast;

import com.module.framework.base.BaseApplication;

/**
 * Shows a toast from anywhere, on the application context.
 */
public class ToastUtils {
    public static void showShort(String message) {
        Toast.makeText(BaseApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(String message) {
        Toast.makeText(BaseApplication.getInstance(), message, Toast.LENGTH_LONG).show();
    }
}
