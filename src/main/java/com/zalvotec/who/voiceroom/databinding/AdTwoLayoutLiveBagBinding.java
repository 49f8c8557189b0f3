/*
 * Declares the typed references for the three views of the ad_two_layout_live_bag layout and
 * static factories that produce its binding. inflateView and inflateViewAttached fill in the
 * default DataBindingComponent and delegate to the deprecated variants that take a component.
 * Those variants call ViewDataBinding.inflateInternal with R.layout.ad_two_layout_live_bag.
 * bindView instead wraps a view tree that already exists. The fields are final and set once by the
 * constructor from views the concrete subclass found.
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

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.widget.RoundProgressBar2;

public abstract class AdTwoLayoutLiveBagBinding extends ViewDataBinding {
    @NonNull
    public final SVGAPlayerImageView svga;
    @NonNull
    public final RoundProgressBar2 progressBar;
    @NonNull
    public final TextView getButton;

    /**
     * The parameter order svga, progressBar, getButton is the order the subclass must pass its
     * mapped views in.
     */
    public AdTwoLayoutLiveBagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SVGAPlayerImageView svga
        , RoundProgressBar2 progressBar
        , TextView getButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.svga = svga;
        this.progressBar = progressBar;
        this.getButton = getButton;
    }

    @NonNull
    public static AdTwoLayoutLiveBagBinding inflateView(@NonNull LayoutInflater inflater) {
        // Produces a detached tree; nothing is added to any parent.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdTwoLayoutLiveBagBinding inflateViewAttached(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root or root only lends its layout
        // parameters.
        return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdTwoLayoutLiveBagBinding inflateViewAttachedWithComponent(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Inflates this layout and returns its binding cast to this class.
        return ViewDataBinding.<AdTwoLayoutLiveBagBinding>inflateInternal(inflater, R.layout.ad_two_layout_live_bag, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdTwoLayoutLiveBagBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Equivalent to the attached variant with a null parent and no attaching.
        return ViewDataBinding.<AdTwoLayoutLiveBagBinding>inflateInternal(inflater, R.layout.ad_two_layout_live_bag, null, false, component);
    }

    public static AdTwoLayoutLiveBagBinding bindView(@NonNull View view) {
        // Requires a view that is the root of an ad_two_layout_live_bag tree.
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdTwoLayoutLiveBagBinding bindViewWithComponent(@NonNull View view,
        @Nullable Object component) {
        // The layout id selects which binding class ViewDataBinding.bind returns for view.
        return ViewDataBinding.<AdTwoLayoutLiveBagBinding>bind(component, view, R.layout.ad_two_layout_live_bag);
    }
}
