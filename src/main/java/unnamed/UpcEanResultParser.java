/*
 * Turns a ZXing result into a ProductResult only for UPC-A, UPC-E, EAN-8 and EAN-13 codes whose
 * raw text is all digits, and returns null for anything else.
 */
package unnamed;

import com.google.zxing.oned.UPCEReader;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

public final class UpcEanResultParser extends BarcodeParserBase {

    @Override
    public ProductResult parse(Result result) {
        BarcodeFormat format = result.getBarcodeFormat();
        if (format != BarcodeFormat.UPC_A &&
                format != BarcodeFormat.UPC_E &&
                format != BarcodeFormat.EAN_8 &&
                format != BarcodeFormat.EAN_13) {
            return null;
        }
        String rawText = BarcodeParserBase.getRawText(result);
        // Any non-digit character in the raw text rejects the result.
        if (!BarcodeParserBase.isAllDigits(rawText, rawText.length())) {
            return null;
        }
        String normalizedText = rawText;
        // An 8-digit UPC-E code is expanded to its UPC-A form; the raw text stays unchanged as the
        // first value.
        if (format == BarcodeFormat.UPC_E && normalizedText.length() == 8) {
            normalizedText = UPCEReader.convertUPCEtoUPCA(normalizedText);
        }
        return new ProductResult(rawText, normalizedText);
    }
}
