/*
 * Sets up a popup that sizes to its content and is outside-touchable, then calls
 * initDefaultDrawable with the Doodle shape from inside the constructor. Later picks arrive
 * through the three onChange methods, which the subclass implements. directionMode is stored by
 * setDirectionMode for the subclass to read.
 */
package com.baijiayun.liveuibase.widgets.toolbar;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.baijiayun.livebase.context.LPConstants;

/**
 * Popup window of the graph (shape) tool: colour, shape and width picks go to the subclass.
 */
public abstract class BaseGraphMenuWindow extends PopupWindow {

    /**
     * A shape picked in the graph menu.
     */
    public static class OnShapeChangeModel {
        public final LPConstants.ShapeType shapeType;

        public OnShapeChangeModel(LPConstants.ShapeType shapeType) {
            this.shapeType = shapeType;
        }
    }

    protected final Context context;
    /**
     * Starts at 0 until setDirectionMode runs; this class only stores the value, and its meaning
     * is up to the subclass.
     */
    protected int directionMode;

    public BaseGraphMenuWindow(Context context) {
        super(context);
        this.context = context;
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        // This runs while a subclass constructor is still inside super(context), before the
        // subclass's own field initialisers have run, so an override here must not rely on its own
        // fields; only context, assigned just above, is ready.
        initDefaultDrawable(new OnShapeChangeModel(LPConstants.ShapeType.Doodle));
    }

    public void setDirectionMode(int directionMode) {
        this.directionMode = directionMode;
    }

    public abstract void initDefaultDrawable(OnShapeChangeModel defaultDrawable);

    public abstract void onChangeColor(ColorSelectData data);

    public abstract void onChangeShape(OnShapeChangeModel model);

    public abstract void onChangeWidth(WidthSelectData widthSelectData);
}
