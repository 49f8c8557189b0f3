/*
 * Declares the typed holder for R.layout.rank_time_item: one TextView, timeText, and a bindable
 * RankTimeItem. The static inflate and bind overloads go through ViewDataBinding with that layout
 * ID and use DataBindingUtil's default component when none is given. The concrete subclass
 * supplies setItem.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.items.RankTimeItem;

public abstract class RankTimeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView timeText;

  @Bindable
  public RankTimeItem mItem;

  /**
   * The subclass passes the TextView it located; _localFieldCount is 0 in that subclass.
   */
  public RankTimeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeText = timeText;
  }

  /**
   * The implementation only stores the item; it neither flags nor requests a rebind.
   */
  public abstract void setItem(@Nullable RankTimeItem item);

  @Nullable
  public RankTimeItem getItem() {
    return mItem;
  }

  @NonNull
  public static RankTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach; the returned binding is cast to this type.
    return (RankTimeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rank_time_item, null, false, component);
  }

  @NonNull
  public static RankTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (RankTimeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.rank_time_item, parent, attachToParent, component);
  }

  public static RankTimeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankTimeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view of this layout rather than inflating a new one.
    return (RankTimeItemBinding) ViewDataBinding.bind(component, view, R.layout.rank_time_item);
  }
}
