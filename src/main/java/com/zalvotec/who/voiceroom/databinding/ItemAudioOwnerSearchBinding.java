/*
 * Abstract data-binding holder for item_audio_owner_search, exposing two image views and four text
 * views. The constructor stores the views it is given. The inflate overloads create the layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view through
 * ViewDataBinding.bind. Both are keyed on this layout id and use either a supplied component or
 * DataBindingUtil's default.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

public abstract class ItemAudioOwnerSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView liveStateTv;

  @NonNull
  public final TextView ownerName;

  @NonNull
  public final TextView roomAttention;

  @NonNull
  public final TextView roomInfo;

  @NonNull
  public final ImageView sex;

  /**
   * Views arrive in the order icon, live state, owner name, attention, info, sex, which follows
   * the alphabetical order of the field names. Arguments match by position, so callers must pass
   * them in exactly this order.
   */
  public ItemAudioOwnerSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView liveStateTv, TextView ownerName, TextView roomAttention,
      TextView roomInfo, ImageView sex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.liveStateTv = liveStateTv;
    this.ownerName = ownerName;
    this.roomAttention = roomAttention;
    this.roomInfo = roomInfo;
    this.sex = sex;
  }

  @NonNull
  public static ItemAudioOwnerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAudioOwnerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioOwnerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root only lends layout params.
    return ViewDataBinding.<ItemAudioOwnerSearchBinding>inflateInternal(inflater, R.layout.item_audio_owner_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAudioOwnerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAudioOwnerSearchBinding>inflateInternal(inflater, R.layout.item_audio_owner_search, null, false, component);
  }

  public static ItemAudioOwnerSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAudioOwnerSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_audio_owner_search.
    return (ItemAudioOwnerSearchBinding)bind(component, view, R.layout.item_audio_owner_search);
  }
}
