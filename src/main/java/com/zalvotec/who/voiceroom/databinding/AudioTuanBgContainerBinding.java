/*
 * Declares the data-binding type for audio_tuan_bg_container, exposing the layout's LinearLayout
 * root as rootLayout. The static inflate and bind overloads do no view lookups; each passes the
 * layout id to ViewDataBinding so the runtime builds the concrete binding, and overloads without a
 * component fall back to DataBindingUtil's default component.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

public abstract class AudioTuanBgContainerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * The concrete subclass passes slot 0 of its bindings array here, so rootLayout is the root view
   * itself, not a child.
   */
  public AudioTuanBgContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  /**
   * Uses the default component and leaves the view unattached.
   */
  @NonNull
  public static AudioTuanBgContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AudioTuanBgContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends in this overload or the next, which inflates the layout by id through
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static AudioTuanBgContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AudioTuanBgContainerBinding>inflateInternal(inflater, R.layout.audio_tuan_bg_container, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AudioTuanBgContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AudioTuanBgContainerBinding>inflateInternal(inflater, R.layout.audio_tuan_bg_container, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout using the default component.
   */
  public static AudioTuanBgContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioTuanBgContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime returns a binding registered for audio_tuan_bg_container.
    return (AudioTuanBgContainerBinding)bind(component, view, R.layout.audio_tuan_bg_container);
  }
}
