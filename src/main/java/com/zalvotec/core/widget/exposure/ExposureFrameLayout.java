/*
 * A FrameLayout that reports exposure through an optional ExposureCallback, either on window
 * attach or when told of a data change. It keeps a Boolean flag in its own keyed tag, using its
 * view id as the key. onChange sets the flag true after reporting while attached, and false while
 * detached. onAttachedToWindow reports only while the flag is not true, so a plain re-attach does
 * not report twice. A callback that also implements WindowAttachListener additionally receives
 * attach and detach notices.
 */
package com.zalvotec.core.widget.exposure;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.common.core.base.listener.EventInterfaceContract;

import unnamed.ExposureCallback;
import unnamed.WindowAttachListener;

/**
 * 曝光View: 长什么样子和平常用的一样
 * 区别：1.可以监听自己被滑动时有没有暴露 EventInterfaceContract.OnDataChangeListener
 * 。
 * 2.可以给子元素加一个 RecyclerView 通用（3级以内）的监听。（3级以内：我指的就是你继承自哪里，它只管它的直接子元素的生命周期滑动状态，子元素滑动了就会触发你的函数，再下一级那就得依赖监听函数层层传递了）
 *
 * @see EventInterfaceContract.OnDataChangeListener
 * @see com.zalvotec.common.core.base.listener.EventInterfaceContract.OnDataChangeListener
 * 举个例子：
 * 一个界面 .xml 布局 是 RecyclerView + item 那么你给 item 替换成 ExposureRelativeLayout 就可以监听曝光了
 * 举个例子 ExposureRelativeLayout 里面还有 ExposureImageView 也能监听曝光
 * 总结:
 * 规则：可以监听 RV(RecyclerView)的直接子元素的滑动，不可两次传递。
 * 即：RV + ExposureRelativeLayout 可以监听  ExposureRelativeLayout 的生命周期变化。
 * 但是 RV + ExposureRelativeLayout + ExposureFrameLayout 不可以监听两次传递 ExposureFrameLayout 的生命周期变化。
 * 可以递归，即：RV + ExposureRelativeLayout + ExposureFrameLayout 先收到第一步 ExposureRelativeLayout 的生命周期变化（父亲），
 * ExposureFrameLayout 可继续监听子元素 ExposureImageView 生命周期 变化（子元素）
 */
public final class ExposureFrameLayout extends FrameLayout implements EventInterfaceContract.OnDataChangeListener {

    public ExposureFrameLayout(@NonNull Context context) {
        this(context, null, 0);
    }

    public ExposureFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExposureFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Null turns off all reporting and tag updates in this view.
     */
    @Nullable
    public ExposureCallback exposureListener;

    public final void setExposureListener(@Nullable ExposureCallback callback) {
        exposureListener = callback;
    }

    /**
     * Nothing happens without a listener. While attached it reports and marks the view exposed;
     * while detached it clears the mark, so the next attach reports again.
     */
    @Override
    public void onChange() {
        if (exposureListener != null) {
            if (isAttachedToWindow()) {
                exposureListener.onExposure();
                // The view id is the tag key, so this flag shares that keyed slot with any other
                // tag stored under the same id.
                setTag(getId(), true);
            } else {
                setTag(getId(), false);
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        ExposureCallback listener = exposureListener;
        if (listener != null) {
            if (listener instanceof WindowAttachListener) {
                ((WindowAttachListener) listener).onAttachedToWindow();
            }
            // 标记已曝光，避免重复上报
            Object value = getTag(getId());
            // The tag counts as exposed only if it is a Boolean true; null or any other type
            // counts as not yet exposed. Example: the first attach finds null, reports and stores
            // true; a re-attach then finds true and stays silent.
            if (!Boolean.TRUE.equals(value instanceof Boolean ? (Boolean) value : null)) {
                listener.onExposure();
                setTag(getId(), true);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ExposureCallback listener = exposureListener;
        if (listener != null) {
            if (listener instanceof WindowAttachListener) {
                ((WindowAttachListener) listener).onDetachedFromWindow();
            }
        }
    }
}
