/*
 * Wraps a drawable tied to an image request and passes settings and metadata calls to the wrapped
 * drawable when it implements the matching interface. The constructor picks two optional
 * delegates: BooleanSettings calls go to animatableDelegate, and the other getters go to
 * sizedDelegate. When a delegate is missing, getters return null, 0 or false and puts do nothing.
 * The request is held weakly, so getRequest returns null once the request has been collected.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.request.ImageFrom;
import com.zalvotec.sdk.photopreview.previewlibrary.sketch.core.request.ImageRequest;

import java.lang.ref.WeakReference;

public class SketchDrawableWrapper extends BaseWrappedDrawable implements BooleanSettings {

    /**
     * Weak so that the wrapper does not keep the request alive; read it through getRequest and
     * expect null.
     */
    @NonNull
    public WeakReference<ImageRequest> requestRef;
    /**
     * The constructor sets this only when the drawable is a BooleanSettings; a plain drawable
     * leaves it null.
     */
    @Nullable
    public BooleanSettings animatableDelegate;
    /**
     * The constructor sets this only when the drawable is a BaseSettings; it may be the same
     * object as animatableDelegate.
     */
    @Nullable
    public BaseSettings sizedDelegate;

    public SketchDrawableWrapper(@Nullable Drawable drawable, @NonNull ImageRequest request) {
        super(drawable);
        this.requestRef = new WeakReference<>(request);
        if (drawable instanceof BooleanSettings) {
            this.animatableDelegate = (BooleanSettings) drawable;
        }
        // A separate if rather than else-if, so a drawable implementing both interfaces fills both
        // delegates.
        if (drawable instanceof BaseSettings) {
            this.sizedDelegate = (BaseSettings) drawable;
        }
    }

    @Nullable
    public ImageRequest getRequest() {
        return this.requestRef.get();
    }

    @Override
    @Nullable
    public ImageFrom getImageFrom() {
        // The public field is copied to a local first, so a reassignment between the null check
        // and the call cannot lead to a null dereference; every forwarding method follows this
        // pattern.
        BaseSettings sized = this.sizedDelegate;
        if (sized != null) {
            return sized.getImageFrom();
        }
        return null;
    }

    @Override
    public String getMimeType() {
        BaseSettings sized = this.sizedDelegate;
        if (sized != null) {
            return sized.getMimeType();
        }
        return null;
    }

    @Override
    @Nullable
    public Bitmap.Config getBitmapConfig() {
        BaseSettings sized = this.sizedDelegate;
        if (sized != null) {
            return sized.getBitmapConfig();
        }
        return null;
    }

    @Override
    public String getCacheKeyPrefix() {
        BaseSettings sized = this.sizedDelegate;
        if (sized != null) {
            return sized.getCacheKeyPrefix();
        }
        return null;
    }

    @Override
    public boolean isEnabled() {
        BooleanSettings animatable = this.animatableDelegate;
        // Without a delegate this is false, for example for a plain drawable that is not a
        // BooleanSettings.
        return animatable != null && animatable.isEnabled();
    }

    @Override
    @Nullable
    public String getKey() {
        BaseSettings sized = this.sizedDelegate;
        if (sized != null) {
            return sized.getKey();
        }
        return null;
    }

    @Override
    @Nullable
    public String getUri() {
        BaseSettings sized = this.sizedDelegate;
        if (sized != null) {
            return sized.getUri();
        }
        return null;
    }

    @Override
    public int getFrameCount() {
        BaseSettings sized = this.sizedDelegate;
        if (sized != null) {
            return sized.getFrameCount();
        }
        // Without a delegate the wrapper reports zero frames.
        return 0;
    }

    @Override
    public void putBoolean(@NonNull String key, boolean value) {
        // Without a delegate the key and value are dropped and no error is raised.
        BooleanSettings animatable = this.animatableDelegate;
        if (animatable != null) {
            animatable.putBoolean(key, value);
        }
    }

    @Override
    public void putBooleanIfAbsent(@NonNull String key, boolean value) {
        // Whether a key is already present is decided by the delegate; the wrapper keeps no map of
        // its own.
        BooleanSettings animatable = this.animatableDelegate;
        if (animatable != null) {
            animatable.putBooleanIfAbsent(key, value);
        }
    }

    @Override
    public int getRepeatCount() {
        BaseSettings sized = this.sizedDelegate;
        if (sized != null) {
            return sized.getRepeatCount();
        }
        return 0;
    }

    @Override
    public int getDuration() {
        BaseSettings sized = this.sizedDelegate;
        if (sized != null) {
            return sized.getDuration();
        }
        return 0;
    }

    @Override
    public int getDataSize() {
        BaseSettings sized = this.sizedDelegate;
        if (sized != null) {
            return sized.getDataSize();
        }
        // Like getRepeatCount and getDuration, this falls back to 0 when there is no BaseSettings
        // delegate.
        return 0;
    }
}
