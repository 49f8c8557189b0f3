/*
 * Declares the typed handle for the home game title row. It holds seven view fields set once by
 * the constructor, a bindable TitleItemViewBinder whose setter a subclass supplies, and static
 * factories. Every inflate overload ends in inflateInternal with the item_home_game_title layout,
 * and the shorter ones pass DataBindingUtil's default component. The bind overloads wrap a view
 * that was already inflated from that layout. Callers obtain an instance from these factories and
 * then reach views through the fields.
 */
package com.zalvotec.who.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.widget.exposure.ExposureLinearLayout;
import com.zalvotec.who.main.R;
import com.zalvotec.who.main.adapter.homegame.TitleItemViewBinder;

/**
 * Abstract because setViewBinder has no body here; ItemHomeGameTitleBindingImpl supplies it.
 */
public abstract class ItemHomeGameTitleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView moreButton;

    @NonNull
    public final ExposureLinearLayout moreLayout;

    @NonNull
    public final TextView msgUnreadCount;

    @NonNull
    public final ImageView red;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView title;

    /**
     * Public and non-final: getViewBinder reads it, and the subclass's setViewBinder writes it.
     */
    @Bindable
    public TitleItemViewBinder viewBinder;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
     * passes 0.
     */
    public ItemHomeGameTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView arrow, TextView moreButton, ExposureLinearLayout moreLayout,
        TextView msgUnreadCount, ImageView red, RecyclerView rv, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.moreButton = moreButton;
        this.moreLayout = moreLayout;
        this.msgUnreadCount = msgUnreadCount;
        this.red = red;
        this.rv = rv;
        this.title = title;
    }

    public abstract void setViewBinder(@Nullable TitleItemViewBinder viewBinder);

    @Nullable
    public TitleItemViewBinder getViewBinder() {
        return viewBinder;
    }

    @NonNull
    public static ItemHomeGameTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the default component so callers need not supply one; the four-argument overload
        // does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeGameTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout root's layout params are not applied until the view is added
        // somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemHomeGameTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout ID here ties this class to item_home_game_title; inflateInternal returns the
        // binding made for that layout.
        return ViewDataBinding.<ItemHomeGameTitleBinding>inflateInternal(inflater, R.layout.item_home_game_title, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemHomeGameTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemHomeGameTitleBinding>inflateInternal(inflater, R.layout.item_home_game_title, null, false, component);
    }

    public static ItemHomeGameTitleBinding bind(@NonNull View view) {
        // Delegates with the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeGameTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_home_game_title; the layout ID argument
        // selects which binding is made.
        return (ItemHomeGameTitleBinding)bind(component, view, R.layout.item_home_game_title);
    }
}
