/*
 * Declares the typed view holder for one PK start list row: a join button, avatar, name, number
 * and sex views, a RippleView, and a bindable PkStartItem. The subclass reads the item's data to
 * load the avatar and routes clicks to the item. Rows are created through the static inflate
 * helpers for R.layout.pk_start_item, or attached to an existing view with bind. The helpers
 * without a component pass DataBindingUtil's default one.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.RippleView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.item.PkStartItem;

public abstract class PkStartItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView joinBtn;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final RippleView rippleView;

  @NonNull
  public final ImageView sexIv;

  /**
   * The row's current model. The subclass's setItem writes it and schedules a rebind, and each
   * binding pass derives the avatar image from it.
   */
  @Bindable
  public PkStartItem mItem;

  public PkStartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView joinBtn, ImageView avatarIv, TextView nameTv, TextView numTv, RippleView rippleView,
      ImageView sexIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.joinBtn = joinBtn;
    this.avatarIv = avatarIv;
    this.nameTv = nameTv;
    this.numTv = numTv;
    this.rippleView = rippleView;
    this.sexIv = sexIv;
  }

  public abstract void setItem(@Nullable PkStartItem item);

  @Nullable
  public PkStartItem getItem() {
    return mItem;
  }

  @NonNull
  public static PkStartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument variant with the default component. Even when attachToRoot is
    // false, root still supplies the layout parameters for the inflated row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PkStartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PkStartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PkStartItemBinding>inflateInternal(inflater, R.layout.pk_start_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PkStartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PkStartItemBinding>inflateInternal(inflater, R.layout.pk_start_item, null, false, component);
  }

  public static PkStartItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PkStartItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PkStartItemBinding)bind(component, view, R.layout.pk_start_item);
  }
}
