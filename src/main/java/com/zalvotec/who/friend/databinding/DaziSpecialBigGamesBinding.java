/*
 * Declares the rootLayout and titleTv fields of the dazi_special_big_games layout, with the usual
 * static inflate and bind entry points. The one-argument inflate and bind supply the default
 * component, and then every path reaches ViewDataBinding with the layout id. The library builds
 * the concrete subclass, which passes both views into the constructor.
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

/**
 * Abstract; instances come from inflate, bind or the subclass constructor.
 */
public abstract class DaziSpecialBigGamesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * The subclass passes the LinearLayout first and the title text second; reordering either side
   * breaks the casts.
   */
  public DaziSpecialBigGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleTv = titleTv;
  }

  @NonNull
  public static DaziSpecialBigGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates detached with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DaziSpecialBigGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adds the default component and keeps parent and attachToParent unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DaziSpecialBigGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout and returns the binding that ViewDataBinding builds for this layout id.
    return ViewDataBinding.<DaziSpecialBigGamesBinding>inflateInternal(inflater, R.layout.dazi_special_big_games, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DaziSpecialBigGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching: the caller must add the returned root.
    return ViewDataBinding.<DaziSpecialBigGamesBinding>inflateInternal(inflater, R.layout.dazi_special_big_games, null, false, component);
  }

  public static DaziSpecialBigGamesBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DaziSpecialBigGamesBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for the layout id and narrows it to this type.
    return (DaziSpecialBigGamesBinding)bind(component, view, R.layout.dazi_special_big_games);
  }
}
