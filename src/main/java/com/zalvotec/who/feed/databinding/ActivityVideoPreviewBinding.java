/*
 * Gives typed access to three views of activity_video_preview: a back ImageView, an apply TextView
 * and a FrameLayout video container. The static methods inflate the layout through
 * ViewDataBinding.inflateInternal or wrap an existing tree through bind, then cast the library's
 * binding to this abstract type. The subclass passes the located views to the constructor, which
 * stores them in final fields.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.feed.R;

public abstract class ActivityVideoPreviewBinding extends ViewDataBinding {
    /**
     * Slot 2 in the subclass (R.id.back).
     */
    @NonNull
    public final ImageView backButton;

    /**
     * A TextView, slot 3 (R.id.button_apply).
     */
    @NonNull
    public final TextView applyButton;

    /**
     * Slot 1 (R.id.video_container).
     */
    @NonNull
    public final FrameLayout videoContainer;

    /**
     * Order is backButton, applyButton, videoContainer; _localFieldCount passes straight to
     * ViewDataBinding.
     */
    public ActivityVideoPreviewBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount, ImageView backButton, TextView applyButton,
                                          FrameLayout videoContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.applyButton = applyButton;
        this.videoContainer = videoContainer;
    }

    /**
     * Delegates with the default component; attachToParent decides whether the root is added to
     * parent.
     */
    @NonNull
    public static ActivityVideoPreviewBinding inflateViewWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateViewWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVideoPreviewBinding inflateViewWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.activity_video_preview and casts the resulting binding.
        return ((ActivityVideoPreviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_preview, root, attachToRoot, bindingComponent));
    }

    @Deprecated
    @NonNull
    public static ActivityVideoPreviewBinding inflateViewWithParent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root is not attached.
        return ((ActivityVideoPreviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_preview, null, false, component));
    }

    @NonNull
    public static ActivityVideoPreviewBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing tree instead of inflating a new one.
     */
    public static ActivityVideoPreviewBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoPreviewBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from activity_video_preview, because bind selects the binding by that
        // layout id.
        return (ActivityVideoPreviewBinding) bind(bindingComponent, view, R.layout.activity_video_preview);
    }
}
