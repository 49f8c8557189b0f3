/*
 * Declares the data-binding holder for the game message screen, exposing its LinearLayout root and
 * a refreshable message list. Every static inflate and bind overload passes this screen's layout
 * resource to ViewDataBinding. When no component is given, they use DataBindingUtil's default
 * component. No bindable variables are declared; the concrete subclass handles rebinding.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.friend.R;

public abstract class ActivityGameMessageBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final WBRefreshRecyclerView messageList;
    /**
     * The list arrives as the parameter rv and is stored as messageList; the subclass passes array
     * slot 2 here and slot 0 as rootView.
     */
    public ActivityGameMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootView, WBRefreshRecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.messageList = rv;
    }
    @NonNull
    public static ActivityGameMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityGameMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with attach false returns the root detached from any hierarchy.
        return ViewDataBinding.<ActivityGameMessageBinding>inflateInternal(inflater, R.layout.activity_game_message, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityGameMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityGameMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Uses the caller's parent and attach flag; the one-argument overload above reaches the
        // detached form of this path.
        return ViewDataBinding.<ActivityGameMessageBinding>inflateInternal(inflater, R.layout.activity_game_message, root, attachToRoot, bindingComponent);
    }
    public static ActivityGameMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGameMessageBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The base bind returns a general ViewDataBinding, so the result is cast to this type.
        return (ActivityGameMessageBinding)bind(bindingComponent, view, R.layout.activity_game_message);
    }
}
