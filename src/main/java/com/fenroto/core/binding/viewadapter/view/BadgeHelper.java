package com.fenroto.core.binding.viewadapter.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.View;

/**
 * A red dot drawn over the top-right corner of a view (badge type 0, the only one used).
 */
public class BadgeHelper {
    private final ShapeDrawable dot = new ShapeDrawable(new OvalShape());
    private final int size;
    private boolean overlap;
    private View target;

    public BadgeHelper(Context context) {
        size = (int) (8 * context.getResources().getDisplayMetrics().density);
        dot.getPaint().setColor(Color.RED);
    }

    public BadgeHelper setBadgeType(int type) {
        return this;
    }

    /** With overlap the dot sits inside the corner, without it half outside. */
    public BadgeHelper setBadgeOverlap(boolean overlap) {
        this.overlap = overlap;
        return this;
    }

    public BadgeHelper bindToTargetView(View view) {
        target = view;
        view.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> place());
        place();
        return this;
    }

    public void setBadgeEnable(boolean enable) {
        target.getOverlay().remove(dot);
        if (enable) {
            target.getOverlay().add(dot);
        }
    }

    private void place() {
        int right = overlap ? target.getWidth() : target.getWidth() + size / 2;
        int top = overlap ? 0 : -size / 2;
        dot.setBounds(right - size, top, right, top + size);
    }
}
