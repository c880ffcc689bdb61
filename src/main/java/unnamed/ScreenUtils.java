/*
 * Screen measurements read through the application context: dp-to-pixel conversion, orientation,
 * density, and full screen width and height.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.fenroto.core.AppApplication;

public class ScreenUtils {
    /**
     * 获取dp对应的像素单位
     */
    public static int dip2px( float dpValue) {
        final float scale = AppApplication.getContext().getResources().getDisplayMetrics().density;
        // Rounds half away from zero. With density 2.0, 10.3 dp gives 20.6 + 0.5 = 21.1, truncated
        // to 21. Likewise -10.3 dp gives -20.6 - 0.5 = -21.1, truncated to -21.
        return (int) (dpValue * scale + (dpValue >= 0 ? 1 : -1) * 0.5f);
    }

    /**
     * 屏幕方向
     */
    public static int getOrientation() {
        // Returns the Configuration orientation constant, such as portrait or landscape.
        return AppApplication.getContext().getResources().getConfiguration().orientation;
    }

    /**
     * 屏幕密度，获取失败时为160
     */
    public static float getScreenDensity() {
        // 160 is kept when looking up the display metrics throws.
        float result = 160;
        try {
            Context context = AppApplication.getContext();
            DisplayMetrics dm = new DisplayMetrics();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                    .getDefaultDisplay().getMetrics(dm);
            result = dm.density;
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * 屏幕高度
     */
    public static int getScreenHeight() {
        int height;
        Context context = AppApplication.getContext();
        // From API 17, getRealMetrics gives the full display size including system bars; older
        // versions use the app's display metrics, which can exclude them.
        if (Build.VERSION.SDK_INT >= 17) {
            DisplayMetrics realDisplayMetrics = new DisplayMetrics();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                    .getDefaultDisplay().getRealMetrics(realDisplayMetrics);
            height = realDisplayMetrics.heightPixels;
        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            height = context.getResources().getDisplayMetrics().heightPixels;
        }
        return height;
    }

    /**
     * 屏幕宽度
     */
    @SuppressLint("NewApi")
    public static int getScreenWidth() {
        int width;
        Context context = AppApplication.getContext();
        // Same split as getScreenHeight, reading widthPixels instead.
        if (Build.VERSION.SDK_INT >= 17) {
            DisplayMetrics realDisplayMetrics1 = new DisplayMetrics();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                    .getDefaultDisplay().getRealMetrics(realDisplayMetrics1);
            width = realDisplayMetrics1.widthPixels;
        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            width = context.getResources().getDisplayMetrics().widthPixels;
        }
        return width;
    }

}
