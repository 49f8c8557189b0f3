/*
 * A ConstraintLayout that reports exposure by calling its listener each time it is attached to a
 * window.
 */
package com.zalvotec.who.nativegame.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.ExposureCallback;

public final class ExposureConstraintLayout extends ConstraintLayout {
    @Nullable
    public ExposureCallback exposureListener;

    public ExposureConstraintLayout(@NonNull Context context) {
        this(context, null, 0);
    }

    public ExposureConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The view can be attached again after every detach, so the callback can fire more than
        // once per instance. A listener set after the view is already attached misses that
        // attachment.
        if (this.exposureListener != null) {
            exposureListener.onExposure();
        }

    }

    public final void setExposureListener(@Nullable ExposureCallback exposureListener) {
        this.exposureListener = exposureListener;
    }

    public ExposureConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
