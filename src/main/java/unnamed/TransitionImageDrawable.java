/*
 * A two-layer cross-fade drawable that also reports image details, read from its destination
 * layer. Each getter forwards to imageInfo when it is set and otherwise returns 0 for width,
 * height, sample size and rotation, or null for the rest, so the values describe the image being
 * faded to.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.request.ImageFrom;

public class TransitionImageDrawable extends TransitionDrawable implements BaseSettings{

    @Nullable
    public BaseSettings imageInfo;

    public TransitionImageDrawable(@NonNull Drawable from, @NonNull Drawable to) {
        super(new Drawable[]{from, to});
        // imageInfo stays null when the destination layer carries no image details; it is a public
        // field, so other code can also replace it.
        if (to instanceof BaseSettings) {
            imageInfo = (BaseSettings) to;
        }
    }

    @Override
    public int getWidth() {
        return imageInfo != null ? imageInfo.getWidth() : 0;
    }

    @Nullable
    @Override
    public ImageFrom getImageFrom() {
        return imageInfo != null ? imageInfo.getImageFrom() : null;
    }

    @Nullable
    @Override
    public String getPath() {
        return imageInfo != null ? imageInfo.getPath() : null;
    }

    @Nullable
    @Override
    public Bitmap.Config getConfig() {
        return imageInfo != null ? imageInfo.getConfig() : null;
    }

    @Nullable
    @Override
    public String getMimeType() {
        return imageInfo != null ? imageInfo.getMimeType() : null;
    }

    @Nullable
    @Override
    public String getKey() {
        return imageInfo != null ? imageInfo.getKey() : null;
    }

    @Nullable
    @Override
    public String getUri() {
        return imageInfo != null ? imageInfo.getUri() : null;
    }

    @Override
    public int getHeight() {
        return imageInfo != null ? imageInfo.getHeight() : 0;
    }

    @Override
    public int getSampleSize() {
        return imageInfo != null ? imageInfo.getSampleSize() : 0;
    }

    @Override
    public int getRotation() {
        return imageInfo != null ? imageInfo.getRotation() : 0;
    }
}
