/*
 * Gives typed access to the views of one real_time_sort_item row (a position text, a header image,
 * a name, a level icon and a coin text) and to its one data variable, a RankListItem. The static
 * inflate and bind methods pass this layout's id to the ViewDataBinding helpers. A concrete
 * subclass implements setRankListItem.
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
import com.zalvotec.who.nativegame.items.RankListItem;

public abstract class RealTimeSortItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView coinText;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final ImageView userHeader;

  @NonNull
  public final TextView userName;

  /**
   * Holds the item last passed to setRankListItem; it is null until one is set.
   */
  @Bindable
  public RankListItem mRankListItem;

  /**
   * The subclass passes the mapped views in this parameter order, which differs from their slot
   * order.
   */
  public RealTimeSortItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coinText, ImageView levelIcon, TextView positionText, ImageView userHeader,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinText = coinText;
    this.levelIcon = levelIcon;
    this.positionText = positionText;
    this.userHeader = userHeader;
    this.userName = userName;
  }

  /**
   * Abstract so the subclass can store the item and mark it dirty; null is accepted.
   */
  public abstract void setRankListItem(@Nullable RankListItem rankListItem);

  @Nullable
  public RankListItem getRankListItem() {
    return mRankListItem;
  }

  @NonNull
  public static RealTimeSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params for the new row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RealTimeSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RealTimeSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method, which inflates
    // R.layout.real_time_sort_item through inflateInternal.
    return ViewDataBinding.<RealTimeSortItemBinding>inflateInternal(inflater, R.layout.real_time_sort_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RealTimeSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RealTimeSortItemBinding>inflateInternal(inflater, R.layout.real_time_sort_item, null, false, component);
  }

  /**
   * Binds a row view that is already inflated instead of creating a new one.
   */
  public static RealTimeSortItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RealTimeSortItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding the library finds for this layout id.
    return (RealTimeSortItemBinding)bind(component, view, R.layout.real_time_sort_item);
  }
}
