/*
 * Glide target for the thumbnail load in WeChat image sharing: it carries the compressed
 * full-image bytes and the full bitmap, and hands them on to WeChatShareHandler.onImageBytes
 * whether the load succeeds or fails.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ShareImageTarget extends ImageTarget<Bitmap> {
    public final byte[] bytes;
    public final WeChatShareHandler handler;
    public final Bitmap resource;

    public ShareImageTarget(WeChatShareHandler handler, byte[] bytes, Bitmap resource) {
        this.handler = handler;
        this.bytes = bytes;
        this.resource = resource;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable ImageTransition<? super Bitmap> transition) {
        WeChatShareHandler.onImageBytes(handler, resource, bytes);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        // On failure the stored full bitmap stands in, so the share still goes out with a
        // thumbnail made from the full image.
        WeChatShareHandler.onImageBytes(handler, resource, bytes);
    }
}
