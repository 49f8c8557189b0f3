package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

/**
 * Data-binding base for layout_item_common_con_online (no views bound by id).
 */
public abstract class LayoutItemCommonConOnlineBinding extends ViewDataBinding {
  public LayoutItemCommonConOnlineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutItemCommonConOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutItemCommonConOnlineBinding>inflateInternal(inflater, R.layout.layout_item_common_con_online, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemCommonConOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LayoutItemCommonConOnlineBinding>inflateInternal(inflater, R.layout.layout_item_common_con_online, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutItemCommonConOnlineBinding bind(@NonNull View view) {
    return (LayoutItemCommonConOnlineBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_item_common_con_online);
  }
}
