/*
 * Declares the data-binding type for auction_tag_list_fragment, exposing one RecyclerView field
 * that a subclass fills through the constructor. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind with that layout id, and the shorter ones supply
 * DataBindingUtil's default component.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.who.voiceroom.R;

public abstract class AuctionTagListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * AuctionTagListFragmentBindingImpl passes 0.
   */
  public AuctionTagListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static AuctionTagListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuctionTagListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuctionTagListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AuctionTagListFragmentBinding>inflateInternal(inflater, R.layout.auction_tag_list_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AuctionTagListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return ViewDataBinding.<AuctionTagListFragmentBinding>inflateInternal(inflater, R.layout.auction_tag_list_fragment, null, false, component);
  }

  public static AuctionTagListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuctionTagListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is whatever data binding maps to this layout id; the cast throws
    // ClassCastException if it is not this type.
    return (AuctionTagListFragmentBinding)bind(component, view, R.layout.auction_tag_list_fragment);
  }
}
