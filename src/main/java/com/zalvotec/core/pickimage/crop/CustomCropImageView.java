/*
 * Extends the uCrop gesture crop view so a container can hand it styled attributes. Image matrix
 * updates are applied only once the bitmap has been laid out.
 */
package com.zalvotec.core.pickimage.crop;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.util.AttributeSet;

import com.yalantis.ucrop.view.GestureCropImageView;

public class CustomCropImageView extends GestureCropImageView {

    public CustomCropImageView(Context context) {
        super(context);
    }

    public CustomCropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void applyStyledAttributes(TypedArray a) {
        processStyledAttributes(a);
    }

    @Override
    public void onImageLaidOut() {
        super.onImageLaidOut();
    }

    @Override
    public void setImageMatrix(Matrix matrix) {
        try {
            // Before layout the matrix is dropped instead of applied. Exceptions from the
            // superclass are printed and not rethrown.
            if (mBitmapLaidOut) {
                super.setImageMatrix(matrix);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
