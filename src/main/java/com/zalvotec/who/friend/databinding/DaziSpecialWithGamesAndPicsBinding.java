/*
 * Gives typed access to the four views of the dazi_special_with_games_and_pics layout (a title, a
 * games container, a description and a pictures container) through the androidx data binding
 * runtime. Every inflate overload reaches ViewDataBinding.inflateInternal with this layout id, and
 * every bind overload reaches ViewDataBinding.bind. Overloads that omit arguments fill in a null
 * parent, no attaching, or DataBindingUtil.getDefaultComponent().
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;

public abstract class DaziSpecialWithGamesAndPicsBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout gamesLayout;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final LinearLayout picsLayout;

  /**
   * The subclass passes the four views in title, games, description, pictures order, which differs
   * from the slot order in which they are found.
   */
  public DaziSpecialWithGamesAndPicsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleTv, LinearLayout gamesLayout, TextView descTv,
      LinearLayout picsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.gamesLayout = gamesLayout;
    this.descTv = descTv;
    this.picsLayout = picsLayout;
  }

  @NonNull
  public static DaziSpecialWithGamesAndPicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DaziSpecialWithGamesAndPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root comes back detached.
    return inflate(inflater, null, false, bindingComponent);
  }

  @NonNull
  public static DaziSpecialWithGamesAndPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DaziSpecialWithGamesAndPicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DaziSpecialWithGamesAndPicsBinding>inflateInternal(inflater, R.layout.dazi_special_with_games_and_pics, root, attachToRoot, bindingComponent);
  }

  public static DaziSpecialWithGamesAndPicsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DaziSpecialWithGamesAndPicsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from dazi_special_with_games_and_pics, since the
    // layout id selects the binding class.
    return (DaziSpecialWithGamesAndPicsBinding)bind(bindingComponent, view, R.layout.dazi_special_with_games_and_pics);
  }
}
