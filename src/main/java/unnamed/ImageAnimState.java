/*
 * Value holder for an image transition: start and end bounds and clips, a center point, scale,
 * rotation and scale type. The constructor copies each rect and point with set, so later changes
 * to the caller's objects do not reach this state. The public fields themselves can still be
 * changed in place.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;
import android.widget.ImageView;

public class ImageAnimState {
    public RectF startRect = new RectF();
    public RectF endRect = new RectF();
    public RectF startClip = new RectF();
    public RectF endClip = new RectF();
    public PointF center = new PointF();

    public float scale;
    public float rotation;
    public ImageView.ScaleType scaleType;

    public ImageAnimState(RectF startRect, RectF endRect, RectF startClip, RectF endClip, PointF center, float scale, float rotation, ImageView.ScaleType scaleType) {
        this.startRect.set(startRect);
        this.endRect.set(endRect);
        this.startClip.set(startClip);
        this.scale = scale;
        this.scaleType = scaleType;
        this.rotation = rotation;
        this.endClip.set(endClip);
        this.center.set(center);
    }
}
