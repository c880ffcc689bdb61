/*
 * Turns an 8-digit string into the module pattern of an EAN-8 barcode, where each boolean is one
 * module. The string form lays down the start guard, four left digits, the middle guard, four
 * right digits and the end guard in that order. It advances pos by the width each appendPattern
 * call reports.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import java.util.Map;

/**
 * Renders an EAN-8 code.
 */
public final class Ean8Writer extends EanBarcodeWriter {

    /**
     * Matches the EAN-8 layout: 3 guard + 4×7 digit modules + 5 middle + 4×7 digit modules + 3
     * guard = 67 modules.
     */
    private static final int codeWidth = 67;

    @Override
    public u00 encode(String contents,
                            BarcodeFormat format,
                            int width,
                            int height,
                            Map<EncodeHintType, ?> hints) throws WriterException {
        if (format != BarcodeFormat.EAN_8) {
            throw new IllegalArgumentException("Can only encode EAN_8, but got " + format);
        }
        return super.encode(contents, format, width, height, hints);
    }

    @Override
    public boolean[] encode(String contents) {
        // Only the length is checked here; a non-digit character makes Integer.parseInt throw
        // NumberFormatException.
        if (contents.length() != 8) {
            throw new IllegalArgumentException(
                    "Requested contents should be 8 digits long, but got " + contents.length());
        }

        boolean[] result = new boolean[codeWidth];
        int pos = 0;

        pos += LinearBarcodeWriter.appendPattern(result, pos, EanPatterns.GUARD_PATTERN, true);

        for (int i = 0; i <= 3; i++) {
            int digit = Integer.parseInt(contents.substring(i, i + 1));
            pos += LinearBarcodeWriter.appendPattern(result, pos, EanPatterns.DIGIT_PATTERNS[digit], false);
        }

        pos += LinearBarcodeWriter.appendPattern(result, pos, EanPatterns.MIDDLE_PATTERN, false);

        for (int i = 4; i <= 7; i++) {
            int digit = Integer.parseInt(contents.substring(i, i + 1));
            pos += LinearBarcodeWriter.appendPattern(result, pos, EanPatterns.DIGIT_PATTERNS[digit], true);
        }
        // The end guard's width is not added to pos because nothing follows it.
        LinearBarcodeWriter.appendPattern(result, pos, EanPatterns.GUARD_PATTERN, true);

        return result;
    }

}
