/*
 * Declares the typed views of the item_play_team data-binding layout and its one bindable
 * variable, a PlayTeamItem. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which creates the registered concrete binding. That binding fills the six views
 * and implements setPlayTeamItem. Code outside the binding supplies the item, and the concrete
 * class reads it back when one of its click listeners fires.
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
import com.zalvotec.core.gameinvite.item.PlayTeamItem;

public abstract class ItemPlayTeamBinding extends ViewDataBinding {
  @NonNull
  public final ImageView genderIv;

  @NonNull
  public final ImageView spaceIv;

  @NonNull
  public final ImageView kickIv;

  @NonNull
  public final ImageView leaderIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView prepareTv;

  /**
   * This field holds the item that the clicks act on. It stays null until setPlayTeamItem is
   * called, and until then clicks do nothing.
   */
  @Bindable
  public PlayTeamItem mPlayTeamItem;

  /**
   * The concrete class passes the views in this order: gender, space, kick, leader, name and
   * prepare.
   */
  public ItemPlayTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView genderIv, ImageView spaceIv, ImageView kickIv, ImageView leaderIv, TextView nameTv,
      TextView prepareTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genderIv = genderIv;
    this.spaceIv = spaceIv;
    this.kickIv = kickIv;
    this.leaderIv = leaderIv;
    this.nameTv = nameTv;
    this.prepareTv = prepareTv;
  }

  @Nullable
  public PlayTeamItem getPlayTeamItem() {
    return mPlayTeamItem;
  }

  /**
   * This method is abstract so that the concrete class can store the item, mark its dirty bit,
   * notify observers and request a rebind in one step.
   */
  public abstract void setPlayTeamItem(@Nullable PlayTeamItem playTeamItem);

  @NonNull
  public static ItemPlayTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPlayTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPlayTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument depends on item_play_team being mapped to an ItemPlayTeamBinding subclass.
    return ViewDataBinding.<ItemPlayTeamBinding>inflateInternal(inflater, R.layout.item_play_team, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPlayTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload always inflates without a parent.
    return ViewDataBinding.<ItemPlayTeamBinding>inflateInternal(inflater, R.layout.item_play_team, null, false, component);
  }

  public static ItemPlayTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlayTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_play_team.
    return (ItemPlayTeamBinding)bind(component, view, R.layout.item_play_team);
  }
}
