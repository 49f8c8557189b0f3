/*
 * Abstract data-binding class for the activity_gallery_list layout, described in its Javadoc as
 * the gallery page. It stores 12 views handed in by a subclass and declares no variables, so it
 * carries no bindable state. The static inflate overloads end in ViewDataBinding.inflateInternal
 * with activity_gallery_list, and the bind overloads cast the binding found for an existing view;
 * the overloads without a component pass DataBindingUtil.getDefaultComponent.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalvotec.who.feed.R;

/**
 * 画廊
 */
public abstract class ActivityGalleryListBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final FrameLayout fragmentContent;
    /**
     * Filled by the subclass from the view with id loading_wb_toolbar_back, not from an id
     * matching this field's name.
     */
    @NonNull
    public final TextView loadingBackButton;
    @NonNull
    public final Space statusBg;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final TextView tvPaintName;
    @NonNull
    public final TextView tvPaintNum;
    @NonNull
    public final TextView wbToolbarBack;
    @NonNull
    public final TextView wbToolbarTitle;

    /**
     * The views are assigned by position, so a subclass must pass them in exactly this parameter
     * order.
     */
    public ActivityGalleryListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar
        , CoordinatorLayout coordinatorLayout, FrameLayout fragmentContent, TextView loadingBackButton
        , Space statusBg, Toolbar toolbar, LinearLayout topLayout, TextView tvPaintName
        , TextView tvPaintNum, TextView wbToolbarBack, TextView wbToolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinatorLayout = coordinatorLayout;
        this.fragmentContent = fragmentContent;
        this.loadingBackButton = loadingBackButton;
        this.statusBg = statusBg;
        this.toolbar = toolbar;
        this.topLayout = topLayout;
        this.tvPaintName = tvPaintName;
        this.tvPaintNum = tvPaintNum;
        this.wbToolbarBack = wbToolbarBack;
        this.wbToolbarTitle = wbToolbarTitle;
    }

    @NonNull
    public static ActivityGalleryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityGalleryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed straight to the inflation.
        return ViewDataBinding.<ActivityGalleryListBinding>inflateInternal(inflater, R.layout.activity_gallery_list, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGalleryListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityGalleryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach, so the caller adds the returned root itself.
        return ViewDataBinding.<ActivityGalleryListBinding>inflateInternal(inflater, R.layout.activity_gallery_list, null, false, component);
    }
    public static ActivityGalleryListBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGalleryListBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view tree inflated from activity_gallery_list; the result is cast to this
        // type.
        return (ActivityGalleryListBinding)bind(component, view, R.layout.activity_gallery_list);
    }
}
