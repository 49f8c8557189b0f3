/*
 * Declares the data-binding type for fragment_battle_game_center, exposing its back button, record
 * text, toolbar, a FrameLayout container and a WBRefreshRecyclerView as final fields. The class is
 * abstract; its static bind and inflate methods delegate to ViewDataBinding with this layout's ID
 * and cast the result to this type. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent and forward to the overloads that take one.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.nativegame.R;

public abstract class FragmentBattleGameCenterBinding extends ViewDataBinding {

    @NonNull
    public final TextView backBtn;
    @NonNull
    public final FrameLayout battleCenterLayout;
    @NonNull
    public final WBRefreshRecyclerView battleGameRecycler;
    @NonNull
    public final TextView recordTv;
    @NonNull
    public final Toolbar toolbar;

    /**
     * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged; the remaining
     * views are stored exactly as the subclass passes them.
     */
    public FragmentBattleGameCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           TextView backBtn, FrameLayout battleCenterLayout,
                                           WBRefreshRecyclerView battleGameRecycler, TextView recordTv,
                                           Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.battleCenterLayout = battleCenterLayout;
        this.battleGameRecycler = battleGameRecycler;
        this.recordTv = recordTv;
        this.toolbar = toolbar;
    }

    public static FragmentBattleGameCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBattleGameCenterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view rather than inflating one; the cast assumes that the
        // binding created for this layout is of this type.
        return (FragmentBattleGameCenterBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_battle_game_center);
    }

    @NonNull
    public static FragmentBattleGameCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBattleGameCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // parent and attachToParent pass straight through to inflateInternal, so attachment
        // follows the flag.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBattleGameCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent, @Nullable Object bindingComponent) {
        return (FragmentBattleGameCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_battle_game_center, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentBattleGameCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument form with no parent and attachToParent false, so the inflated
        // root is returned detached.
        return (FragmentBattleGameCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_battle_game_center, null, false, bindingComponent);
    }
}
