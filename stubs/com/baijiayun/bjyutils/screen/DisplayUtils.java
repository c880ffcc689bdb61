// Stand-in for the vendor SDK's screen utils: unit conversion and orientation from the context's resources.
package com.baijiayun.bjyutils.screen;

import android.content.Context;
import android.content.res.Configuration;

public class DisplayUtils {
    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }
}
