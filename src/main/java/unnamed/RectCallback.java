/*
 * Single-method callback that receives a RectF, so a lambda can implement it.
 */
package unnamed;

import android.graphics.RectF;

public interface RectCallback {
    void onRect(RectF rectF);
}
