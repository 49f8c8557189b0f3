/*
 * Holds typed references to the views of the home game screen and the bound HomeGameViewModel, and
 * gives static entry points that either inflate the layout or attach to a view already showing it.
 * Every inflate and bind path ends in ViewDataBinding or DataBindingUtil calls made with
 * R.layout.fragment_home_game, and those calls return the concrete subclass for that layout.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). Subclasses
 * hand the views in through the constructor and implement setViewModel, while getViewModel only
 * reads the shared mViewModel field.
 */
package com.zalvotec.who.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.common.widget.floatoperation.FloatOperationView;
import com.zalvotec.core.widget.swicher.WBTextSwitcher;
import com.zalvotec.sdk.ptr.WBRefreshHomeRecyclerView;
import com.zalvotec.who.main.R;
import com.zalvotec.who.main.viewmodel.HomeGameViewModel;

public abstract class FragmentHomeGameBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout findFriendLayout;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final FloatOperationView floatView;

    @NonNull
    public final WBRefreshHomeRecyclerView homeGameList;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final FrameLayout searchLayout;

    /**
     * Null until a subclass's setViewModel stores a model; getViewModel returns this field as it
     * stands.
     */
    @Bindable
    public HomeGameViewModel mViewModel;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView placeholderText;

    @NonNull
    public final WBTextSwitcher textSwitcher;

    /**
     * The subclass finds the views and passes them in; they are stored in final fields, so each
     * reference stays fixed for the life of the binding. The first three arguments go unchanged to
     * ViewDataBinding.
     */
    public FragmentHomeGameBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout findFriendLayout, RelativeLayout contentLayout,
                                      FloatOperationView floatView,
                                      WBRefreshHomeRecyclerView homeGameList, ImageView searchIcon,
                                      FrameLayout searchLayout,TextView titleText,TextView placeholderText,WBTextSwitcher textSwitcher) {
        super(_bindingComponent, _root, _localFieldCount);
        this.findFriendLayout = findFriendLayout;
        this.contentLayout = contentLayout;
        this.floatView = floatView;
        this.homeGameList = homeGameList;
        this.searchIcon = searchIcon;
        this.searchLayout = searchLayout;
        this.titleText = titleText;
        this.placeholderText = placeholderText;
        this.textSwitcher = textSwitcher;
    }

    /**
     * Only declared here; the subclass decides whether setting the model also triggers a rebind.
     */
    public abstract void setViewModel(@Nullable HomeGameViewModel viewModel);

    @Nullable
    public HomeGameViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentHomeGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_home_game and returns the binding for it, so the
        // result is typed without an explicit cast.
        return ViewDataBinding.<FragmentHomeGameBinding>inflateInternal(inflater, R.layout.fragment_home_game, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentHomeGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with false means no parent layout params are applied, and the caller must
        // add the returned root view to a parent.
        return ViewDataBinding.<FragmentHomeGameBinding>inflateInternal(inflater, R.layout.fragment_home_game, null, false, component);
    }

    /**
     * For a view already inflated from fragment_home_game elsewhere; it goes through the component
     * overload with the default component.
     */
    public static FragmentHomeGameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeGameBinding bind(@NonNull View view, @Nullable Object component) {
        // The library returns a general ViewDataBinding for this layout id, which is cast to this
        // type.
        return (FragmentHomeGameBinding)bind(component, view, R.layout.fragment_home_game);
    }
}
