/*
 * Provides a typed holder for the item_complete_avatar layout on the AndroidX data-binding base,
 * exposing three views as final fields. Instances come from inflating the layout or from binding a
 * view that already exists. Each short overload forwards to its component overload with
 * DataBindingUtil's default component, and the concrete subclass supplies the resolved views.
 */
package com.zalvotec.who.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.login.R;

public abstract class ItemCompleteAvatarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final View selectedRing;

  /**
   * The three views must already be resolved. The local field count passes straight to the base
   * class, which uses it to size its tracking of observable fields.
   */
  public ItemCompleteAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarIcon, ImageView selectedIcon, View selectedRing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIcon = avatarIcon;
    this.selectedIcon = selectedIcon;
    this.selectedRing = selectedRing;
  }

  @NonNull
  public static ItemCompleteAvatarBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // The inflated root is not attached to any parent and carries no container layout params.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCompleteAvatarBinding inflateLayoutAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayoutAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCompleteAvatarBinding inflateLayoutAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the data-binding runtime. The result is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemCompleteAvatarBinding>inflateInternal(inflater, com.zalvotec.who.login.R.layout.item_complete_avatar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCompleteAvatarBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with a null root and attachToRoot false, so the caller must add the view to a
    // container itself.
    return ViewDataBinding.<ItemCompleteAvatarBinding>inflateInternal(inflater, com.zalvotec.who.login.R.layout.item_complete_avatar, null, false, component);
  }

  public static ItemCompleteAvatarBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompleteAvatarBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_complete_avatar.
    return (ItemCompleteAvatarBinding)bind(component, view, com.zalvotec.who.login.R.layout.item_complete_avatar);
  }
}
