/*
 * Draws an overlay icon centered in a view's padded content area, but only while the view's
 * current drawable, after unwrapping, is a GIF source that is not a GifImage. onDraw caches that
 * check per drawable instance and the centering offset per view size; setOverlayDrawable must run
 * first and resets the offset cache. attachListener registers a shared DefaultResponseHandler only
 * while the check holds, and that handler sets a LoadingImage and GIF decoding on each ImageRef it
 * receives.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.viewfun.FunctionCallbackView;

/**
 * 在视图中心居中绘制覆盖图标。
 *
 */
public class CenteredDrawableOverlay extends RecyclerFunction {

    /**
     * Drawable seen on the last draw; it is compared by identity, so the validity check runs only
     * when the view's drawable object changes.
     */
    @Nullable
    public Drawable lastDrawable;
    public boolean hasValidDrawable;
    /**
     * View size the offset was computed for; the -1 set by setOverlayDrawable forces a
     * recomputation on the next draw.
     */
    public int lastWidth;
    public int lastHeight;
    public int offsetX;
    public int offsetY;
    @Nullable
    public Drawable overlayDrawable;
    @Nullable
    public DefaultResponseHandler responseListener;
    @NonNull
    public FunctionCallbackView view;

    public CenteredDrawableOverlay(@NonNull FunctionCallbackView view) {
        this.view = view;
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        Drawable drawable = this.view.getDrawable();
        if (drawable != this.lastDrawable) {
            this.hasValidDrawable = this.isValidDrawable(drawable);
            this.lastDrawable = drawable;
        }

        if (!this.hasValidDrawable) {
            return;
        }

        // Precondition: setOverlayDrawable must already have been called, because overlayDrawable
        // is used here. The offset is cached per view size, so it is recomputed only when the
        // width or height changes or a new overlay is set.
        if (this.lastWidth != this.view.getWidth() || this.lastHeight != this.view.getHeight()) {
            this.lastWidth = this.view.getWidth();
            this.lastHeight = this.view.getHeight();
            // 计算图标居中绘制位置
            int dx = this.view.getWidth() - this.view.getPaddingLeft() - this.view.getPaddingRight() - this.overlayDrawable.getBounds().width();
            int dy = this.view.getHeight() - this.view.getPaddingTop() - this.view.getPaddingBottom() - this.overlayDrawable.getBounds().height();
            // Example: width 200, all paddings 10 and icon width 40 give dx 140 and offsetX 80; an
            // icon wider than the content gives a negative dx, halved toward zero, so it spills
            // equally past both paddings.
            this.offsetX = this.view.getPaddingLeft() + dx / 2;
            this.offsetY = this.view.getPaddingTop() + dy / 2;
        }

        // save and restore keep the translation from affecting anything drawn on the canvas after
        // the icon.
        canvas.save();
        canvas.translate((float)this.offsetX, (float)this.offsetY);
        this.overlayDrawable.draw(canvas);
        canvas.restore();
    }

    /**
     * 判断是否需要在该Drawable上绘制覆盖图标。
     *
     * @param drawable
     *            目标Drawable
     * @return 是否有效，null为无效
     */
    public final boolean isValidDrawable(Drawable drawable) {
        if (drawable == null) {
            return false;
        } else {
            // Wrappers are removed first so the GIF check sees the underlying drawable.
            drawable = DrawableUtils.unwrap(drawable);
            return DrawableUtils.isGifSource(drawable) && !(drawable instanceof GifImage);
        }
    }

    public boolean isDrawn() {
        return this.hasValidDrawable;
    }

    /**
     * 向视图注册回调
     *
     * @return 是否已处理
     */
    public boolean attachListener(View view) {
        // Registers only while the current drawable qualifies; the handler is built on first use
        // and the same instance is passed on later calls.
        if (this.isDrawn()) {
            if (this.responseListener == null) {
                this.responseListener = new DefaultResponseHandler();
            }

            this.view.e(this.responseListener);
            return true;
        } else {
            return false;
        }
    }

    public boolean setOverlayDrawable(@NonNull Drawable overlayDrawable) {
        if (this.overlayDrawable == overlayDrawable) {
            return false;
        } else {
            this.overlayDrawable = overlayDrawable;
            // Bounds are fixed at the icon's intrinsic size, which is the size onDraw centers.
            this.overlayDrawable.setBounds(0, 0, this.overlayDrawable.getIntrinsicWidth(), this.overlayDrawable.getIntrinsicHeight());
            this.lastWidth = -1;
            return true;
        }
    }

    public static class DefaultResponseHandler implements ImageCallback {

        public DefaultResponseHandler() {
        }

        @Override
        public void onMessage(@NonNull String key, @NonNull ImageRef ref) {
            ref.setLoadingImage(new LoadingImage());
            ref.setDecodeGif(true);
        }
    }
}
