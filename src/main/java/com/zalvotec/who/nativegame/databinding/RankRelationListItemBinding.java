/*
 * Declares the data-binding base for a ranking relation list row. It exposes the row's avatars,
 * icons and text views as fields and keeps the bound RankRelationListItem in mItem. The static
 * inflate and bind methods hand the layout resource to ViewDataBinding, which creates the concrete
 * binding class. setItem is left to that subclass, which stores the item and schedules a rebind.
 */
package com.zalvotec.who.nativegame.databinding;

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

import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.items.RankRelationListItem;

public abstract class RankRelationListItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView coinTv;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final ImageView levelIcon2;

  @NonNull
  public final TextView positionTv;

  @NonNull
  public final ImageView sexIcon;

  @NonNull
  public final ImageView sexIcon2;

  @NonNull
  public final ImageView avatar2;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView userNameTv2;

  /**
   * Written by the subclass's setItem and read back by getItem; null until an item is set.
   */
  @Bindable
  public RankRelationListItem mItem;

  /**
   * The subclass passes the mapped views in exactly this parameter order, so adding or reordering
   * a view means changing both sides together.
   */
  public RankRelationListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coinTv, ImageView levelIcon, ImageView levelIcon2, TextView positionTv,
      ImageView sexIcon, ImageView sexIcon2, ImageView avatar2, ImageView avatar, TextView userNameTv,
      TextView userNameTv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinTv = coinTv;
    this.levelIcon = levelIcon;
    this.levelIcon2 = levelIcon2;
    this.positionTv = positionTv;
    this.sexIcon = sexIcon;
    this.sexIcon2 = sexIcon2;
    this.avatar2 = avatar2;
    this.avatar = avatar;
    this.userNameTv = userNameTv;
    this.userNameTv2 = userNameTv2;
  }

  public abstract void setItem(@Nullable RankRelationListItem item);

  @Nullable
  public RankRelationListItem getItem() {
    return mItem;
  }

  @NonNull
  public static RankRelationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the process-wide default component from DataBindingUtil, with no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankRelationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankRelationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates rank_relation_list_item and returns the binding created for it,
    // attached to root only when attachToRoot is true.
    return ViewDataBinding.<RankRelationListItemBinding>inflateInternal(inflater, R.layout.rank_relation_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RankRelationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RankRelationListItemBinding>inflateInternal(inflater, R.layout.rank_relation_list_item, null, false, component);
  }

  public static RankRelationListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankRelationListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of this layout, since the binding class is chosen
    // from the layout id.
    return (RankRelationListItemBinding)bind(component, view, R.layout.rank_relation_list_item);
  }
}
