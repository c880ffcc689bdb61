/*
 * A base Drawable that owns the Paint subclasses draw with. The paint starts as an antialiased
 * solid fill in gray 0xFFAAAAAA, and the alpha, color-filter and color setters all change this one
 * paint.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * 画笔
 *
 */
public abstract class PaintDrawable extends Drawable {

    /**
     * Shared with subclasses, so any change made through the setters affects their next draw.
     */
    protected Paint mPaint;

    protected PaintDrawable() {
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        mPaint.setColor(0xFFAAAAAA);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        mPaint.setColorFilter(cf);
    }

    /**
     * Always reports translucent, whatever the paint's current color or alpha.
     */
    @Deprecated
    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public void setColor(int color){
        mPaint.setColor(color);
    }
}
