package unnamed;

import com.google.zxing.ResultPoint;

/**
 * Callback receiving a single ResultPoint per onResult call.
 */
public interface ResultListener4 {
    void onResult(final ResultPoint node);
}
