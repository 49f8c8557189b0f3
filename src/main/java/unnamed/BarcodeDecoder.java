package unnamed;

import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;

import java.util.Map;

public interface BarcodeDecoder {

    BarcodeResult[] decode(BarcodeBitmap image) throws NotFoundException;

    BarcodeResult[] decodeWithHints(BarcodeBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException;

}
