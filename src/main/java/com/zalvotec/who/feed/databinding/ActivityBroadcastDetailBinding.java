/*
 * Holds typed references to the views of activity_broadcast_detail, a layout with a title bar, a
 * refreshable list and an empty-state view. It extends ViewDataBinding, and a subclass supplies
 * the views through the constructor. The inflate overloads route through
 * ViewDataBinding.inflateInternal with R.layout.activity_broadcast_detail. The bind overloads
 * route through the base bind with the same id. Overloads without a component fill it in with
 * DataBindingUtil.getDefaultComponent(), so every public entry point reaches one of the two
 * deprecated forms.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.feed.R;
import com.zalvotec.widget.EmptyView;

public abstract class ActivityBroadcastDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView leftBack;

  @NonNull
  public final WBRefreshRecyclerView listView;

  @NonNull
  public final TextView rightAction;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * rootLayout is the layout's root view, and titleLayout is a container inside it holding
   * leftBack, centerTitle and rightAction. Each field is assigned once here and never replaced.
   */
  public ActivityBroadcastDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView centerTitle, EmptyView emptyView, ImageView leftBack,
      WBRefreshRecyclerView listView, TextView rightAction, RelativeLayout rootLayout,
      RelativeLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerTitle = centerTitle;
    this.emptyView = emptyView;
    this.leftBack = leftBack;
    this.listView = listView;
    this.rightAction = rightAction;
    this.rootLayout = rootLayout;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityBroadcastDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass attachToRoot true to add the inflated view to root at once. With false, root only lends
   * its layout params and may be null.
   */
  @NonNull
  public static ActivityBroadcastDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBroadcastDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBroadcastDetailBinding>inflateInternal(inflater, R.layout.activity_broadcast_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBroadcastDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBroadcastDetailBinding>inflateInternal(inflater, R.layout.activity_broadcast_detail, null, false, component);
  }

  /**
   * Use this for a view inflated elsewhere from activity_broadcast_detail. The cast in the
   * two-argument form relies on the base bind returning this binding type for that layout id.
   */
  public static ActivityBroadcastDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBroadcastDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBroadcastDetailBinding)bind(component, view, R.layout.activity_broadcast_detail);
  }
}
