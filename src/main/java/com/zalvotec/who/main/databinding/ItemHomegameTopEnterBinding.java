/*
 * Declares the typed handle for the home game top entry row. It has six view fields set once by
 * the constructor, a bindable TopItemViewBinder written by a subclass setter, and static factories
 * tied to the item_homegame_top_enter layout. The inflate overloads funnel into inflateInternal,
 * with the shorter ones supplying DataBindingUtil's default component, and the bind overloads wrap
 * a view already inflated from that layout.
 */
package com.zalvotec.who.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.widget.exposure.ExposureFrameLayout;
import com.zalvotec.who.main.R;
import com.zalvotec.who.main.adapter.homegame.TopItemViewBinder;

/**
 * Abstract because setViewBinder is implemented by ItemHomegameTopEnterBindingImpl.
 */
public abstract class ItemHomegameTopEnterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout moreLayout;

    @NonNull
    public final ImageView red;

    /**
     * The layout's root view, held with the other views.
     */
    @NonNull
    public final ExposureFrameLayout rootLayout;

    @NonNull
    public final RecyclerView rvTop;

    @NonNull
    public final TextView welfareText;

    /**
     * Public and non-final; getViewBinder returns whatever the subclass setter last stored, or
     * null before any set.
     */
    @Bindable
    public TopItemViewBinder viewBinder;

    /**
     * _localFieldCount is the number of observable fields ViewDataBinding tracks; the subclass
     * passes 0.
     */
    public ItemHomegameTopEnterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon, LinearLayout moreLayout, ImageView red, ExposureFrameLayout rootLayout,
        RecyclerView rvTop, TextView welfareText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.moreLayout = moreLayout;
        this.red = red;
        this.rootLayout = rootLayout;
        this.rvTop = rvTop;
        this.welfareText = welfareText;
    }

    public abstract void setViewBinder(@Nullable TopItemViewBinder viewBinder);

    @Nullable
    public TopItemViewBinder getViewBinder() {
        return viewBinder;
    }

    @NonNull
    public static ItemHomegameTopEnterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomegameTopEnterBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not applied until the view is added to a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomegameTopEnterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_homegame_top_enter and returns the binding made for it.
        return ViewDataBinding.<ItemHomegameTopEnterBinding>inflateInternal(inflater, R.layout.item_homegame_top_enter, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemHomegameTopEnterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemHomegameTopEnterBinding>inflateInternal(inflater, R.layout.item_homegame_top_enter, null, false, component);
    }

    public static ItemHomegameTopEnterBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomegameTopEnterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_homegame_top_enter.
        return (ItemHomegameTopEnterBinding)bind(component, view, R.layout.item_homegame_top_enter);
    }
}
