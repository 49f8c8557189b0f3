/*
 * Holds typed references for the resource list item layout, whose only exposed view is a
 * RollPagerView banner. The static helpers inflate R.layout.item_live_room_list_res through
 * ViewDataBinding.inflateInternal or bind an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.rollpager.RollPagerView;
import com.zalvotec.who.voiceroom.R;

public abstract class ItemLiveRoomListResBinding extends ViewDataBinding {
    @NonNull
    public final RollPagerView banner;
    /**
     * banner is the only view stored here; the root is reached through the parent class.
     */
    public ItemLiveRoomListResBinding(Object _bindingComponent, View _root, int _localFieldCount, RollPagerView banner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }
    @NonNull
    public static ItemLiveRoomListResBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no container layout params.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLiveRoomListResBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLiveRoomListResBinding inflateViewWithParentAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        // When attachToParent is true, the inflated root is added to parent, so parent is expected
        // to be non-null then.
        return (ItemLiveRoomListResBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_live_room_list_res, parent, attachToParent, component);
    }
    @NonNull
    @Deprecated
    public static ItemLiveRoomListResBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemLiveRoomListResBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_live_room_list_res, null, false, component);
    }
    public static ItemLiveRoomListResBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLiveRoomListResBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object component) {
        // Uses the layout id to build the matching binding for an already inflated view.
        return (ItemLiveRoomListResBinding)bind(component, view, R.layout.item_live_room_list_res);
    }
}
