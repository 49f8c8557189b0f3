/*
 * Declares the data-binding holder for yesterday_sort_item_layout: five views from that layout
 * plus a bindable RankGridItem. Subclasses supply setItem, while getItem reads mItem directly.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the default binding
 * component. bind routes through ViewDataBinding.bind with the same layout id, so both paths yield
 * the binding class the framework maps to this layout.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.items.RankGridItem;

public abstract class YesterdaySortItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentOne;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final TextView rankLevel;

  @NonNull
  public final FrameLayout userHeaderLayout;

  @NonNull
  public final MaskImageView userHeaderOne;

  /**
   * Written by setItem implementations and returned as is by getItem, so it stays null until an
   * item is set.
   */
  @Bindable
  public RankGridItem mItem;

  public YesterdaySortItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentOne, ImageView levelIcon, TextView rankLevel,
      FrameLayout userHeaderLayout, MaskImageView userHeaderOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentOne = contentOne;
    this.levelIcon = levelIcon;
    this.rankLevel = rankLevel;
    this.userHeaderLayout = userHeaderLayout;
    this.userHeaderOne = userHeaderOne;
  }

  /**
   * Implementations store the item and schedule a rebind; this class only declares the contract.
   */
  public abstract void setItem(@Nullable RankGridItem item);

  @Nullable
  public RankGridItem getItem() {
    return mItem;
  }

  @NonNull
  public static YesterdaySortItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static YesterdaySortItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YesterdaySortItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YesterdaySortItemLayoutBinding>inflateInternal(inflater, R.layout.yesterday_sort_item_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static YesterdaySortItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YesterdaySortItemLayoutBinding>inflateInternal(inflater, R.layout.yesterday_sort_item_layout, null, false, component);
  }

  public static YesterdaySortItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YesterdaySortItemLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding type, so the view must be the root
    // of an inflated yesterday_sort_item_layout.
    return (YesterdaySortItemLayoutBinding)bind(component, view, R.layout.yesterday_sort_item_layout);
  }
}
