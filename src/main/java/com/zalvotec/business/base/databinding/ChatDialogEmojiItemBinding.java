/*
 * Declares the data-binding type for chat_dialog_emoji_item, exposing its EmojiTextView as
 * emojiText; ChatDialogEmojiItemBindingImpl holds the dirty-flag handling. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id. Both bind overloads end in
 * ViewDataBinding's bind lookup. Each uses the default binding component when the caller passes
 * none.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.business.base.R;
import com.zalvotec.core.widget.EmojiTextView;

public abstract class ChatDialogEmojiItemBinding extends ViewDataBinding {
    @NonNull
    public final EmojiTextView emojiText;

    /**
     * Passes the component, root and local field count to ViewDataBinding; the subclass supplies
     * emojiText already taken from its mapped views.
     */
    public ChatDialogEmojiItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EmojiTextView emojiText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emojiText = emojiText;
    }

    @NonNull
    public static ChatDialogEmojiItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the component registered through DataBindingUtil as the default, which may be null
        // if none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatDialogEmojiItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatDialogEmojiItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        // inflateInternal inflates this layout id and returns the binding built for it, attaching
        // the result to parent only when asked.
        return ViewDataBinding.inflateInternal(inflater, R.layout.chat_dialog_emoji_item, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ChatDialogEmojiItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.chat_dialog_emoji_item, null, false, component);
    }

    public static ChatDialogEmojiItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatDialogEmojiItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes that the binding lookup for this layout id yields this type, which
        // ChatDialogEmojiItemBindingImpl extends.
        return (ChatDialogEmojiItemBinding)bind(component, view, R.layout.chat_dialog_emoji_item);
    }
}
