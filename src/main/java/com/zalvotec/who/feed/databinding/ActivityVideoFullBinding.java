/*
 * Exposes typed references to the views of activity_video_full. These are a video background View
 * and FrameLayout container, a RippleBackground, and a recommend block made of a RelativeLayout
 * with an image, title, icon, description and button. The static methods either inflate the layout
 * through ViewDataBinding.inflateInternal or wrap an existing tree through bind, then cast the
 * library's binding to this abstract type. The subclass locates the nine views and passes them to
 * the constructor, which assigns each one once.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.RippleBackground;
import com.zalvotec.who.feed.R;

public abstract class ActivityVideoFullBinding extends ViewDataBinding {
    /**
     * Declared as a TextView, so only TextView methods are available on it; it is slot 9 in the
     * subclass.
     */
    @NonNull
    public final TextView recommendButton;

    @NonNull
    public final TextView recommendDesc;

    @NonNull
    public final ImageView recommendIcon;

    @NonNull
    public final ImageView recommendImage;

    /**
     * RelativeLayout holding the recommend views; slot 3 in the subclass.
     */
    @NonNull
    public final RelativeLayout recommendLayout;

    @NonNull
    public final TextView recommendTitle;

    /**
     * RippleBackground from com.zalvotec.core.widget; slot 4 in the subclass.
     */
    @NonNull
    public final RippleBackground rippleLayout;

    /**
     * Typed as a plain View, so only View methods are available; slot 1 in the subclass.
     */
    @NonNull
    public final View videoBackground;

    /**
     * Slot 2 in the subclass.
     */
    @NonNull
    public final FrameLayout videoContainer;

    /**
     * Views are assigned by position. The three TextViews and two ImageViews share types, so
     * passing them in the wrong order compiles but binds the wrong views.
     */
    public ActivityVideoFullBinding(Object _bindingComponent, View _root,
                                       int _localFieldCount, TextView recommendButton, TextView recommendDesc,
                                       ImageView recommendIcon, ImageView recommendImage,
                                       RelativeLayout recommendLayout, TextView recommendTitle,
                                       RippleBackground rippleLayout, View videoBackground, FrameLayout videoContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recommendButton = recommendButton;
        this.recommendDesc = recommendDesc;
        this.recommendIcon = recommendIcon;
        this.recommendImage = recommendImage;
        this.recommendLayout = recommendLayout;
        this.recommendTitle = recommendTitle;
        this.rippleLayout = rippleLayout;
        this.videoBackground = videoBackground;
        this.videoContainer = videoContainer;
    }

    /**
     * Delegates with the default component; attachToParent decides whether the root is added to
     * parent.
     */
    @NonNull
    public static ActivityVideoFullBinding inflateViewWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateViewWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVideoFullBinding inflateViewWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates R.layout.activity_video_full and casts the library's binding to this type.
        return ((ActivityVideoFullBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_full, root, attachToRoot, bindingComponent));
    }

    @Deprecated
    @NonNull
    public static ActivityVideoFullBinding inflateViewWithParent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root is not attached and gets no container layout params.
        return ((ActivityVideoFullBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_full, null, false, component));
    }

    @NonNull
    public static ActivityVideoFullBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a tree that was already inflated, using the default component.
     */
    public static ActivityVideoFullBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityVideoFullBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from activity_video_full, because that layout id is what bind uses to
        // choose the binding.
        return (ActivityVideoFullBinding) bind(bindingComponent, view, R.layout.activity_video_full);
    }
}
