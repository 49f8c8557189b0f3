/*
 * Data-binding base class for the fragment_game_secondary_page_mvvm layout. It holds that layout's
 * views by id plus a bindable GameSecondaryModel, and leaves storing the model to a subclass.
 * Every static factory ends in ViewDataBinding's inflateInternal or bind with the same layout
 * resource, so the data-binding runtime decides the concrete type that comes back. The overloads
 * without a component fill in DataBindingUtil's default component and then delegate to the
 * deprecated overloads that take one.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.viewmodel.GameSecondaryModel;
import com.zalvotec.widget.EmptyView;

public abstract class FragmentGameSecondaryPageMvvmBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final ImageView helpButton;
    /**
     * Marked bindable so the binding runtime can track it. It is written only through
     * setViewModel, which this class leaves abstract.
     */
    @Bindable
    public GameSecondaryModel mViewModel;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final FrameLayout rootContainer;

    public abstract void setViewModel(@Nullable GameSecondaryModel gameSecondaryModel);

    /**
     * The five views arrive already resolved from the layout. _localFieldCount goes straight to
     * ViewDataBinding and tells it how many observable fields this binding watches.
     */
    public FragmentGameSecondaryPageMvvmBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, EmptyView emptyView, ImageView helpButton, RecyclerView recycleView, FrameLayout rootContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.emptyView = emptyView;
        this.helpButton = helpButton;
        this.recycleView = recycleView;
        this.rootContainer = rootContainer;
    }

    /**
     * Returns whatever setViewModel last stored, or null before any call.
     */
    @Nullable
    public GameSecondaryModel getViewModel() {
        return this.mViewModel;
    }

    @NonNull
    public static FragmentGameSecondaryPageMvvmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGameSecondaryPageMvvmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentGameSecondaryPageMvvmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_secondary_page_mvvm, null, false, component);
    }

    /**
     * When a root is given, it supplies layout parameters. The inflated tree joins that root only
     * if attachToRoot is true.
     */
    @NonNull
    public static FragmentGameSecondaryPageMvvmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGameSecondaryPageMvvmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentGameSecondaryPageMvvmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_secondary_page_mvvm, root, attachToRoot, component);
    }

    /**
     * Attaches a binding to a view that is already inflated. The view is expected to be the root
     * of this same layout.
     */
    public static FragmentGameSecondaryPageMvvmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGameSecondaryPageMvvmBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentGameSecondaryPageMvvmBinding) ViewDataBinding.bind(component, view, R.layout.fragment_game_secondary_page_mvvm);
    }
}
