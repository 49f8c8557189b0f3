/*
 * Abstract data-binding base for layout_broadcast_detail_emoji_item that exposes its single
 * ImageView. No inflate or bind overload constructs an instance itself. Each one hands the layout
 * id to ViewDataBinding, and the data binding library's mapper supplies the concrete subclass
 * registered for that id. Overloads without a component argument use the process-wide default
 * component from DataBindingUtil.
 */
package com.zalvotec.who.feed.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class  LayoutBroadcastDetailEmojiItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView emojiImage;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; it is forwarded to
     * ViewDataBinding with the root view.
     */
    public  LayoutBroadcastDetailEmojiItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView emojiImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emojiImage = emojiImage;
    }

    @NonNull
    public static LayoutBroadcastDetailEmojiItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component. The component overload it reaches uses a null root
        // and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutBroadcastDetailEmojiItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutBroadcastDetailEmojiItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and binds it in one step; the cast depends on the
        // mapper returning this layout's subclass.
        return (LayoutBroadcastDetailEmojiItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zalvotec.who.feed.R.layout.layout_broadcast_detail_emoji_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static LayoutBroadcastDetailEmojiItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (LayoutBroadcastDetailEmojiItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zalvotec.who.feed.R.layout.layout_broadcast_detail_emoji_item, null, false, component);
    }
    public static LayoutBroadcastDetailEmojiItemBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutBroadcastDetailEmojiItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The protected ViewDataBinding helper looks up the binding class by layout id; the cast
        // assumes the view was inflated from this layout.
        return (LayoutBroadcastDetailEmojiItemBinding)bind(component, view, com.zalvotec.who.feed.R.layout.layout_broadcast_detail_emoji_item);
    }
}
