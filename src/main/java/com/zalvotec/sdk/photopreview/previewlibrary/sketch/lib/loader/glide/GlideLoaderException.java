package com.zalvotec.sdk.photopreview.previewlibrary.sketch.lib.loader.glide;

import android.graphics.drawable.Drawable;

/**
 * A failed Glide load of a browsed image, handed to the loader callback's onFail; keeps the error
 * drawable Glide gave.
 */
public class GlideLoaderException extends Exception {
    public final Drawable errorDrawable;

    public GlideLoaderException(Drawable errorDrawable) {
        super("Glide failed to load the image");
        this.errorDrawable = errorDrawable;
    }
}
