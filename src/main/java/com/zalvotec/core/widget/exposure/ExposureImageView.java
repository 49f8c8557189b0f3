/*
 * An ImageView that calls its optional ExposureCallback's onExposure on every window attach.
 * Nothing prevents repeats, so a view that is detached and attached again reports again. Detaching
 * only runs the normal ImageView detach.
 */
package com.zalvotec.core.widget.exposure;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import unnamed.ExposureCallback;

/**
 * 曝光View: 长什么样子和平常用的一样
 * 区别：可以监听自己被滑动时有没有暴露
 *
 */
public final class ExposureImageView extends AppCompatImageView {

    /**
     * Only the XML-style constructors exist, so creating the view in code needs an AttributeSet
     * argument, which may be null.
     */
    public ExposureImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExposureImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
            // Fires on every attach; there is no tag flag as in ExposureFrameLayout.
            listener.onExposure();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

}
