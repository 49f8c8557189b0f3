/*
 * Subclasses show one item of type T in an ImageView, and createImageView supplies a default view
 * that centre-crops its image to fill its bounds.
 */
package com.zalvotec.who.widget;

import android.content.Context;
import android.widget.ImageView;

/**
 * Des：imageView适配显示器 ImageView imageView, T item
 * <p>
 */
public abstract class NineGridImageViewAdapter<T> {

    protected abstract void displayImage(Context context, ImageView imageView, T t);

    protected ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

}
