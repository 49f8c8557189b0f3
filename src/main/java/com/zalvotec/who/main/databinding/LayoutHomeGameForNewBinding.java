/*
 * Declares the data-binding type for a layout holding one RecyclerView and one bindable
 * GameListForNew variable. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * this layout resource, and both bind overloads reach ViewDataBinding.bind with it.
 * DataBindingUtil's default component is used when none is passed. setGameList is abstract, so
 * what setting the list does is up to the concrete binding.
 */
package com.zalvotec.who.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.who.main.R;
import com.zalvotec.who.main.adapter.homegame.GameListForNew;

public abstract class LayoutHomeGameForNewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Backing field for getGameList, set through the subclass's setGameList.
   */
  @Bindable
  public GameListForNew mGameList;

  public LayoutHomeGameForNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setGameList(@Nullable GameListForNew gameList);

  @Nullable
  public GameListForNew getGameList() {
    return mGameList;
  }

  @NonNull
  public static LayoutHomeGameForNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The component overload passes a null parent and does not attach, so the caller adds the root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHomeGameForNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeGameForNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeGameForNewBinding>inflateInternal(inflater, R.layout.layout_home_game_for_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutHomeGameForNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeGameForNewBinding>inflateInternal(inflater, R.layout.layout_home_game_for_new, null, false, component);
  }

  public static LayoutHomeGameForNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeGameForNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout resource tells the base bind which binding to create for this view; the result is
    // cast to this type.
    return (LayoutHomeGameForNewBinding)bind(component, view, R.layout.layout_home_game_for_new);
  }
}
