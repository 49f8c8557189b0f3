/*
 * Typed entry points for the vr_component_rv binding. Both inflate overloads pass
 * R.layout.vr_component_rv and the default binding component to ViewDataBinding.inflateInternal,
 * and bind wraps an already inflated root. No child views are kept as fields.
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
 * Data-binding base for vr_component_rv (no views bound by id).
 */
public abstract class VrComponentRvBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields; VrComponentRvBindingImpl passes 0.
   */
  public VrComponentRvBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VrComponentRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<VrComponentRvBinding>inflateInternal(inflater, R.layout.vr_component_rv, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VrComponentRvBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false, so the inflated root stays detached and its layout params are not
    // resolved against a container.
    return ViewDataBinding.<VrComponentRvBinding>inflateInternal(inflater, R.layout.vr_component_rv, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static VrComponentRvBinding bind(@NonNull View view) {
    // The view must be the root of an inflated vr_component_rv for this cast to hold.
    return (VrComponentRvBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.vr_component_rv);
  }
}
