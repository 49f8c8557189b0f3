/*
 * Abstract data-binding base for layout_broadcast_list_item, exposing three views: a content view,
 * the broadcast view and a title label. No overload here constructs an instance directly. inflate
 * passes the layout id to ViewDataBinding.inflateInternal, and bind passes it to the protected
 * ViewDataBinding helper; the library's mapper then creates the subclass registered for that
 * layout. Overloads without a component use DataBindingUtil's default component.
 */
package com.zalvotec.who.feed.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class  LayoutBroadcastListItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Typed as plain View, so any view class can fill this slot.
     */
    @NonNull
    public final android.view.View contentView;
    @NonNull
    public final com.zalvotec.who.feed.widget.broadcast.CommonBroadcastView broadcastView;
    @NonNull
    public final android.widget.TextView titleTv;

    /**
     * Arguments are positional, so a subclass must pass contentView, broadcastView and titleTv in
     * this order.
     */
    public  LayoutBroadcastListItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.view.View contentView
        , com.zalvotec.who.feed.widget.broadcast.CommonBroadcastView broadcastView
        , android.widget.TextView titleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.broadcastView = broadcastView;
        this.titleTv = titleTv;
    }

    @NonNull
    public static LayoutBroadcastListItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default component, with no parent and no attachment.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutBroadcastListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's root and attach choice and supplies the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutBroadcastListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates and binds in one step. The cast depends on the mapper returning this layout's
        // subclass.
        return (LayoutBroadcastListItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zalvotec.who.feed.R.layout.layout_broadcast_list_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static LayoutBroadcastListItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same as above, but with a null root and attachToRoot false.
        return (LayoutBroadcastListItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zalvotec.who.feed.R.layout.layout_broadcast_list_item, null, false, component);
    }
    public static LayoutBroadcastListItemBinding bind(@NonNull android.view.View view) {
        // For a view that is already inflated, this binds it using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutBroadcastListItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binding class is found by layout id; the cast assumes the view was inflated from
        // layout_broadcast_list_item.
        return (LayoutBroadcastListItemBinding)bind(component, view, com.zalvotec.who.feed.R.layout.layout_broadcast_list_item);
    }
}
