/*
 * Holds typed view references for the rank list item: a root RelativeLayout, a background image,
 * and three pairs of background view and masked avatar. The static helpers either inflate
 * R.layout.item_live_room_list_rank through ViewDataBinding.inflateInternal or bind an existing
 * view with ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the component-taking versions. Fields are final and set
 * once in the constructor, and ItemLiveRoomListRankBindingImpl supplies them from its slot array.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.who.voiceroom.R;

public abstract class ItemLiveRoomListRankBinding extends ViewDataBinding {
    @NonNull
    public final ImageView rankBg;
    @NonNull
    public final RelativeLayout rankRoot;
    @NonNull
    public final View userBg1;
    @NonNull
    public final View userBg2;
    @NonNull
    public final View userBg3;
    @NonNull
    public final MaskImageView userIcon1;
    @NonNull
    public final MaskImageView userIcon2;
    @NonNull
    public final MaskImageView userIcon3;
    /**
     * The parameter order is rankRoot first and then rankBg, which is not the field declaration
     * order. Callers must follow this signature, not the order of the field list.
     */
    public ItemLiveRoomListRankBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rankRoot, ImageView rankBg, View userBg1, View userBg2, View userBg3, MaskImageView userIcon1, MaskImageView userIcon2, MaskImageView userIcon3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rankRoot = rankRoot;
        this.rankBg = rankBg;
        this.userBg1 = userBg1;
        this.userBg2 = userBg2;
        this.userBg3 = userBg3;
        this.userIcon1 = userIcon1;
        this.userIcon2 = userIcon2;
        this.userIcon3 = userIcon3;
    }
    @NonNull
    public static ItemLiveRoomListRankBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLiveRoomListRankBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLiveRoomListRankBinding inflateViewWithParentAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        // Passing a parent lets inflation take layout params from it even when attachToParent is
        // false. When attachToParent is true, parent is expected to be non-null.
        return (ItemLiveRoomListRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_live_room_list_rank, parent, attachToParent, component);
    }
    @NonNull
    @Deprecated
    public static ItemLiveRoomListRankBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ItemLiveRoomListRankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_live_room_list_rank, null, false, component);
    }
    /**
     * Works on a view that already exists, for example one inflated elsewhere from this same
     * layout.
     */
    public static ItemLiveRoomListRankBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLiveRoomListRankBinding bindViewWithComponent(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the binding mapper which binding class to build for the view, and
        // the result is cast to this type.
        return (ItemLiveRoomListRankBinding)bind(component, view, R.layout.item_live_room_list_rank);
    }
}
