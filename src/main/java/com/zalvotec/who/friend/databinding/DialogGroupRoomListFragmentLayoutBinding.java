/*
 * Declares the title, subtitle and recycler views of the group room list dialog layout, which a
 * concrete binding passes to this constructor, and offers static inflate and bind entry points.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_group_room_list_fragment_layout, and both bind overloads end in the inherited
 * bind with the same layout. Each one returns whatever binding the data binding component produces
 * for that layout.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.who.friend.R;

public abstract class DialogGroupRoomListFragmentLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView roomListRecycler;
    @NonNull
    public final TextView subTitleTv;
    @NonNull
    public final TextView titleTv;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the view fields are final, so the three
     * views stay fixed for the life of the binding.
     */
    public DialogGroupRoomListFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView roomListRecycler
            , TextView subTitleTv      , TextView titleTv      ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roomListRecycler = roomListRecycler;
        this.subTitleTv = subTitleTv;
        this.titleTv = titleTv;
    }

    @NonNull
    public static DialogGroupRoomListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil and inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGroupRoomListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogGroupRoomListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (DialogGroupRoomListFragmentLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_group_room_list_fragment_layout, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static DialogGroupRoomListFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogGroupRoomListFragmentLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_group_room_list_fragment_layout, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static DialogGroupRoomListFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGroupRoomListFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogGroupRoomListFragmentLayoutBinding)bind(component, view, R.layout.dialog_group_room_list_fragment_layout);
    }
}
