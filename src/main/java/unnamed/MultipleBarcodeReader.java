package unnamed;

import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;

import java.util.Map;

/**
 * Implementation of this interface attempt to read several barcodes from one image.
 */
public interface MultipleBarcodeReader {
  /**
   * Throws NotFoundException when no barcode is found in the image.
   */
  DecodeResult[] decodeMultiple(BinaryImage image) throws NotFoundException;
  /**
   * Same as the single-argument form, with decode hints keyed by DecodeHintType.
   */
  DecodeResult[] decodeMultiple(BinaryImage image,
                                Map<DecodeHintType,?> hints) throws NotFoundException;
}
