/*
 * Turns text into a ZXing PDF417 BarcodeMatrix of a given format and size; encodeWithHints also
 * takes an encode-hint map, and both may throw WriterException.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import java.util.Map;
import com.google.zxing.pdf417.encoder.BarcodeMatrix;

public interface BarcodeEncoder {
    BarcodeMatrix encodeWithHints(String contents, BarcodeFormat barcodeFormat, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException;

    BarcodeMatrix encode(String contents, BarcodeFormat barcodeFormat, int width, int height) throws WriterException;
}
