/*
 * Abstract data-binding holder for layout_online_page that exposes the online-count TextView and a
 * WBRefreshRecyclerView. Every inflate and bind overload funnels into ViewDataBinding's
 * inflateInternal or bind with this layout's id. The overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent(). Subclasses supply the constructor arguments and the
 * rebinding logic.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.voiceroom.R;

public abstract class LayoutOnlinePageBinding extends ViewDataBinding {
  @NonNull
  public final TextView onlineCountTv;

  @NonNull
  public final WBRefreshRecyclerView recycleView;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The subclass passes 0, since this layout
   * observes no fields.
   */
  public LayoutOnlinePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView onlineCountTv, WBRefreshRecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onlineCountTv = onlineCountTv;
    this.recycleView = recycleView;
  }

  @NonNull
  public static LayoutOnlinePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOnlinePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed to inflateInternal, which does the attaching; there is no separate
    // addView step here.
    return ViewDataBinding.<LayoutOnlinePageBinding>inflateInternal(inflater, R.layout.layout_online_page, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOnlinePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same delegation as above, for callers that want a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOnlinePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the returned binding's root view is not attached to any parent.
    return ViewDataBinding.<LayoutOnlinePageBinding>inflateInternal(inflater, R.layout.layout_online_page, null, false, component);
  }

  public static LayoutOnlinePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOnlinePageBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the inherited static bind with this layout's id and narrows the result to this type.
    return (LayoutOnlinePageBinding)bind(component, view, R.layout.layout_online_page);
  }
}
