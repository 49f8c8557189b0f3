/*
 * Abstract data-binding holder for the music volume layout, exposing the close icon, title, volume
 * title, value label and seek bar as final fields that the constructor sets once. Every static
 * inflate and bind overload ends in a ViewDataBinding call carrying R.layout.music_volume_layout,
 * and that call produces the concrete instance. Overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

public abstract class MusicVolumeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final SeekBar volumeSeekBar;

  @NonNull
  public final TextView volumeTitleTv;

  @NonNull
  public final TextView volumeValueTv;

  public MusicVolumeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, TextView titleTv, SeekBar volumeSeekBar, TextView volumeTitleTv,
      TextView volumeValueTv) {
    // _localFieldCount sizes the base class's tracking of observed fields; the subclass in this
    // package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.titleTv = titleTv;
    this.volumeSeekBar = volumeSeekBar;
    this.volumeTitleTv = volumeTitleTv;
    this.volumeValueTv = volumeValueTv;
  }

  @NonNull
  public static MusicVolumeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MusicVolumeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attach false returns a detached root, so the caller must add it to a
    // container itself.
    return ViewDataBinding.<MusicVolumeLayoutBinding>inflateInternal(inflater, R.layout.music_volume_layout, null, false, bindingComponent);
  }

  @NonNull
  public static MusicVolumeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MusicVolumeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Attaching is left to inflateInternal, so no addView call appears here.
    return ViewDataBinding.<MusicVolumeLayoutBinding>inflateInternal(inflater, R.layout.music_volume_layout, parent, attachToParent, bindingComponent);
  }

  public static MusicVolumeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MusicVolumeLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base bind resolves a binding for the view and this layout id. The cast throws
    // ClassCastException if the result is a different binding type.
    return (MusicVolumeLayoutBinding)bind(bindingComponent, view, R.layout.music_volume_layout);
  }
}
