/*
 * Serves as the data-binding base type for the top-container layout, whose only exposed view is a
 * TanTopContainerView. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those hand the
 * layout id to ViewDataBinding, which inflates or binds the layout, and the data binding library
 * chooses the concrete subclass for that id.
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
import com.zalvotec.who.voiceroom.widget.TanTopContainerView;

public abstract class AudioTuanTopContainerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TanTopContainerView topContainer;

  public AudioTuanTopContainerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TanTopContainerView topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // This field is assigned once here and holds the view the subclass mapped for the layout.
    this.topContainer = topContainer;
  }

  @NonNull
  public static AudioTuanTopContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AudioTuanTopContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioTuanTopContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root must be the ViewGroup that receives the inflated view; with
    // false it only supplies layout params.
    return ViewDataBinding.<AudioTuanTopContainerLayoutBinding>inflateInternal(inflater, R.layout.audio_tuan_top_container_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AudioTuanTopContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AudioTuanTopContainerLayoutBinding>inflateInternal(inflater, R.layout.audio_tuan_top_container_layout, null, false, component);
  }

  public static AudioTuanTopContainerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioTuanTopContainerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from audio_tuan_top_container_layout, so that the
    // library maps it to this type.
    return (AudioTuanTopContainerLayoutBinding)bind(component, view, R.layout.audio_tuan_top_container_layout);
  }
}
