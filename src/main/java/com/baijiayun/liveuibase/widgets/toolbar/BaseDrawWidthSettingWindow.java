/*
 * Sets up a popup window sized to its content that closes on an outside touch. It holds for
 * subclasses the context, a direction mode and the showMarker flag fixed at construction.
 * Subclasses decide how a colour or width choice is applied.
 */
package com.baijiayun.liveuibase.widgets.toolbar;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Popup window of the brush (or marker, when showMarker) width and colour: picks go to the subclass.
 */
public abstract class BaseDrawWidthSettingWindow extends PopupWindow {
    protected final Context context;
    /**
     * Fixed for the window's life; only subclasses read it.
     */
    protected final boolean showMarker;
    /**
     * Stored as given for subclasses; this class never reads it.
     */
    protected int directionMode;

    public BaseDrawWidthSettingWindow(boolean showMarker, Context context) {
        super(context);
        this.context = context;
        this.showMarker = showMarker;
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
    }

    public void setDirectionMode(int directionMode) {
        this.directionMode = directionMode;
    }

    public abstract void onChangeColor(ColorSelectData colorSelectData);

    public abstract void onChangeWidth(WidthSelectData widthSelectData);
}
