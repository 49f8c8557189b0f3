/*
 * Exposes the eleven views of the item_top_group_room layout as final fields and provides static
 * factories that either inflate that layout or bind a view already inflated from it. The
 * parameterless-component entry points pass DataBindingUtil's default component to the component
 * variants, which call ViewDataBinding.inflateInternal or bind with R.layout.item_top_group_room.
 * They cast the result to this type, so the cast holds only while the binding registered for that
 * layout extends this class, as ItemTopGroupRoomBindingImpl does. Fields are assigned once in the
 * constructor, after a subclass has located the views.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;

@SuppressWarnings("unchecked")
public abstract class ItemTopGroupRoomBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarIv1;

    @NonNull
    public final ImageView avatarIv2;

    @NonNull
    public final ImageView avatarIv3;

    @NonNull
    public final TextView gameDescTv;

    @NonNull
    public final ImageView gameIconIv;

    @NonNull
    public final TextView joinGameBtn;

    @NonNull
    public final TextView nobodyTipsTv;

    @NonNull
    public final TextView onlineCountTv;

    @NonNull
    public final ImageView onlineIconIv;

    @NonNull
    public final TextView roomDescTv;

    @NonNull
    public final TextView roomStateTv;

    /**
     * The view arguments must arrive in exactly this order, because the subclass fills them
     * positionally from its bindings array. _localFieldCount tells the base class how many
     * observable fields to track, and ItemTopGroupRoomBindingImpl passes 0.
     */
    public ItemTopGroupRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarIv1, ImageView avatarIv2, ImageView avatarIv3, TextView gameDescTv
        , ImageView gameIconIv, TextView joinGameBtn, TextView nobodyTipsTv
        , TextView onlineCountTv, ImageView onlineIconIv, TextView roomDescTv
        , TextView roomStateTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarIv1 = avatarIv1;
        this.avatarIv2 = avatarIv2;
        this.avatarIv3 = avatarIv3;
        this.gameDescTv = gameDescTv;
        this.gameIconIv = gameIconIv;
        this.joinGameBtn = joinGameBtn;
        this.nobodyTipsTv = nobodyTipsTv;
        this.onlineCountTv = onlineCountTv;
        this.onlineIconIv = onlineIconIv;
        this.roomDescTv = roomDescTv;
        this.roomStateTv = roomStateTv;
    }

    @NonNull
    public static ItemTopGroupRoomBinding inflateItem(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // container itself.
        return inflateItemWithComponentNoParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTopGroupRoomBinding inflateItemWithParent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot only has an effect when root is non-null; with a null root the view is
        // returned detached.
        return inflateItemWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTopGroupRoomBinding inflateItemWithComponent(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if inflateInternal produced a binding class that extends
        // ItemTopGroupRoomBinding for this layout id.
        return (ItemTopGroupRoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_top_group_room, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemTopGroupRoomBinding inflateItemWithComponentNoParent(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemTopGroupRoomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_top_group_room, null, false, component);
    }

    public static ItemTopGroupRoomBinding bindView(@NonNull View view) {
        // Use this for a view already inflated from item_top_group_room; it binds the existing
        // tree rather than inflating a new one.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTopGroupRoomBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The layout id passed here must match the layout the view came from, or the returned
        // binding will not fit this type's cast.
        return (ItemTopGroupRoomBinding)bind(component, view, R.layout.item_top_group_room);
    }
}
