/*
 * Abstract data-binding base for layout_broadcast_detail_item. It exposes eight views: a broadcast
 * view, a publish-time label and a reply popup with a title, a close icon and a content area, all
 * inside a root ConstraintLayout. As in the other data-binding bases here, the inflate and bind
 * overloads pass the layout id to ViewDataBinding, and the library's mapper supplies the concrete
 * subclass. Overloads without a component use DataBindingUtil's default component.
 */
package com.zalvotec.who.feed.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class  LayoutBroadcastDetailItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.view.View backgroundView;
    /**
     * In the implementation this view is filled from the slot registered for the id
     * content_layout.
     */
    @NonNull
    public final com.zalvotec.who.feed.widget.broadcast.CommonBroadcastView broadcastView;
    @NonNull
    public final android.widget.TextView publishTimeTv;
    @NonNull
    public final android.widget.ImageView replyPopupCloseIv;
    @NonNull
    public final android.widget.LinearLayout replyPopupContentLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout replyPopupLayout;
    @NonNull
    public final android.widget.TextView replyPopupTitleTv;
    /**
     * Filled from slot 0 of the bindings array, which holds the layout root, so it is the same
     * view as getRoot().
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Arguments are positional. A subclass must pass its bindings slots in exactly this order,
     * because the slot numbers do not follow the order of the fields.
     */
    public  LayoutBroadcastDetailItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.view.View backgroundView
        , com.zalvotec.who.feed.widget.broadcast.CommonBroadcastView broadcastView
        , android.widget.TextView publishTimeTv
        , android.widget.ImageView replyPopupCloseIv
        , android.widget.LinearLayout replyPopupContentLayout
        , androidx.constraintlayout.widget.ConstraintLayout replyPopupLayout
        , android.widget.TextView replyPopupTitleTv
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.broadcastView = broadcastView;
        this.publishTimeTv = publishTimeTv;
        this.replyPopupCloseIv = replyPopupCloseIv;
        this.replyPopupContentLayout = replyPopupContentLayout;
        this.replyPopupLayout = replyPopupLayout;
        this.replyPopupTitleTv = replyPopupTitleTv;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static LayoutBroadcastDetailItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component, a null root and attachToRoot false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutBroadcastDetailItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's root and attach choice and adds the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutBroadcastDetailItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates and binds in one step; the cast relies on the mapper returning this layout's
        // subclass.
        return (LayoutBroadcastDetailItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zalvotec.who.feed.R.layout.layout_broadcast_detail_item, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static LayoutBroadcastDetailItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same as above, but with no parent and no attachment.
        return (LayoutBroadcastDetailItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.zalvotec.who.feed.R.layout.layout_broadcast_detail_item, null, false, component);
    }
    public static LayoutBroadcastDetailItemBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutBroadcastDetailItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binding class is found by layout id; the cast assumes the view came from this layout.
        return (LayoutBroadcastDetailItemBinding)bind(component, view, com.zalvotec.who.feed.R.layout.layout_broadcast_detail_item);
    }
}
