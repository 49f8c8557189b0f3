/*
 * Declares the data-binding class for play_music_float_view_layout, exposing a floating text view
 * and image view; the Impl subclass holds the dirty-flag state. The inflate and bind overloads
 * without a component argument fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads, which hand the layout id to ViewDataBinding's inflateInternal or bind.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

public abstract class PlayMusicFloatViewLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView floatText;

    @NonNull
    public final ImageView floatImage;

    /**
     * _localFieldCount tells the base class how many observable fields to track; the subclass
     * passes zero.
     */
    public PlayMusicFloatViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView floatText,ImageView floatImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.floatText = floatText;
        this.floatImage = floatImage;
    }

    public static PlayMusicFloatViewLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlayMusicFloatViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlayMusicFloatViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        // Passing a null parent and false means the result is detached and its root layout params
        // are not resolved against any container.
        return ViewDataBinding.<PlayMusicFloatViewLayoutBinding>inflateInternal(inflater,
                R.layout.play_music_float_view_layout, null, false, component);
    }

    @NonNull
    public static PlayMusicFloatViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlayMusicFloatViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PlayMusicFloatViewLayoutBinding>inflateInternal(inflater,
                R.layout.play_music_float_view_layout, root, attachToRoot, component);
    }

    @Deprecated
    public static PlayMusicFloatViewLayoutBinding bind(@NonNull View view,
                                                       @Nullable Object component) {
        // The static bind inherited from ViewDataBinding finds the binding by layout id; the cast
        // narrows its result to this type.
        return (PlayMusicFloatViewLayoutBinding) bind(component, view, R.layout.play_music_float_view_layout);
    }
}
