/*
 * Shows a marker image with an SVGA animation layered over it, both filling a FrameLayout. setData
 * with a URL shows the view, loads the image into coverImage through ImageLoader and plays the
 * bundled reveal asset. An empty or null URL clears the image, stops the animation and hides the
 * view.
 */
package com.zalvotec.core.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;

public final class RevealSealView extends FrameLayout {

    public final ImageView coverImage;
    public final SVGAPlayerImageView svgaImage;

    public RevealSealView(Context context) {
        this(context, null);
    }

    public RevealSealView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RevealSealView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        coverImage = new ImageView(context);
        svgaImage = new SVGAPlayerImageView(context);
        addView(coverImage, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // Added second, so the animation draws above the cover image.
        addView(svgaImage, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public final void setData(String markerUrl) {
        if (TextUtils.isEmpty(markerUrl)) {
            coverImage.setImageBitmap(null);
            svgaImage.stopAnimation(true);
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            ImageLoader.loadImage(getContext(), markerUrl, coverImage);
            // The asset is loaded and played again on every call that has a URL.
            svgaImage.loadAsset("reveal_marker_cover.svga").play();
        }
    }
}
