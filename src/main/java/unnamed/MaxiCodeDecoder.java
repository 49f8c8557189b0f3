/*
 * MaxiCode reader that works only on pure barcode images, marked by the PURE_BARCODE hint; without
 * that hint every decode fails as not found. The bounding box of the black pixels is sampled into
 * a 30 by 33 module grid. The zxing MaxiCode decoder then turns that grid into text, raw bytes and
 * an error correction level.
 */
package unnamed;

import com.google.zxing.maxicode.decoder.Decoder;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.Reader;
import com.google.zxing.ResultPoint;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultMetadataType;

import java.util.Map;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.Result;

public final class MaxiCodeDecoder implements Reader {
    public static final int MATRIX_WIDTH = 30;
    public static final int MATRIX_HEIGHT = 33;
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];
    public final Decoder decoder = new Decoder();

    public MaxiCodeDecoder() {
    }

    /**
     * Samples the center of each module cell and moves odd rows half a cell right to follow
     * MaxiCode's offset rows. With left 10, top 20, width 300 and height 330, row 0 reads y
     * 20+165/33=25 and column 0 reads x 10+150/30=15. In row 1 the extra 150 makes column 0 read x
     * 10+300/30=20. An image with no black pixels gives a null rectangle and throws
     * NotFoundException.
     */
    private static BitMatrix extractBitMatrix(BitMatrix image) throws NotFoundException {
        int[] enclosingRectangle = image.getEnclosingRectangle();
        if (enclosingRectangle == null) {
            throw NotFoundException.getNotFoundInstance();
        } else {
            int left = enclosingRectangle[0];
            int top = enclosingRectangle[1];
            int width = enclosingRectangle[2];
            int height = enclosingRectangle[3];
            BitMatrix bits = new BitMatrix(30, 33);

            for(int y = 0; y < 33; ++y) {
                int iy = top + (y * height + height / 2) / 33;

                for(int x = 0; x < 30; ++x) {
                    int ix = left + (x * width + width / 2 + y % 2 * width / 2) / 30;
                    if (image.get(ix, iy)) {
                        bits.set(x, y);
                    }
                }
            }

            return bits;
        }
    }

    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
        return this.decode(image, (Map)null);
    }

    @Override
    public void reset() {
    }

    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, ChecksumException, FormatException {
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix bits = extractBitMatrix(image.getBlackMatrix());
            DecoderResult decoderResult = this.decoder.decode(bits, hints);
            // No symbol position is located, so the result carries an empty point array.
            Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), NO_POINTS, BarcodeFormat.MAXICODE);
            // The level is added as metadata only when the decoder supplies one.
            String ecLevel = decoderResult.getECLevel();
            if (ecLevel != null) {
                result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
            }

            return result;
        } else {
            throw NotFoundException.getNotFoundInstance();
        }
    }
}
