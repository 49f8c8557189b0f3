/*
 * Declares the data-binding type for the close guide layout. It exposes a recycler view and a
 * close text, which are assigned once in the constructor. The inflate and bind overloads that take
 * no component fetch DataBindingUtil's default component. They pass it to the deprecated
 * overloads, and those hand the layout resource ID to ViewDataBinding. ViewDataBinding creates the
 * concrete binding, and the result is cast to this type.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.sdk.ui.widget.recyclerview.WBRecyclerView;
import com.zalvotec.who.voiceroom.R;

public abstract class LayoutCloseGuideBinding extends ViewDataBinding {
    @NonNull
    public final TextView closeText;
    @NonNull
    public final WBRecyclerView recyclerView;

    public LayoutCloseGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WBRecyclerView recyclerView, TextView closeText
        ) {
        // _localFieldCount is the number of observable fields the subclass tracks; it is forwarded
        // unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.closeText = closeText;
    }

    @NonNull
    public static LayoutCloseGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutCloseGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // Inflation and view mapping happen inside inflateInternal. attachToRoot decides whether
        // the new views are added to root or only take layout params from it.
        return (LayoutCloseGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_close_guide, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutCloseGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // The root-less form delegates with DataBindingUtil's default component, so the result is
        // neither attached nor given container layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutCloseGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the views are created detached.
        return (LayoutCloseGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_close_guide, null, false, bindingComponent);
    }
    public static LayoutCloseGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutCloseGuideBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view. The binding is chosen by the layout resource ID instead
        // of inflating the layout again.
        return (LayoutCloseGuideBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_close_guide);
    }
}
