package com.zalvotec.sdk.photopreview.previewlibrary.sketch.core;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image view the photo browser shows a picture in; Sketch.display loads into it.
 */
public class SketchImageView extends AppCompatImageView {

    public SketchImageView(Context context) {
        super(context);
    }

    public SketchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows a drawable resource (the browser's placeholder).
     */
    public void displayResourceImage(int resId) {
        setImageResource(resId);
    }
}
