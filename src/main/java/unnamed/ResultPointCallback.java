package unnamed;

import com.google.zxing.ResultPoint;

/**
 * Callback receiving a single ResultPoint per onResult call.
 */
public interface ResultPointCallback {
    void onResult(final ResultPoint node);
}
