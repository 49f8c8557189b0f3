/*
 * A RelativeLayout that calls its optional ExposureCallback's onExposure each time it is attached
 * to a window, with no check for an earlier report. Detaching adds nothing to the normal
 * RelativeLayout behavior.
 */
package com.zalvotec.core.widget.exposure;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ExposureCallback;

/**
 * 曝光View: 长什么样子和平常用的一样
 * 区别：可以监听自己被滑动时有没有暴露
 *
 */
public final class ExposureRelativeLayout extends RelativeLayout {

    public ExposureRelativeLayout(@NonNull Context context) {
        this(context, null, 0);
    }

    public ExposureRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExposureRelativeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Nullable
    public ExposureCallback exposureListener;

    public final void setExposureListener(@Nullable ExposureCallback callback) {
        exposureListener = callback;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        ExposureCallback listener = exposureListener;
        if (listener != null) {
            // Fires on every attach, so each detach and re-attach reports once more.
            listener.onExposure();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

}
