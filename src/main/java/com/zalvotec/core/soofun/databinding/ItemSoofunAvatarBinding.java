/*
 * Declares the data-binding class for the item_soofun_avatar layout, exposing its avatar image and
 * its name text. It extends ViewDataBinding. Its static inflate and bind methods pass the layout
 * id to the data-binding runtime, and the concrete subclass for this layout does the binding work.
 * Each overload without a component uses DataBindingUtil's default component and then delegates to
 * a deprecated overload that takes a component explicitly.
 */
package com.zalvotec.core.soofun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.soofun.R;

public abstract class ItemSoofunAvatarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvAvatarName;

  /**
   * Receives the image and text views already looked up by the subclass, together with the
   * runtime's component, root and local field count.
   */
  public ItemSoofunAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tvAvatarName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvAvatarName = tvAvatarName;
  }

  @NonNull
  public static ItemSoofunAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the deprecated overload below, so the two
    // paths behave the same apart from the component used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSoofunAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSoofunAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the runtime which layout to inflate and which binding to create; root
    // and attachToRoot are passed through unchanged.
    return ViewDataBinding.<ItemSoofunAvatarBinding>inflateInternal(inflater, R.layout.item_soofun_avatar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSoofunAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSoofunAvatarBinding>inflateInternal(inflater, R.layout.item_soofun_avatar, null, false, component);
  }

  public static ItemSoofunAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSoofunAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding to create for the given view, and the result
    // is cast to this type.
    return (ItemSoofunAvatarBinding)bind(component, view, R.layout.item_soofun_avatar);
  }
}
