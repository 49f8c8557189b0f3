/*
 * Holds typed references to the eight views of the music autoplay settings layout,
 * R.layout.activity_auto_play_music_settting, and the static factories for its binding. Each
 * inflate overload ends in ViewDataBinding.inflateInternal, and each bind overload ends in
 * ViewDataBinding.bind with this layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the ones that take a component.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.ToggleButton;
import com.zalvotec.who.user.R;

public abstract class ActivityAutoPlayMusicSetttingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgSelectAll;

  @NonNull
  public final ImageView imgSelectTraffic;

  @NonNull
  public final ImageView imgSelectWifi;

  @NonNull
  public final LinearLayout musicDownloadLayout;

  @NonNull
  public final ToggleButton musicToggle;

  @NonNull
  public final RelativeLayout select4gLayout;

  @NonNull
  public final RelativeLayout selectAllLayout;

  @NonNull
  public final RelativeLayout selectWifiLayout;

  /**
   * The parameters follow the field names alphabetically. A subclass must supply its found views
   * in exactly this order.
   */
  public ActivityAutoPlayMusicSetttingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgSelectAll, ImageView imgSelectTraffic,
      ImageView imgSelectWifi, LinearLayout musicDownloadLayout, ToggleButton musicToggle,
      RelativeLayout select4gLayout, RelativeLayout selectAllLayout, RelativeLayout selectWifiLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSelectAll = imgSelectAll;
    this.imgSelectTraffic = imgSelectTraffic;
    this.imgSelectWifi = imgSelectWifi;
    this.musicDownloadLayout = musicDownloadLayout;
    this.musicToggle = musicToggle;
    this.select4gLayout = select4gLayout;
    this.selectAllLayout = selectAllLayout;
    this.selectWifiLayout = selectWifiLayout;
  }

  /**
   * The root comes back with no parent and unattached, so the caller adds it to a hierarchy.
   */
  @NonNull
  public static ActivityAutoPlayMusicSetttingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component. A null component is passed on unchanged to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityAutoPlayMusicSetttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAutoPlayMusicSetttingBinding>inflateInternal(inflater, R.layout.activity_auto_play_music_settting, null, false, component);
  }

  /**
   * parent supplies the root's layout parameters. When attachToParent is true, the root is also
   * added to parent.
   */
  @NonNull
  public static ActivityAutoPlayMusicSetttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutoPlayMusicSetttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityAutoPlayMusicSetttingBinding>inflateInternal(inflater, R.layout.activity_auto_play_music_settting, parent, attachToParent, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityAutoPlayMusicSetttingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The value returned by ViewDataBinding.bind is cast to this class.
   */
  @Deprecated
  public static ActivityAutoPlayMusicSetttingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAutoPlayMusicSetttingBinding)bind(component, view, R.layout.activity_auto_play_music_settting);
  }
}
