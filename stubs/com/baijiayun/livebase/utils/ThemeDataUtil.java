// Stand-in for the vendor live UI: reads a colour of the live room theme, with the product blue when the theme has none.
package com.baijiayun.livebase.utils;

import android.content.Context;
import android.util.TypedValue;

public class ThemeDataUtil {
    private static final int DEFAULT_PRODUCT_COLOR = 0xff1795ff;

    public static int getColorFromThemeConfigByAttrId(Context context, int attrId) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attrId, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return DEFAULT_PRODUCT_COLOR;
    }
}
