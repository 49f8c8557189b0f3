/*
 * Declares the data-binding type for audio_blind_layout with five view fields: an ImageView, a
 * LinearLayout and three TextViews, each set once by a subclass through the constructor. Each
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id,
 * and the shorter ones supply DataBindingUtil's default component.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

public abstract class AudioBlindLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBlindRuler;

  /**
   * Named root but a LinearLayout view field, separate from ViewDataBinding.getRoot().
   * AudioBlindLayoutBindingImpl fills it from bindings[0], the layout root.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvBlindSelect;

  @NonNull
  public final TextView tvBlindSuccess;

  @NonNull
  public final TextView tvStartBlind;

  public AudioBlindLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBlindRuler, LinearLayout root, TextView tvBlindSelect, TextView tvBlindSuccess,
      TextView tvStartBlind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBlindRuler = ivBlindRuler;
    this.root = root;
    this.tvBlindSelect = tvBlindSelect;
    this.tvBlindSuccess = tvBlindSuccess;
    this.tvStartBlind = tvStartBlind;
  }

  @NonNull
  public static AudioBlindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AudioBlindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot decides whether the inflated layout is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudioBlindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AudioBlindLayoutBinding>inflateInternal(inflater, R.layout.audio_blind_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AudioBlindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AudioBlindLayoutBinding>inflateInternal(inflater, R.layout.audio_blind_layout, null, false, component);
  }

  public static AudioBlindLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioBlindLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is whatever binding data binding maps to this layout id; the cast fails if that
    // is not this type.
    return (AudioBlindLayoutBinding)bind(component, view, R.layout.audio_blind_layout);
  }
}
