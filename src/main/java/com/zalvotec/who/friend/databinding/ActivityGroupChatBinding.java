/*
 * Declares the data-binding holder for the group chat screen: a FrameLayout root and one bindable
 * CommonViewModel variable. Every static inflate and bind overload resolves this screen's layout
 * through ViewDataBinding. When no component is given, they use DataBindingUtil's default
 * component. setViewModel is left to the subclass, and getViewModel returns whatever it stored.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.common.core.base.vm.CommonViewModel;
import com.zalvotec.who.friend.R;

public abstract class ActivityGroupChatBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootView;
    /**
     * Null until setViewModel stores a model; getViewModel returns the same reference.
     */
    @Bindable
    public CommonViewModel mViewModel;
    /**
     * The root is the only named view; the subclass passes array slot 0 here.
     */
    public ActivityGroupChatBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
    }
    public abstract void setViewModel(@Nullable CommonViewModel viewModel);
    @Nullable
    public CommonViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with attach false returns the root detached from any hierarchy.
        return ViewDataBinding.<ActivityGroupChatBinding>inflateInternal(inflater, R.layout.activity_group_chat, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityGroupChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Uses the caller's parent and attach flag; the one-argument overload reaches the detached
        // form of this path.
        return ViewDataBinding.<ActivityGroupChatBinding>inflateInternal(inflater, R.layout.activity_group_chat, root, attachToRoot, bindingComponent);
    }
    public static ActivityGroupChatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGroupChatBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The base bind returns a general ViewDataBinding, so the result is cast to this type.
        return (ActivityGroupChatBinding)bind(bindingComponent, view, R.layout.activity_group_chat);
    }
}
