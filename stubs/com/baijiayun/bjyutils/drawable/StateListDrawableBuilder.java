// Stand-in for the vendor live UI utils: builds a drawable with a normal and a selected state.
package com.baijiayun.bjyutils.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public class StateListDrawableBuilder {
    private Drawable normal;
    private Drawable selected;

    public StateListDrawableBuilder normal(Drawable drawable) {
        this.normal = drawable;
        return this;
    }

    public StateListDrawableBuilder selected(Drawable drawable) {
        this.selected = drawable;
        return this;
    }

    public StateListDrawable build() {
        StateListDrawable drawable = new StateListDrawable();
        if (selected != null) {
            drawable.addState(new int[]{android.R.attr.state_selected}, selected);
        }
        if (normal != null) {
            drawable.addState(new int[]{}, normal);
        }
        return drawable;
    }
}
