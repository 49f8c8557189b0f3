/*
 * Declares a Picasso transformation whose cache key is always "round".
 */
package com.zalvotec.who.utils;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

public class PicassoRoundImageTransformation implements Transformation {
    @Override
    public Bitmap transform(Bitmap bitmap) {
        return null;
    }

    @Override
    public String key() {
        return "round";
    }
}
