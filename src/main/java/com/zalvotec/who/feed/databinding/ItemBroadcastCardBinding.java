/*
 * Abstract binding for the broadcast card item, exposing its thumbnail image and name text. The
 * static helpers bind an existing view or inflate item_broadcast_card through the library's bind
 * or inflateInternal and cast the result to this type, using DataBindingUtil's default component
 * when none is given.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.feed.R;

public abstract class ItemBroadcastCardBinding extends ViewDataBinding {

    @NonNull
    public final ImageView cardBgThumbnail;

    @NonNull
    public final TextView cardName;

    /**
     * Receives the two views already found by the Impl subclass from slots 1 and 2.
     */
    public ItemBroadcastCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView cardBgThumbnail, TextView cardName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardBgThumbnail = cardBgThumbnail;
        this.cardName = cardName;
    }

    public static ItemBroadcastCardBinding bindView(@NonNull View view) {
        // Uses DataBindingUtil's default component; the deprecated overload below takes one
        // explicitly.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBroadcastCardBinding bindViewWithComponent(@NonNull View
            view, @Nullable Object bindingComponent) {
        // Asks the library for the binding of item_broadcast_card on this view and casts it to
        // this type.
        return (ItemBroadcastCardBinding)bind(bindingComponent, view, R.layout.item_broadcast_card);
    }

    @NonNull
    public static ItemBroadcastCardBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewUnattached(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBroadcastCardBinding inflateViewAttached(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged; a non-null root supplies layout params, and
        // true also adds the view to it.
        return inflateViewWithComponent(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBroadcastCardBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemBroadcastCardBinding)inflateInternal(inflater, R.layout.item_broadcast_card, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemBroadcastCardBinding inflateViewUnattached(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object bindingComponent) {
        // Null parent and false, so the card comes back detached and without container layout
        // params.
        return (ItemBroadcastCardBinding)inflateInternal(inflater, R.layout.item_broadcast_card, null, false, bindingComponent);
    }

}
