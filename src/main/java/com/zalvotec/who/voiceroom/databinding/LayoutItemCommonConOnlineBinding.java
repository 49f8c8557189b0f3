/*
 * Keeps typed references to one online-user entry: two image views and a name text view. A
 * subclass sets them once through the constructor. Callers get an instance from either inflate
 * overload or from bind, all through the default binding component.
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

/**
 * Data-binding base for layout_item_common_con_online: the user's avatar, name and VIP badge.
 */
public abstract class LayoutItemCommonConOnlineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconIv;
  @NonNull
  public final TextView nameTv;
  @NonNull
  public final ImageView statusIv;

  public LayoutItemCommonConOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconIv, TextView nameTv, ImageView statusIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconIv = iconIv;
    this.nameTv = nameTv;
    this.statusIv = statusIv;
  }

  @NonNull
  public static LayoutItemCommonConOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the new views stay
    // detached.
    return ViewDataBinding.<LayoutItemCommonConOnlineBinding>inflateInternal(inflater, R.layout.layout_item_common_con_online, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemCommonConOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the views get no layout parameters from a container.
    return ViewDataBinding.<LayoutItemCommonConOnlineBinding>inflateInternal(inflater, R.layout.layout_item_common_con_online, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutItemCommonConOnlineBinding bind(@NonNull View view) {
    // Wraps views already inflated from this layout; the library checks the layout tag before it
    // builds the binding.
    return (LayoutItemCommonConOnlineBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_item_common_con_online);
  }
}
