/*
 * Exposes the activity_complete_userinfo layout as a data binding whose only typed view is a
 * FrameLayout, along with static factories that create it. The bindView overloads attach to a view
 * tree that already exists, and the inflateView overloads inflate a new one. Each overload without
 * a component argument fetches DataBindingUtil.getDefaultComponent() and forwards to the overload
 * that takes one, so every call ends in a component-taking overload. A concrete subclass supplies
 * fragmentContainer through the constructor.
 */
package com.zalvotec.who.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.login.R;

public abstract class ActivityCompleteUserinfoBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContainer;

    /**
     * idx goes to ViewDataBinding as its count of locally observed fields; fragmentContainer is
     * final, so the reference set here is fixed for the life of the binding.
     */
    public ActivityCompleteUserinfoBinding(Object component, View view, int idx, FrameLayout fragmentContainer) {
        super(component, view, idx);
        this.fragmentContainer = fragmentContainer;
    }



    public static ActivityCompleteUserinfoBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCompleteUserinfoBinding bindView(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding created for this layout id is of some
        // other type.
        return (ActivityCompleteUserinfoBinding)bind(component, view, R.layout.activity_complete_userinfo);
    }

    @NonNull
    public static ActivityCompleteUserinfoBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCompleteUserinfoBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityCompleteUserinfoBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityCompleteUserinfoBinding)inflateInternal(inflater, R.layout.activity_complete_userinfo, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityCompleteUserinfoBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityCompleteUserinfoBinding)inflateInternal(inflater, R.layout.activity_complete_userinfo, null, false, component);
    }

}
