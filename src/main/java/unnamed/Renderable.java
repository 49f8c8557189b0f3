/*
 * Contract for drawable content: a readiness check, drawing at a zoom factor, and a size.
 */
package unnamed;

import android.graphics.Canvas;

public interface Renderable {
    boolean isReady();
    void draw(Canvas canvas, float zoom);
    int getHeight();
    int getWidth();
}
