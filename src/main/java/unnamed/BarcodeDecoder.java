/*
 * Defines decoding of a ZXing binary bitmap into an array of results, either with default settings
 * or with caller-supplied decode hints.
 */
package unnamed;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.Result;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;

import java.util.Map;

public interface BarcodeDecoder {

    Result[] decode(BinaryBitmap image) throws NotFoundException;

    Result[] decodeWithHints(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException;

}
