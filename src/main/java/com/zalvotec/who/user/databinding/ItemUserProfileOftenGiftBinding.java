/*
 * Gives typed access to the views of the item_user_profile_often_gift layout: a WBBannerView, a
 * plain View named iconRoomBg, a label, a background image and the ConstraintLayout root. Unlike
 * the other item bindings here, the root is a field of this base class, set through the
 * constructor. Inflate overloads end in ViewDataBinding.inflateInternal with the layout id, using
 * DataBindingUtil.getDefaultComponent() where no component is given, and bind wraps a view
 * inflated earlier.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.banner.WBBannerView;
import com.zalvotec.who.user.R;

public abstract class ItemUserProfileOftenGiftBinding extends ViewDataBinding {
  @NonNull
  public final WBBannerView iconBannerView;

  @NonNull
  public final View iconRoomBg;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final ImageView oftenGiftBg;

  /**
   * Holds the layout's root view, passed from slot 0 of the subclass's bindings array.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Stores views positionally; the subclass must keep the same order, including rootLayout last.
   */
  public ItemUserProfileOftenGiftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WBBannerView iconBannerView, View iconRoomBg, TextView labelTv,
      ImageView oftenGiftBg, androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBannerView = iconBannerView;
    this.iconRoomBg = iconRoomBg;
    this.labelTv = labelTv;
    this.oftenGiftBg = oftenGiftBg;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ItemUserProfileOftenGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserProfileOftenGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserProfileOftenGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only provides layout parameters for the returned root.
    return ViewDataBinding.<ItemUserProfileOftenGiftBinding>inflateInternal(inflater, R.layout.item_user_profile_often_gift, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemUserProfileOftenGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ItemUserProfileOftenGiftBinding>inflateInternal(inflater, R.layout.item_user_profile_often_gift, null, false, component);
  }

  public static ItemUserProfileOftenGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserProfileOftenGiftBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding is built for this layout id.
    return (ItemUserProfileOftenGiftBinding)bind(component, view, R.layout.item_user_profile_often_gift);
  }
}
