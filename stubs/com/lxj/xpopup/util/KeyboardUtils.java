// Stand-in for XPopup's KeyboardUtils: shows and hides the soft keyboard for a view.
package com.lxj.xpopup.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows or hides the soft keyboard via the system input method manager.
 */
public class KeyboardUtils {

    public static void showSoftInput(View view) {
        View focus = view.findFocus() != null ? view.findFocus() : view;
        focus.requestFocus();
        imm(view).showSoftInput(focus, InputMethodManager.SHOW_FORCED);
    }

    public static void hideSoftInput(View view) {
        imm(view).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private static InputMethodManager imm(View view) {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
