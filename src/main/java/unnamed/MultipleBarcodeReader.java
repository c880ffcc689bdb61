package unnamed;

import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;

import java.util.Map;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.Result;

/**
 * Implementation of this interface attempt to read several barcodes from one image.
 */
public interface MultipleBarcodeReader {
  /**
   * Throws NotFoundException when no barcode is found in the image.
   */
  Result[] decodeMultiple(BinaryBitmap image) throws NotFoundException;
  /**
   * Same as the single-argument form, with decode hints keyed by DecodeHintType.
   */
  Result[] decodeMultiple(BinaryBitmap image,
                                Map<DecodeHintType,?> hints) throws NotFoundException;
}
