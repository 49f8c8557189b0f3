/*
 * Abstract data-binding holder for layout_online_search_page, exposing six views: a back TextView,
 * a search EditText with its label, a clear ImageView, a WBRefreshRecyclerView and an empty-state
 * TextView. Every inflate and bind overload reaches ViewDataBinding's inflateInternal or bind with
 * this layout's id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Subclasses pass the views to the constructor and handle
 * rebinding.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.voiceroom.R;

public abstract class LayoutOnlineSearchPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionEmptyBtn;

  @NonNull
  public final TextView empty;

  @NonNull
  public final WBRefreshRecyclerView recycleView;

  @NonNull
  public final EditText search;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final TextView toolbarBack;

  /**
   * The views arrive in alphabetical field order, which differs from their slot order in the
   * subclass's bindings array.
   */
  public LayoutOnlineSearchPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionEmptyBtn, TextView empty, WBRefreshRecyclerView recycleView, EditText search,
      TextView searchTv, TextView toolbarBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionEmptyBtn = actionEmptyBtn;
    this.empty = empty;
    this.recycleView = recycleView;
    this.search = search;
    this.searchTv = searchTv;
    this.toolbarBack = toolbarBack;
  }

  @NonNull
  public static LayoutOnlineSearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOnlineSearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded to inflateInternal, which attaches the root to root when it is
    // true.
    return ViewDataBinding.<LayoutOnlineSearchPageBinding>inflateInternal(inflater, R.layout.layout_online_search_page, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOnlineSearchPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that yields a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOnlineSearchPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the layout is inflated without a parent and is not attached.
    return ViewDataBinding.<LayoutOnlineSearchPageBinding>inflateInternal(inflater, R.layout.layout_online_search_page, null, false, component);
  }

  public static LayoutOnlineSearchPageBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOnlineSearchPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static bind with this layout's id and narrows the result to this type.
    return (LayoutOnlineSearchPageBinding)bind(component, view, R.layout.layout_online_search_page);
  }
}
