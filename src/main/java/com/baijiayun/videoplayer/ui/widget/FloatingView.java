/*
 * Wraps one content view in a window added directly through the WindowManager. show adds the
 * window at a given size and top-left offset, and dismiss removes it. Calls must pair as show then
 * dismiss: showing twice, or dismissing before showing, makes the WindowManager throw.
 */
package com.baijiayun.videoplayer.ui.widget;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * A window over other apps holding one content view (needs the overlay permission).
 */
public class FloatingView extends FrameLayout {
    private final WindowManager windowManager;

    public FloatingView(Context context, View content) {
        super(context);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The content fills the whole window, so its size follows the width and height given to
        // show.
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void show(int width, int height, int x, int y) {
        // From Android O (API 26) on, overlay windows must use TYPE_APPLICATION_OVERLAY, and older
        // versions use TYPE_PHONE. FLAG_NOT_FOCUSABLE leaves key input with the app beneath, and
        // TRANSLUCENT allows a see-through surface.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(width, height,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // With TOP | START gravity, x and y are pixel offsets from the screen's top-left corner;
        // for example, x = 0 and y = 200 put the window 200 px below the top edge.
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = x;
        params.y = y;
        windowManager.addView(this, params);
    }

    public void dismiss() {
        windowManager.removeView(this);
    }
}
