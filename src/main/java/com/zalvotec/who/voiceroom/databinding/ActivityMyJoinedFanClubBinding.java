/*
 * Holds a data-binding view holder that exposes one RecyclerView from the
 * activity_my_joined_fan_club layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() on to the overloads that
 * take one.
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

public abstract class ActivityMyJoinedFanClubBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable fields to
     * track; the implementation passes 0.
     */
    public ActivityMyJoinedFanClubBinding(Object _bindingComponent, View _root, int _localFieldCount
                                             , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityMyJoinedFanClubBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated without parent layout params and is not
        // attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ActivityMyJoinedFanClubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyJoinedFanClubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal building the binding class for
        // activity_my_joined_fan_club; a different layout id here would fail the cast at runtime.
        return (ActivityMyJoinedFanClubBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_joined_fan_club, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityMyJoinedFanClubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMyJoinedFanClubBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_joined_fan_club, null, false, component);
    }
    public static ActivityMyJoinedFanClubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyJoinedFanClubBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from activity_my_joined_fan_club; a view from any
        // other layout makes the cast fail.
        return (ActivityMyJoinedFanClubBinding)bind(component, view, R.layout.activity_my_joined_fan_club);
    }
}
