// Stand-in for XPopup's XPopupUtils: screen sizes and popup size limits.
package com.lxj.xpopup.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Reads screen size and density from display metrics, and sizes a popup's content once its first
 * child has been measured.
 */
public class XPopupUtils {

    public static int getAppWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dp2px(Context context, float dipValue) {
        return (int) (dipValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Gives the content's first child the fixed popup size, or caps it at the max size once it is measured. */
    public static void applyPopupSize(final ViewGroup content, final int maxWidth, final int maxHeight,
                                      final int popupWidth, final int popupHeight, final Runnable afterApplySize) {
        content.post(new Runnable() {
            @Override
            public void run() {
                View implView = content.getChildAt(0);
                if (implView != null) {
                    ViewGroup.LayoutParams params = implView.getLayoutParams();
                    if (popupWidth > 0) params.width = popupWidth;
                    else if (maxWidth > 0 && implView.getMeasuredWidth() > maxWidth) params.width = maxWidth;
                    if (popupHeight > 0) params.height = popupHeight;
                    else if (maxHeight > 0 && implView.getMeasuredHeight() > maxHeight) params.height = maxHeight;
                    implView.setLayoutParams(params);
                }
                if (afterApplySize != null) afterApplySize.run();
            }
        });
    }
}
