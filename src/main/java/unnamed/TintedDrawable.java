/*
 * Base drawable whose subclasses draw with one shared anti-aliased fill paint, which starts opaque
 * light gray. Alpha, color and color filter all go to that paint.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class TintedDrawable extends Drawable {
    protected Paint paint;

    protected TintedDrawable() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(0xFFAAAAAA);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    /**
     * A color carries its own alpha, so this overwrites any earlier setAlpha.
     */
    public void setColor(int color) {
        paint.setColor(color);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reports translucent whatever the paint's alpha is.
        return PixelFormat.TRANSLUCENT;
    }
}
