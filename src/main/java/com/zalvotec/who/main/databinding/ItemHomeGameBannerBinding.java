/*
 * Holds final references to the banner view and root frame of the item_home_game_banner layout.
 * All static bind and inflate overloads reach the library's ViewDataBinding.bind or
 * inflateInternal with this layout id, which creates the concrete subclass that assigns the
 * fields. Forms without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.zalvotec.who.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.exposure.ExposureFrameLayout;
import com.zalvotec.who.main.R;
import com.zalvotec.who.main.widget.banner.RecyclerViewBanner;

public abstract class ItemHomeGameBannerBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerViewBanner bannerView;

  @NonNull
  public final ExposureFrameLayout rootLayout;

  /**
   * Assigned once; the subclass passes slot 1 as bannerView and slot 0 as rootLayout, in this
   * parameter order.
   */
  public ItemHomeGameBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerViewBanner bannerView, ExposureFrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.rootLayout = rootLayout;
  }

  public static ItemHomeGameBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemHomeGameBannerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The lookup uses item_home_game_banner, so only that layout's root view gives a binding of
    // this type.
    return (ItemHomeGameBannerBinding)bind(bindingComponent, view, R.layout.item_home_game_banner);
  }

  @NonNull
  public static ItemHomeGameBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeGameBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false keeps it detached and uses root only for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemHomeGameBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemHomeGameBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_game_banner, root, attachToRoot, bindingComponent);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemHomeGameBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as a null parent with attachToRoot false: the returned view belongs to no ViewGroup.
    return (ItemHomeGameBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_game_banner, null, false, bindingComponent);
  }
}
