/*
 * Declares the data-binding type for the contribution page layout. Its fields are a refreshable
 * recycler view, a divider line, a rank text, a send gift text and a nested binding for an
 * included common contribution/online item layout. The nested binding is a field of its own, so
 * callers reach the included layout's views through it rather than directly. Every inflate and
 * bind overload funnels into ViewDataBinding with this layout's resource ID, supplying
 * DataBindingUtil's default component when none is given.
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

import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.voiceroom.R;

public abstract class LayoutContributePageBinding extends ViewDataBinding {
    /**
     * A binding object rather than a view: it wraps the included item layout, and its own root
     * view sits inside this page's hierarchy.
     */
    @NonNull
    public final LayoutItemCommonConOnlineBinding commonConOnlineItem;
    @NonNull
    public final View line;
    @NonNull
    public final TextView rank;
    @NonNull
    public final WBRefreshRecyclerView recycleView;
    @NonNull
    public final TextView sendGift;

    /**
     * The parameter order differs from the field declaration order. Subclasses must match the
     * parameter list exactly, including passing the nested binding fourth.
     */
    public LayoutContributePageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View line, TextView rank, WBRefreshRecyclerView recycleView
        , LayoutItemCommonConOnlineBinding commonConOnlineItem, TextView sendGift
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.rank = rank;
        this.recycleView = recycleView;
        this.commonConOnlineItem = commonConOnlineItem;
        this.sendGift = sendGift;
    }

    @NonNull
    public static LayoutContributePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attachment choice and only adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutContributePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // inflateInternal builds the whole hierarchy, including the included item layout, and
        // returns the binding for this layout.
        return (LayoutContributePageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_contribute_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutContributePageBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation through the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutContributePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null root with attachToRoot false leaves the page unattached and without container
        // layout params.
        return (LayoutContributePageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_contribute_page, null, false, bindingComponent);
    }
    public static LayoutContributePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutContributePageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view by this layout's resource ID instead of inflating.
        return (LayoutContributePageBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_contribute_page);
    }
}
