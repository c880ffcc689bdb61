/*
 * Sets up a popup window sized to its content that closes on an outside touch. It keeps the
 * context and a direction mode for subclasses, and leaves to them how a colour or text-size choice
 * is applied.
 */
package com.baijiayun.liveuibase.widgets.toolbar;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Popup window of the text tool: colour and text-size picks go to the subclass.
 */
public abstract class BaseDrawTextSettingWindow extends PopupWindow {
    protected final Context context;
    /**
     * Stored as given for subclasses; this class never reads it.
     */
    protected int directionMode;

    public BaseDrawTextSettingWindow(Context context) {
        super(context);
        this.context = context;
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
    }

    public void setDirectionMode(int directionMode) {
        this.directionMode = directionMode;
    }

    public abstract void onChangeColor(ColorSelectData data);

    public abstract void onChangeTextSize(int size);
}
