/*
 * Declares the typed view fields of the auction settings layout and the factory methods that
 * inflate or bind it, always through the layout id R.layout.auction_set_layout. The views include
 * a tab strip with a ViewPager2, a gift RecyclerView, minus and plus texts around a count limit,
 * an empty-state block and a confirm text, all inside a scroll view. The class is abstract; the
 * binding returned is a subclass such as AuctionSetLayoutBindingImpl, which finds the views and
 * passes them to the constructor. No bound variables are declared, so callers fill the views
 * directly.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalvotec.who.voiceroom.R;

public abstract class AuctionSetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnMinusTv;

  @NonNull
  public final TextView btnPlusTv;

  @NonNull
  public final ImageView cancelIv;

  @NonNull
  public final TextView contentTitleTv;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyRefreshBtn;

  /**
   * A ConstraintLayout Group: setting its visibility shows or hides all the views it references
   * together.
   */
  @NonNull
  public final Group emptyToggleViews;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final TextView giftNumLimitTv;

  @NonNull
  public final RecyclerView giftRecycler;

  @NonNull
  public final TextView giftTitleTv;

  @NonNull
  public final ImageView giftUnitIv;

  @NonNull
  public final LinearLayout minPriceLl;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View spaceView;

  @NonNull
  public final TextView sureBtn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The subclass passes 0 for _localFieldCount because no observable fields are tracked. The view
   * parameters come in alphabetical field order, which the subclass must match when it reads its
   * array.
   */
  public AuctionSetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnMinusTv, TextView btnPlusTv, ImageView cancelIv, TextView contentTitleTv,
      LinearLayout emptyLayout, TextView emptyRefreshBtn, Group emptyToggleViews, TextView emptyTv,
      TextView giftNumLimitTv, RecyclerView giftRecycler, TextView giftTitleTv,
      ImageView giftUnitIv, LinearLayout minPriceLl, NestedScrollView scrollView, View spaceView,
      TextView sureBtn, TabLayout tabLayout, TextView titleTv, TextView tvTitle,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMinusTv = btnMinusTv;
    this.btnPlusTv = btnPlusTv;
    this.cancelIv = cancelIv;
    this.contentTitleTv = contentTitleTv;
    this.emptyLayout = emptyLayout;
    this.emptyRefreshBtn = emptyRefreshBtn;
    this.emptyToggleViews = emptyToggleViews;
    this.emptyTv = emptyTv;
    this.giftNumLimitTv = giftNumLimitTv;
    this.giftRecycler = giftRecycler;
    this.giftTitleTv = giftTitleTv;
    this.giftUnitIv = giftUnitIv;
    this.minPriceLl = minPriceLl;
    this.scrollView = scrollView;
    this.spaceView = spaceView;
    this.sureBtn = sureBtn;
    this.tabLayout = tabLayout;
    this.titleTv = titleTv;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static AuctionSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component from DataBindingUtil and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AuctionSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload so that every inflation path reaches inflateInternal
    // the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AuctionSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the inflated root to root; the binding is returned in both cases.
    return ViewDataBinding.<AuctionSetLayoutBinding>inflateInternal(inflater, R.layout.auction_set_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AuctionSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root gets no container layout params and stays detached.
    return ViewDataBinding.<AuctionSetLayoutBinding>inflateInternal(inflater, R.layout.auction_set_layout, null, false, component);
  }

  public static AuctionSetLayoutBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuctionSetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated auction_set_layout for the resolved binding to have
    // this type and the cast to hold.
    return (AuctionSetLayoutBinding)bind(component, view, R.layout.auction_set_layout);
  }
}
