/*
 * Renders text as an Aztec barcode bitmap. The hint-map encode reads charset, error-correction
 * percentage and layer count from the hints and falls back to ISO-8859-1, 33 and 0.
 * encodeWithOptions then turns the string into bytes, runs the ZXing Aztec encoder and passes the
 * code to renderMatrix. renderMatrix scales every module by one whole-number factor and centres
 * the symbol.
 */
package unnamed;

import com.google.zxing.Writer;
import com.google.zxing.aztec.encoder.Encoder;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import com.google.zxing.aztec.encoder.AztecCode;
import com.google.zxing.common.BitMatrix;

public final class AztecWriter implements Writer {

    /**
     * Any format other than AZTEC is rejected with IllegalArgumentException before the encoder
     * runs.
     */
    public static BitMatrix encodeWithOptions(String input, BarcodeFormat barcodeFormat, int width, int height, Charset charset, int minECCPercent, int layers) {

        if (barcodeFormat != BarcodeFormat.AZTEC) {
            throw new IllegalArgumentException("Can only encode AZTEC, but got " + barcodeFormat);
        }
        AztecCode code = Encoder.encode(input.getBytes(charset), minECCPercent, layers);
        return renderMatrix(code, width, height);
    }

    public static BitMatrix renderMatrix(AztecCode aztecCode, int width, int height) {

        BitMatrix result;
        BitMatrix matrix = aztecCode.getMatrix();
        if (matrix == null) {
            throw new IllegalStateException();
        }
        int sourceWidth = matrix.getWidth();
        int sourceHeight = matrix.getHeight();
        // A requested size smaller than the code is raised to the code's size, so the scale below
        // is at least 1 and no module is ever cropped.
        int renderWidth = Math.max(width, sourceWidth);
        int renderHeight = Math.max(height, sourceHeight);
        int targetWidth = renderWidth / sourceWidth;
        int targetHeight = renderHeight / sourceHeight;
        // Taking the smaller whole-number ratio keeps modules square and fits both ways; e.g. a
        // 21x21 code asked for 100x80 gives ratios 4 and 3, so scale 3 and a 63x63 symbol.
        int renderScale = Math.min(targetWidth, targetHeight);
        int scaledWidth = renderScale * sourceWidth;
        int scaledHeight = renderScale * sourceHeight;
        // Leftover space is split evenly as margin; in the 100x80 example the symbol starts at
        // x=18, y=8, and an odd leftover pixel goes to the right or bottom.
        int offsetLeft = (renderWidth - scaledWidth) / 2;
        int offsetTop = (renderHeight - scaledHeight) / 2;
        result = new BitMatrix(renderWidth, renderHeight);
        int outputY = offsetTop;
        int inputY = 0;
        while (inputY < sourceHeight) {
            int outputX = offsetLeft;
            int inputX = 0;
            while (inputX < sourceWidth) {
                // Only dark modules are painted, each as a renderScale-sized square; the rest of
                // the new matrix stays clear.
                if (matrix.get(inputX, inputY)) {
                    result.setRegion(outputX, outputY, renderScale, renderScale);
                }
                inputX++;
                outputX += renderScale;
            }
            inputY++;
            outputY += renderScale;
        }
        return result;
    }

    @Override
    public BitMatrix encode(String input,
                                     BarcodeFormat barcodeFormat,
                                     int width,
                                     int height,
                                     Map<EncodeHintType, ?> encodeHintMap) {
        // These defaults apply when there are no hints or a key is missing; a layer count of 0
        // leaves the choice of layers to the ZXing encoder.
        Charset charset = StandardCharsets.ISO_8859_1;
        int minECCPercent = 33;
        int layers = 0;
        if (encodeHintMap != null) {
            if (encodeHintMap.containsKey(EncodeHintType.CHARACTER_SET)) {
                // Hint values are read through toString(), so a Charset or Integer works as well
                // as its String form; an unknown charset name or a non-numeric value throws.
                charset = Charset.forName(encodeHintMap.get(EncodeHintType.CHARACTER_SET).toString());
            }

            if (encodeHintMap.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                minECCPercent = Integer.parseInt(encodeHintMap.get(EncodeHintType.ERROR_CORRECTION).toString());
            }
            if (encodeHintMap.containsKey(EncodeHintType.AZTEC_LAYERS)) {
                layers = Integer.parseInt(encodeHintMap.get(EncodeHintType.AZTEC_LAYERS).toString());
            }
        }
        return encodeWithOptions(input, barcodeFormat, width, height, charset, minECCPercent, layers);
    }

    @Override
    public BitMatrix encode(String mixSyncIdCheckText, BarcodeFormat barcodeFormat, int width, int height) {
        // Delegates with no hints, so all three defaults apply.
        return encode(mixSyncIdCheckText, barcodeFormat, width, height, null);
    }
}
