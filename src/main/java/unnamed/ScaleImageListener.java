/*
 * Sets the scales of a SubsamplingScaleImageView once it is ready. A fit scale on the shorter
 * source axis becomes the double-tap zoom, and tall images are animated to their top edge. When
 * orientation was set to 3, the image is instead fitted to the view and the view's min and max
 * scales are adjusted. The other image events are ignored.
 */
package unnamed;

import android.graphics.PointF;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * 图片放大回调
 */
public class ScaleImageListener implements SubsamplingScaleImageView.OnImageEventListener  {
    public static final int SCALE_TYPE = 2;

    public final SubsamplingScaleImageView view;

    public int orientation;

    public ScaleImageListener(SubsamplingScaleImageView view) {
        this.view = view;
    }

    @Override
    public void onImageLoaded() {

    }

    @Override
    public void onPreviewLoadError(Exception e) {

    }

    @Override
    public void onImageLoadError(Exception e) {

    }

    @Override
    public void onTileLoadError(Exception e) {

    }

    @Override
    public void onPreviewReleased() {

    }

    /**
     * 设置旋转
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    @Override
    public void onReady() {
        int sWidth = view.getSWidth();
        int sHeight = view.getSHeight();
        int vWidth = view.getWidth();
        int vHeight = view.getHeight();
        // Any zero dimension keeps the fallback scale of 0.5. Example: a 1000x3000 source in a
        // 1080x1920 view gives 1080/1000 = 1.08, and the height-to-width ratio of 3 starts the
        // top-aligned animation.
        boolean isAbnormal = (sWidth == 0 || sHeight == 0 || vWidth == 0 || vHeight == 0);
        float defaultScale = 0.5f;
        if (!isAbnormal) {
            defaultScale = sWidth > sHeight ? (float) vHeight / sHeight : (float) vWidth / sWidth;
        }
        // Tall images start scaled to the top edge
        if (!isAbnormal && (float) sHeight / sWidth > 2.0f) {
            view.animateScaleAndCenter(defaultScale, new PointF(sWidth / 2, 0)).withEasing(1).start();
        }
        // Scales within 0.2 of 0.1 get 0.2 added; for example, 0.2 becomes 0.4.
        if (Math.abs(defaultScale - 0.1) < 0.2f) {
            defaultScale += 0.2f;
        }
        if (orientation == 3) {
            float scaleWidth = (float) vWidth / sWidth;
            float scaleHeight = (float) vHeight / sHeight;
            float scale = Math.max(scaleWidth, scaleHeight);
            // Above 1 the image is enlarged, so the minimum scale becomes 1 and the maximum is
            // raised to at least 1.2 times the fill scale.
            if (scale > 1.0f) {
                view.setMinScale(1.0f);
                float maxScale = view.getMaxScale();
                maxScale = Math.max(maxScale, scale * 1.2f);
                view.setMaxScale(maxScale);
            } else {
                float minScale = Math.min(scaleWidth, scaleHeight);
                view.setMinScale(minScale);
            }
            view.setScaleAndCenter(scale, new PointF(sWidth / 2, sHeight / 2));
        }
        view.setDoubleTapZoomScale(defaultScale);
    }
}
