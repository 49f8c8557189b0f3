package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

/**
 * Data binding base for R.layout.vr_component_interact_button_new; the root view is the button
 * text.
 */
public abstract class VrComponentInteractButtonNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonText;

  public VrComponentInteractButtonNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView buttonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonText = buttonText;
  }

  @NonNull
  public static VrComponentInteractButtonNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; a non-null root is required when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the View.
   * @param root An optional view to be the parent of the generated hierarchy.
   * @param attachToRoot true to attach and inflate the views beneath
   *                     the parent.
   * @param component The DataBindingComponent or null.
   */
  @Deprecated
  @NonNull
  public static VrComponentInteractButtonNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Cast holds only if this layout id maps to a VrComponentInteractButtonNewBinding subclass.
    return (VrComponentInteractButtonNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vr_component_interact_button_new, root, attachToRoot, component);
  }

  @NonNull
  public static VrComponentInteractButtonNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the View.
   * @param component The DataBindingComponent or null.
   */
  @Deprecated
  @NonNull
  public static VrComponentInteractButtonNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach.
    return (VrComponentInteractButtonNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.vr_component_interact_button_new, null, false, component);
  }

  public static VrComponentInteractButtonNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view The view for which a binding should be created.
   * @param component The DataBindingComponent or null.
   */
  @Deprecated
  public static VrComponentInteractButtonNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fails if view was not inflated from R.layout.vr_component_interact_button_new.
    return (VrComponentInteractButtonNewBinding)bind(component, view, R.layout.vr_component_interact_button_new);
  }
}
