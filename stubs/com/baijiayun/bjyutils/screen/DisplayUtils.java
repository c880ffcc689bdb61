// Stand-in for the vendor SDK's screen utils: unit conversion and orientation from the context's resources.
package com.baijiayun.bjyutils.screen;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public class DisplayUtils {
    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    public static int getScreenWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeightPixels(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    // clips the view's outline to a rounded rectangle of the given radius in pixels
    public static void setRoundCorner(View view, final float radius) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }

    // a tablet: the smallest screen width is at least 600dp
    public static boolean isPad(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }
}
