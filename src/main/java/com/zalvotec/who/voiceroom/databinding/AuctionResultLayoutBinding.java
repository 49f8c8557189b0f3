/*
 * Declares the typed view fields of the auction result layout on top of ViewDataBinding, along
 * with factory methods that inflate or bind that layout. Every inflate overload ends in
 * inflateInternal with R.layout.auction_result_layout, and bind goes through ViewDataBinding.bind
 * with the same layout id. The class is abstract, so the instance returned is a subclass such as
 * AuctionResultLayoutBindingImpl, which pulls the views out of the tree and passes them to the
 * constructor. No bound variables are declared here, so callers put content into the view fields
 * themselves.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.DrawableCenterTextView;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.R;

public abstract class AuctionResultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView auctionInfoItemBkg;

  @NonNull
  public final TextView auctionInfoItemPromise;

  @NonNull
  public final ImageView auctionInfoItemRelation;

  @NonNull
  public final TextView auctionInfoItemRelationTime;

  @NonNull
  public final ImageView auctioneerUserAvatar;

  @NonNull
  public final ConstraintLayout auctioneerUserLayout;

  @NonNull
  public final DrawableCenterTextView auctioneerUserName;

  @NonNull
  public final ImageView auctioneerUserRing;

  @NonNull
  public final ImageView bkg;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final ImageView highestUserAvatar;

  @NonNull
  public final ConstraintLayout highestUserLayout;

  @NonNull
  public final DrawableCenterTextView highestUserName;

  @NonNull
  public final ImageView highestUserRing;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final LinearLayout priceLayout;

  /**
   * A ConstraintLayout Group: changing its visibility changes the visibility of every view it
   * references at once.
   */
  @NonNull
  public final Group successGroup;

  @NonNull
  public final SVGAPlayerImageView svga;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0. The view arguments follow the alphabetical field order, not the layout's order, so the
   * subclass must pick each one from the matching slot of its array.
   */
  public AuctionResultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView auctionInfoItemBkg, TextView auctionInfoItemPromise,
      ImageView auctionInfoItemRelation, TextView auctionInfoItemRelationTime,
      ImageView auctioneerUserAvatar, ConstraintLayout auctioneerUserLayout,
      DrawableCenterTextView auctioneerUserName, ImageView auctioneerUserRing, ImageView bkg,
      LinearLayout centerLayout, ImageView highestUserAvatar, ConstraintLayout highestUserLayout,
      DrawableCenterTextView highestUserName, ImageView highestUserRing, ImageView ivGiftIcon,
      LinearLayout priceLayout, Group successGroup, SVGAPlayerImageView svga, TextView tvPrice,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auctionInfoItemBkg = auctionInfoItemBkg;
    this.auctionInfoItemPromise = auctionInfoItemPromise;
    this.auctionInfoItemRelation = auctionInfoItemRelation;
    this.auctionInfoItemRelationTime = auctionInfoItemRelationTime;
    this.auctioneerUserAvatar = auctioneerUserAvatar;
    this.auctioneerUserLayout = auctioneerUserLayout;
    this.auctioneerUserName = auctioneerUserName;
    this.auctioneerUserRing = auctioneerUserRing;
    this.bkg = bkg;
    this.centerLayout = centerLayout;
    this.highestUserAvatar = highestUserAvatar;
    this.highestUserLayout = highestUserLayout;
    this.highestUserName = highestUserName;
    this.highestUserRing = highestUserRing;
    this.ivGiftIcon = ivGiftIcon;
    this.priceLayout = priceLayout;
    this.successGroup = successGroup;
    this.svga = svga;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AuctionResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default component was set through DataBindingUtil, which is null when none was
    // set, and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuctionResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload so that all inflation paths share a single call into
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuctionResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root, but the binding for the layout
    // is returned either way, not the parent view.
    return ViewDataBinding.<AuctionResultLayoutBinding>inflateInternal(inflater, R.layout.auction_result_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AuctionResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root is neither attached nor given layout params
    // from a container.
    return ViewDataBinding.<AuctionResultLayoutBinding>inflateInternal(inflater, R.layout.auction_result_layout, null, false, component);
  }

  public static AuctionResultLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuctionResultLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an inflated auction_result_layout, so that the
    // binding resolved for that layout id is of this type.
    return (AuctionResultLayoutBinding)bind(component, view, R.layout.auction_result_layout);
  }
}
