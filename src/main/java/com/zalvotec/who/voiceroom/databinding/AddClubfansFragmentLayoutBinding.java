/*
 * Declares the four typed view references of the add_clubfans_fragment_layout layout and the
 * static ways to reach its binding. The two plain inflate methods supply the default
 * DataBindingComponent and delegate to the deprecated variants, which call
 * ViewDataBinding.inflateInternal with R.layout.add_clubfans_fragment_layout. bindView and
 * bindViewWithComponent wrap a tree that is already inflated. The concrete subclass maps the views
 * and hands them to the constructor, where they are stored once in final fields.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

public abstract class AddClubfansFragmentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView ownerName;
    @NonNull
    public final TextView tips;
    @NonNull
    public final TextView joinButton;

    /**
     * The subclass passes views in the order icon, ownerName, tips, joinButton; this order must
     * match its slot casts.
     */
    public AddClubfansFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , TextView ownerName
        , TextView tips
        , TextView joinButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.ownerName = ownerName;
        this.tips = tips;
        this.joinButton = joinButton;
    }

    @NonNull
    public static AddClubfansFragmentLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
        // Detached inflate: the caller adds the root to a parent.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddClubfansFragmentLayoutBinding inflateViewAttached(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false root only provides
        // layout parameters.
        return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddClubfansFragmentLayoutBinding inflateViewAttachedWithComponent(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Inflates this layout id and returns the binding typed as this class.
        return ViewDataBinding.<AddClubfansFragmentLayoutBinding>inflateInternal(inflater, R.layout.add_clubfans_fragment_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AddClubfansFragmentLayoutBinding inflateViewWithComponent(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the attached variant with a null root and no attaching.
        return ViewDataBinding.<AddClubfansFragmentLayoutBinding>inflateInternal(inflater, R.layout.add_clubfans_fragment_layout, null, false, component);
    }

    public static AddClubfansFragmentLayoutBinding bindView(@NonNull View view) {
        // view must be the root of an add_clubfans_fragment_layout tree.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddClubfansFragmentLayoutBinding bindViewWithComponent(@NonNull View view,
        @Nullable Object component) {
        // The layout id determines which binding class is produced for view.
        return ViewDataBinding.<AddClubfansFragmentLayoutBinding>bind(component, view, R.layout.add_clubfans_fragment_layout);
    }
}
