package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.zalvotec.sdk.svga.SVGAVideoEntity;

/**
 * The drawable an SVGA player shows: a parsed animation with its layer replacements. The tree's
 * SVGA renderer draws only the animation's cover image (see SVGAImageView), so this draws that.
 */
public class SVGADrawable extends Drawable {

    public final SVGAVideoEntity videoItem;
    public final SVGADynamicEntity dynamicEntity;

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this(videoItem, new SVGADynamicEntity());
    }

    public SVGADrawable(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicEntity) {
        this.videoItem = videoItem;
        this.dynamicEntity = dynamicEntity;
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    @Override
    public void draw(Canvas canvas) {
        Bitmap cover = videoItem == null ? null : videoItem.getCoverBitmap();
        if (cover != null && !cover.isRecycled()) {
            canvas.drawBitmap(cover, null, getBounds(), null);
        }
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
