/*
 * Declares the data-binding type for audio_theme_setting_dialog with public fields for its
 * recycler, tips text and title text. Unlike the plain view bindings, its static inflate and bind
 * methods do no lookups themselves; they hand the layout id to ViewDataBinding, and the runtime
 * creates the concrete instance. Overloads without a component fall back to DataBindingUtil's
 * default component before reaching the deprecated ones that take it explicitly.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.who.voiceroom.R;

public abstract class AudioThemeSettingDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView titleText;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observed local fields; the
   * concrete subclass passes 0.
   */
  public AudioThemeSettingDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, TextView tipsText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.tipsText = tipsText;
    this.titleText = titleText;
  }

  /**
   * Delegates to the component overload with the default component, so the new view is not
   * attached to any parent.
   */
  @NonNull
  public static AudioThemeSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AudioThemeSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the next overload; inflateInternal inflates the layout by
   * id and returns the binding the runtime maps to it.
   */
  @Deprecated
  @NonNull
  public static AudioThemeSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AudioThemeSettingDialogBinding>inflateInternal(inflater, R.layout.audio_theme_setting_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AudioThemeSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AudioThemeSettingDialogBinding>inflateInternal(inflater, R.layout.audio_theme_setting_dialog, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, again through the default component.
   */
  public static AudioThemeSettingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioThemeSettingDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses ViewDataBinding's static bind with this layout id; the cast assumes the runtime returns
    // a binding for audio_theme_setting_dialog.
    return (AudioThemeSettingDialogBinding)bind(component, view, R.layout.audio_theme_setting_dialog);
  }
}
