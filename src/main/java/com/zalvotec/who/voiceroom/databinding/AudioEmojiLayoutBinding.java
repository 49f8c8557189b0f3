/*
 * Declares the typed binding for the audio_emoji_layout resource and exposes its RecyclerView as a
 * final field. Callers get an instance from the inflate overloads, which create the view tree from
 * the layout, or from bind, which attaches to a view already inflated from that layout. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * which do the work through ViewDataBinding.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.who.voiceroom.R;

public abstract class AudioEmojiLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView emojiRecycler;

    /**
     * Passes the component, root and observable-field count up to ViewDataBinding, and keeps the
     * RecyclerView reference the subclass found.
     */
    public AudioEmojiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView emojiRecycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emojiRecycler = emojiRecycler;
    }

    @NonNull
    public static AudioEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached and gets no layout params from
        // a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AudioEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater
          , @Nullable Object component) {
        return (AudioEmojiLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.audio_emoji_layout, null,
                false, component);
    }

    @NonNull
    public static AudioEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AudioEmojiLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; when it is false, root
        // only supplies layout params.
        return (AudioEmojiLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.audio_emoji_layout, root,
                attachToRoot, component);
    }

    public static AudioEmojiLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AudioEmojiLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind is cast to this type, so view must be the root of an
        // audio_emoji_layout inflation.
        return (AudioEmojiLayoutBinding) ViewDataBinding.bind(component, view, R.layout.audio_emoji_layout);
    }
}
