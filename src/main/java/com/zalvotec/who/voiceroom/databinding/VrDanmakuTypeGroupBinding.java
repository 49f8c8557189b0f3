/*
 * Gives typed entry points for the vr_danmaku_type_group layout, which exposes no views by id.
 * Both inflate overloads and bind go through ViewDataBinding with the default binding component.
 * They all pass the same layout id, and that id ties the binding they return to this layout.
 */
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
 * Data-binding base for vr_danmaku_type_group (no views bound by id).
 */
public abstract class VrDanmakuTypeGroupBinding extends ViewDataBinding {
  public VrDanmakuTypeGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VrDanmakuTypeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<VrDanmakuTypeGroupBinding>inflateInternal(inflater, R.layout.vr_danmaku_type_group, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VrDanmakuTypeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<VrDanmakuTypeGroupBinding>inflateInternal(inflater, R.layout.vr_danmaku_type_group, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static VrDanmakuTypeGroupBinding bind(@NonNull View view) {
    return (VrDanmakuTypeGroupBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.vr_danmaku_type_group);
  }
}
