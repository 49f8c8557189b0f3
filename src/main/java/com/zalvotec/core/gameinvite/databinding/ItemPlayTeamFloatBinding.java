/*
 * Exposes the seven views of the item_play_team_float layout and one bindable PlayTeamFloatItem
 * variable, leaving how the variable reaches the views to the concrete
 * ItemPlayTeamFloatBindingImpl. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout. Every bind overload ends in ViewDataBinding.bind. Both fill in the default
 * binding component when none is given. Callers create a binding through these factories, then
 * hand it an item through setItem.
 */
package com.zalvotec.core.gameinvite.databinding;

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

import com.zalvotec.core.gameinvite.R;
import com.zalvotec.core.gameinvite.item.PlayTeamFloatItem;
import com.zalvotec.core.gameinvite.view.PlayTeamRedDotView;

public abstract class ItemPlayTeamFloatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView clickTv;

  @NonNull
  public final TextView name;

  @NonNull
  public final PlayTeamRedDotView redDotView;

  @NonNull
  public final TextView prepare;

  @NonNull
  public final TextView progressNum;

  @NonNull
  public final TextView progress;

  /**
   * Holds the last value passed to setItem; getItem returns it as is, and it stays null until an
   * item is set.
   */
  @Bindable
  public PlayTeamFloatItem mItem;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable fields it tracks, which ItemPlayTeamFloatBindingImpl sets to zero.
   */
  public ItemPlayTeamFloatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView clickTv, TextView name, PlayTeamRedDotView redDotView,
      TextView prepare, TextView progressNum, TextView progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.clickTv = clickTv;
    this.name = name;
    this.redDotView = redDotView;
    this.prepare = prepare;
    this.progressNum = progressNum;
    this.progress = progress;
  }

  public abstract void setItem(@Nullable PlayTeamFloatItem item);

  @Nullable
  public PlayTeamFloatItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPlayTeamFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPlayTeamFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlayTeamFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPlayTeamFloatBinding>inflateInternal(inflater, R.layout.item_play_team_float, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPlayTeamFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPlayTeamFloatBinding>inflateInternal(inflater, R.layout.item_play_team_float, null, false, component);
  }

  public static ItemPlayTeamFloatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlayTeamFloatBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view from this layout instead of inflating a new one; the cast relies on
    // the layout id matching this binding type.
    return (ItemPlayTeamFloatBinding)bind(component, view, R.layout.item_play_team_float);
  }
}
