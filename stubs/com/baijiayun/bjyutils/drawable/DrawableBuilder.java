// Stand-in for the vendor live UI utils: builds a solid rounded-rectangle drawable.
package com.baijiayun.bjyutils.drawable;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class DrawableBuilder {
    private int solidColor;
    private int cornerRadius;
    private float[] cornerRadii;
    private int shape = GradientDrawable.RECTANGLE;
    private ColorStateList solidColorStateList;
    private int strokeColor;
    private int strokeWidth;
    private int dashWidth;
    private int dashGap;

    public DrawableBuilder solidColor(int color) {
        this.solidColor = color;
        return this;
    }

    public DrawableBuilder cornerRadius(int radius) {
        this.cornerRadius = radius;
        return this;
    }

    // radii of the top-left, top-right, bottom-right and bottom-left corners
    public DrawableBuilder cornerRadii(int topLeft, int topRight, int bottomRight, int bottomLeft) {
        this.cornerRadii = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
        return this;
    }

    public DrawableBuilder topLeftRadius(int radius) {
        radii()[0] = radius;
        radii()[1] = radius;
        return this;
    }

    public DrawableBuilder topRightRadius(int radius) {
        radii()[2] = radius;
        radii()[3] = radius;
        return this;
    }

    public DrawableBuilder bottomRightRadius(int radius) {
        radii()[4] = radius;
        radii()[5] = radius;
        return this;
    }

    public DrawableBuilder bottomLeftRadius(int radius) {
        radii()[6] = radius;
        radii()[7] = radius;
        return this;
    }

    private float[] radii() {
        if (cornerRadii == null) {
            cornerRadii = new float[8];
        }
        return cornerRadii;
    }

    public DrawableBuilder rectangle() {
        this.shape = GradientDrawable.RECTANGLE;
        return this;
    }

    public DrawableBuilder oval() {
        this.shape = GradientDrawable.OVAL;
        return this;
    }

    public DrawableBuilder line() {
        this.shape = GradientDrawable.LINE;
        return this;
    }

    public DrawableBuilder solidColorStateList(ColorStateList colorStateList) {
        this.solidColorStateList = colorStateList;
        return this;
    }

    public DrawableBuilder strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public DrawableBuilder strokeWidth(int width) {
        this.strokeWidth = width;
        return this;
    }

    public DrawableBuilder dashWidth(int width) {
        this.dashWidth = width;
        return this;
    }

    public DrawableBuilder dashGap(int gap) {
        this.dashGap = gap;
        return this;
    }

    public Drawable build() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(solidColor);
        drawable.setCornerRadius(cornerRadius);
        drawable.setShape(shape);
        if (cornerRadii != null) {
            drawable.setCornerRadii(cornerRadii);
        }
        if (solidColorStateList != null) {
            drawable.setColor(solidColorStateList);
        }
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
        }
        return drawable;
    }
}
