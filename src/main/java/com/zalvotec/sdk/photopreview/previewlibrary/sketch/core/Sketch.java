package com.zalvotec.sdk.photopreview.previewlibrary.sketch.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;

import unnamed.DrawableProvider;
import unnamed.ImageRef;
import unnamed.ImageTarget;
import unnamed.ImageTransition;

/**
 * Entry of the browser's image display: Sketch.with(context).display(uri, view) builds a display,
 * loadingImage sets what shows while it loads, commit starts it. The loading itself is Glide's.
 */
public class Sketch {
    public final Context context;

    public Sketch(Context context) {
        this.context = context;
    }

    public static Sketch with(Context context) {
        return new Sketch(context);
    }

    /**
     * Drops the images kept in memory (the video pages call it when they close); Glide holds them.
     */
    public void onLowMemory() {
        Glide.get(context).onLowMemory();
    }

    public DisplayHelper display(String uri, SketchImageView view) {
        return new DisplayHelper(context, uri, view);
    }

    public static class DisplayHelper {
        public final Context context;
        public final String uri;
        public final SketchImageView view;
        public DrawableProvider loadingImage;

        public DisplayHelper(Context context, String uri, SketchImageView view) {
            this.context = context;
            this.uri = uri;
            this.view = view;
        }

        public DisplayHelper loadingImage(DrawableProvider provider) {
            this.loadingImage = provider;
            return this;
        }

        public void commit() {
            ImageTarget<Drawable> target = new ImageTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                    view.setImageDrawable(resource);
                }
            };
            Drawable loading = loadingImage == null ? null : loadingImage.provideDrawable(context, target, new ImageRef(uri));
            if (loading != null) {
                view.setImageDrawable(loading);
            }
            Glide.with(context).load(uri).placeholder(loading).into(target);
        }
    }
}
