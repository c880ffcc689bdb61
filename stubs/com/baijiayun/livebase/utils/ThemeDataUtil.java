// Stand-in for the vendor live UI: reads a colour of the live room theme, with the product blue when the theme has none.
package com.baijiayun.livebase.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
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

    public static Drawable getDrawableProductButtonBg(Context context) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(getColorFromThemeConfigByAttrId(context, com.baijiayun.livebase.R.attr.base_theme_live_product_color));
        return drawable;
    }

    /** Background of the room's common windows: white with rounded corners. */
    public static Drawable getCommonWindowBg(Context context) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(0xffffffff);
        drawable.setCornerRadius(8 * context.getResources().getDisplayMetrics().density);
        return drawable;
    }

    /** Background of a dialog's negative (secondary) button: a light grey. */
    public static Drawable getDrawableNegativeButtonBg(Context context) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(0xffeeeeee);
        return drawable;
    }
}
