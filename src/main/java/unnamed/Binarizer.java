/*
 * Base for converters that turn a luminance source into black and white bit data: subclasses
 * supply the whole matrix, single rows and a copy bound to another source, while width and height
 * are read straight from the held source.
 */
package unnamed;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.BitArray;
import com.google.zxing.LuminanceSource;

public abstract class Binarizer
{
    private final LuminanceSource source;

    protected Binarizer(LuminanceSource source)
    {
        this.source = source;
    }

    public abstract BitMatrix getBlackMatrix() throws NotFoundException;


    public abstract BitArray getBlackRow (int y, BitArray row) throws NotFoundException;

    public abstract Binarizer createBinarizer(LuminanceSource source);

    public final int getHeight()
    {
        return source.getHeight();
    }


    public final LuminanceSource getLuminanceSource()
    {
        return source;
    }


    public final int getWidth()
    {
        return source.getWidth();
    }
}
