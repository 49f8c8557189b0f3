/*
 * Declares the data-binding view holder for the item_goup_more_online layout. It keeps references
 * to the root RelativeLayout and the see-more TextView, and holds the bound
 * GroupOnlineMoreItemView. Each static inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout id, using DataBindingUtil's default component unless one is passed, and casts
 * the result to this type. bind does the same for a view that is already inflated. setItem is
 * abstract, so storing the item and asking for a rebind are left to a subclass; getItem only
 * returns the stored field.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.item.GroupOnlineMoreItemView;

public abstract class ItemGoupMoreOnlineBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView seeMoreText;

  /**
   * Null until setItem runs; getItem hands back exactly what was stored.
   */
  @Bindable
  public GroupOnlineMoreItemView mItem;

  public ItemGoupMoreOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, TextView seeMoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.seeMoreText = seeMoreText;
  }

  public abstract void setItem(@Nullable GroupOnlineMoreItemView item);

  @Nullable
  public GroupOnlineMoreItemView getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGoupMoreOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given and attachToRoot is false, root still supplies layout params to the
   * inflated view without the view being added to it.
   */
  @NonNull
  public static ItemGoupMoreOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoupMoreOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemGoupMoreOnlineBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_goup_more_online, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemGoupMoreOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ItemGoupMoreOnlineBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_goup_more_online, null, false, bindingComponent);
  }

  /**
   * The view must already be inflated from item_goup_more_online. The layout id goes with it so
   * the base class resolves the binding for that layout.
   */
  public static ItemGoupMoreOnlineBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoupMoreOnlineBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemGoupMoreOnlineBinding)bind(bindingComponent, view, R.layout.item_goup_more_online);
  }
}
