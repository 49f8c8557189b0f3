/*
 * Data-binding class for the rank banner item layout, exposing an ImageView and a bindable
 * RankBannerItem variable. The class is abstract, so any instance comes from a subclass that
 * implements setRankBannerItem. The static methods use the data-binding runtime, with the default
 * component unless one is given, to inflate the layout or to bind an existing view.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.items.RankBannerItem;

public abstract class RankBannerItemBinding extends ViewDataBinding {
  /**
   * Image view from the layout, passed in at construction.
   */
  @NonNull
  public final ImageView bannerImage;

  /**
   * Variable read by getRankBannerItem; it stays null until a value is set.
   */
  @Bindable
  public RankBannerItem mRankBannerItem;

  /**
   * Forwards the component, root and local field count to ViewDataBinding, then keeps the image
   * reference.
   */
  public RankBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
  }

  /**
   * Abstract setter; a subclass stores the item and reacts to the change.
   */
  public abstract void setRankBannerItem(@Nullable RankBannerItem rankBannerItem);

  @Nullable
  public RankBannerItem getRankBannerItem() {
    return mRankBannerItem;
  }

  /**
   * Detached inflate with the default component.
   */
  @NonNull
  public static RankBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the deprecated overload below, but using DataBindingUtil's default component.
   */
  @NonNull
  public static RankBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RankBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.rank_banner_item and returns the binding typed as this
    // class.
    return ViewDataBinding.<RankBannerItemBinding>inflateInternal(
        inflater, R.layout.rank_banner_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RankBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RankBannerItemBinding>inflateInternal(
        inflater, R.layout.rank_banner_item, null, false, component);
  }

  /**
   * Binds an existing view of this layout with the default component.
   */
  public static RankBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up a binding for the view and layout id, and the cast narrows it to
    // this class.
    return (RankBannerItemBinding)bind(component, view, R.layout.rank_banner_item);
  }
}
