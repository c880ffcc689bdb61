// Stand-in for the vendor live UI utils: builds a solid rounded-rectangle drawable.
package com.baijiayun.bjyutils.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class DrawableBuilder {
    private int solidColor;
    private int cornerRadius;

    public DrawableBuilder solidColor(int color) {
        this.solidColor = color;
        return this;
    }

    public DrawableBuilder cornerRadius(int radius) {
        this.cornerRadius = radius;
        return this;
    }

    public Drawable build() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(solidColor);
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }
}
