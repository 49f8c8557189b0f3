/*
 * Declares the views of token_layout and the bindable UserSakeItem variable that drives them. The
 * item is kept in mItem, which getItem reads and the abstract setItem must write, so a subclass
 * decides how a new item triggers a rebind. Inflation and binding go through the data binding base
 * class with the token_layout ID. The overloads without a component supply DataBindingUtil's
 * default one.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.exposure.ExposureFrameLayout;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.item.UserSakeItem;
import com.zalvotec.who.user.widget.UserSakeBannerView;

public abstract class TokenLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ExposureFrameLayout rootLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final UserSakeBannerView bannerView;

  /**
   * Null until setItem is called. getItem returns it as is, so callers must handle null.
   */
  @Bindable
  public UserSakeItem mItem;

  public TokenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowView, ConstraintLayout contentLayout, ExposureFrameLayout rootLayout,
      TextView labelText, UserSakeBannerView bannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowView = arrowView;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.labelText = labelText;
    this.bannerView = bannerView;
  }

  public abstract void setItem(@Nullable UserSakeItem item);

  @Nullable
  public UserSakeItem getItem() {
    return mItem;
  }

  @NonNull
  public static TokenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TokenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TokenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot needs a non-null root for the new view to be added to.
    return ViewDataBinding.<TokenLayoutBinding>inflateInternal(inflater, R.layout.token_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TokenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TokenLayoutBinding>inflateInternal(inflater, R.layout.token_layout, null, false, component);
  }

  public static TokenLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TokenLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from token_layout; bind here is the base class lookup
    // keyed by that layout ID.
    return (TokenLayoutBinding)bind(component, view, R.layout.token_layout);
  }
}
