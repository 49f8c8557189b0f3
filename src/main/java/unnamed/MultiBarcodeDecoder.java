/*
 * Finds several barcodes in one image by wrapping a ZXing Reader that decodes a single code.
 * decodeWithHints starts a recursion that decodes the whole image and records each new code, with
 * its points moved back into the full image's coordinates. It then searches the strips to the left
 * of, above, to the right of and below the found code. Results collect in one list shared by all
 * recursion levels, and a code is kept once per distinct text.
 */
package unnamed;

import com.google.zxing.Reader;
import com.google.zxing.ResultPoint;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.Result;

public final class MultiBarcodeDecoder implements BarcodeDecoder {
    public final Reader delegate;
    public static final int MIN_SUB_IMAGE_SIZE = 100;
    /**
     * Depth starts at 0, and a call returns at once when depth exceeds MAX_DEPTH, so decoding can
     * nest at most five levels.
     */
    public static final int MAX_DEPTH = 4;

    public MultiBarcodeDecoder(Reader delegate) {
        this.delegate = delegate;
    }

    @Override
    public Result[] decode(BinaryBitmap image) throws NotFoundException {
        return this.decodeWithHints(image, null);
    }

    @Override
    public Result[] decodeWithHints(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException {
        // An empty result list becomes NotFoundException, so callers never receive an empty array.
        List<Result> results = new ArrayList<>();
        this.decodeRecursive(image, hints, results, 0, 0, 0);
        if (results.isEmpty()) {
            throw NotFoundException.getNotFoundInstance();
        }
        return results.toArray(new Result[results.size()]);
    }

    // Decodes the image, then retries on the regions left, above, right and below the found code
    public final void decodeRecursive(BinaryBitmap image, Map<DecodeHintType, ?> hints, List<Result> results, int xOffset, int yOffset, int depth) {
        block11:
        {
            if (depth > MAX_DEPTH) {
                return;
            }
            Result result;
            try {
                // A ReaderException ends only this branch; the caller still tries its other
                // strips.
                result = this.delegate.decode(image, hints);
            } catch (ReaderException e) {
                return;
            }
            boolean alreadyFound = false;
            // Duplicates are matched by text alone. A repeated code is not added again, but its
            // points still steer the search into the neighbouring strips.
            for (Result existing : results) {
                if (!existing.getText().equals(result.getText())) {
                    continue;
                }
                alreadyFound = true;
                break;
            }
            if (!alreadyFound) {
                results.add(MultiBarcodeDecoder.translateResult(result, xOffset, yOffset));
            }
            ResultPoint[] resultPoints = result.getResultPoints();
            if (resultPoints == null || resultPoints.length == 0) break block11;
            int height = image.getHeight();
            int width = image.getWidth();
            // minX and minY start at the image size and maxX and maxY at 0, so the loop narrows
            // them to the bounding box of the non-null points.
            float minX = width;
            float minY = height;
            float maxX = 0.0f;
            float maxY = 0.0f;
            for (ResultPoint point : resultPoints) {
                if (point == null) continue;
                float x = point.getX();
                float y = point.getY();
                if (x < minX) {
                    minX = x;
                }
                if (y < minY) {
                    minY = y;
                }
                if (x > maxX) {
                    maxX = x;
                }
                if (!(y > maxY)) continue;
                maxY = y;
            }
            // Strips 100 pixels or narrower are skipped. In a 640-wide image with points from
            // x=200 to x=300, the left strip is 0..200, and the right strip starts at 300 with
            // width 340 and xOffset raised by 300. The left and top strips start at 0, so their
            // offsets stay unchanged.
            if (minX > 100.0f) {
                this.decodeRecursive(image.crop(0, 0, (int) minX, height), hints, results, xOffset, yOffset, depth + 1);
            }
            if (minY > 100.0f) {
                this.decodeRecursive(image.crop(0, 0, width, (int) minY), hints, results, xOffset, yOffset, depth + 1);
            }
            if (maxX < (float) (width - 100)) {
                this.decodeRecursive(image.crop((int) maxX, 0, width - (int) maxX, height), hints, results, xOffset + (int) maxX, yOffset, depth + 1);
            }
            if (maxY < (float) (height - 100)) {
                this.decodeRecursive(image.crop(0, (int) maxY, width, height - (int) maxY), hints, results, xOffset, yOffset + (int) maxY, depth + 1);
            }
        }
    }

    /**
     * Returns the same object when there are no points. Otherwise it builds a new Result with each
     * point shifted by the offsets, leaves null points null, and copies the text, raw bytes, bit
     * count, format, timestamp and metadata.
     */
    public static Result translateResult(Result result, int xOffset, int yOffset) {
        Result newResult;
        ResultPoint[] oldPoints = result.getResultPoints();
        if (oldPoints == null) {
            return result;
        }
        ResultPoint[] newPoints = new ResultPoint[oldPoints.length];
        int i = 0;
        while (i < oldPoints.length) {
            ResultPoint oldPoint = oldPoints[i];
            if (oldPoint != null) {
                newPoints[i] = new ResultPoint(oldPoint.getX() + (float) xOffset, oldPoint.getY() + (float) yOffset);
            }
            ++i;
        }
        newResult = new Result(result.getText(), result.getRawBytes(), result.getNumBits(), newPoints, result.getBarcodeFormat(), result.getTimestamp());
        newResult.putAllMetadata(result.getResultMetadata());
        return newResult;
    }
}
