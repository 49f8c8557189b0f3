/*
 * Abstract data-binding base for the volume setting dialog layout. It holds the card, the title
 * and two rows, each pairing a label with a SeekBar, one for music and one for sound.
 * SoofunVolumeSettingDialogBindingImpl supplies the views through the constructor, which only
 * stores them. Every inflate overload calls inflateInternal with
 * R.layout.soofun_volume_setting_dialog, and every bind overload calls the base bind with it.
 * Overloads that take no component use DataBindingUtil's default component, and the deprecated
 * ones take it explicitly.
 */
package com.zalvotec.core.soofun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.soofun.R;

public abstract class SoofunVolumeSettingDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cardView;

  @NonNull
  public final ConstraintLayout rowMusic;

  @NonNull
  public final ConstraintLayout rowSound;

  @NonNull
  public final SeekBar seekBarMusic;

  @NonNull
  public final SeekBar seekBarSound;

  @NonNull
  public final TextView tvMusicLabel;

  @NonNull
  public final TextView tvSoundLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * The two SeekBars share a type, as do the three TextViews and the two row layouts. A swapped
   * argument would compile and bind, for example, the music slider to seekBarSound.
   */
  public SoofunVolumeSettingDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout cardView, ConstraintLayout rowMusic,
      ConstraintLayout rowSound, SeekBar seekBarMusic, SeekBar seekBarSound,
      TextView tvMusicLabel, TextView tvSoundLabel, TextView tvTitle) {
    // _localFieldCount is the number of observable fields the base class tracks; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.rowMusic = rowMusic;
    this.rowSound = rowSound;
    this.seekBarMusic = seekBarMusic;
    this.seekBarSound = seekBarSound;
    this.tvMusicLabel = tvMusicLabel;
    this.tvSoundLabel = tvSoundLabel;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SoofunVolumeSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoofunVolumeSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the binding's root is the dialog layout root.
    return ViewDataBinding.<SoofunVolumeSettingDialogBinding>inflateInternal(inflater, R.layout.soofun_volume_setting_dialog, null, false, component);
  }

  @NonNull
  public static SoofunVolumeSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoofunVolumeSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the dialog layout is added to root; with false, root can only supply
    // layout params.
    return ViewDataBinding.<SoofunVolumeSettingDialogBinding>inflateInternal(inflater, R.layout.soofun_volume_setting_dialog, root, attachToRoot, component);
  }

  public static SoofunVolumeSettingDialogBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SoofunVolumeSettingDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from soofun_volume_setting_dialog.
    return (SoofunVolumeSettingDialogBinding)bind(component, view, R.layout.soofun_volume_setting_dialog);
  }
}
