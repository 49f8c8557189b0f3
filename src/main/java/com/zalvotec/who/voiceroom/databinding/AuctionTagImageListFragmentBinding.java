/*
 * Declares the typed view fields of a list layout, with five texts, a RecyclerView and a
 * LinearLayout, plus factory methods that inflate or bind
 * R.layout.auction_tag_image_list_fragment. Inflation goes through ViewDataBinding.inflateInternal
 * and binding through ViewDataBinding.bind, both keyed by that layout id. The class is abstract,
 * so the object returned is a subclass that supplies the views. No bound variables are declared,
 * so callers set the views' content through these fields.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.who.voiceroom.R;

public abstract class AuctionTagImageListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstTv;

  @NonNull
  public final TextView secondTv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView thirdTv;

  @NonNull
  public final TextView fourthTv;

  @NonNull
  public final TextView fifthTv;

  /**
   * _localFieldCount is the count of observable fields the base class tracks. The view parameters
   * follow the field declaration order shown above, which any subclass must match.
   */
  public AuctionTagImageListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstTv, TextView secondTv, RecyclerView recycler,
      LinearLayout layout, TextView thirdTv, TextView fourthTv, TextView fifthTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTv = firstTv;
    this.secondTv = secondTv;
    this.recycler = recycler;
    this.layout = layout;
    this.thirdTv = thirdTv;
    this.fourthTv = fourthTv;
    this.fifthTv = fifthTv;
  }

  @NonNull
  public static AuctionTagImageListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuctionTagImageListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuctionTagImageListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root; the binding is returned in
    // both cases.
    return ViewDataBinding.<AuctionTagImageListFragmentBinding>inflateInternal(inflater, R.layout.auction_tag_image_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AuctionTagImageListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root detached and without container layout params.
    return ViewDataBinding.<AuctionTagImageListFragmentBinding>inflateInternal(inflater, R.layout.auction_tag_image_list_fragment, null, false, component);
  }

  public static AuctionTagImageListFragmentBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuctionTagImageListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view is the root of an inflated auction_tag_image_list_fragment
    // layout.
    return (AuctionTagImageListFragmentBinding)bind(component, view, R.layout.auction_tag_image_list_fragment);
  }
}
