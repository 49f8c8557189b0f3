/*
 * Serves as the data-binding base type for the upgrade layout, whose only exposed view is an
 * AudioTanSheetUpgradeView. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those pass the
 * layout id to ViewDataBinding, and the data binding library chooses the concrete subclass for
 * that id.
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
import com.zalvotec.who.voiceroom.widget.AudioTanSheetUpgradeView;

public abstract class AudioTuanSheetUpgradeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AudioTanSheetUpgradeView upgradeView;

  /**
   * Subclasses pass the view they mapped for upgradeView; _localFieldCount is the number of
   * observed fields the base class tracks.
   */
  public AudioTuanSheetUpgradeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AudioTanSheetUpgradeView upgradeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.upgradeView = upgradeView;
  }

  @NonNull
  public static AudioTuanSheetUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AudioTuanSheetUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioTuanSheetUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step; with attachToRoot true the new view is also
    // added to root.
    return ViewDataBinding.<AudioTuanSheetUpgradeLayoutBinding>inflateInternal(inflater, R.layout.audio_tuan_sheet_upgrade_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AudioTuanSheetUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AudioTuanSheetUpgradeLayoutBinding>inflateInternal(inflater, R.layout.audio_tuan_sheet_upgrade_layout, null, false, component);
  }

  public static AudioTuanSheetUpgradeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioTuanSheetUpgradeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should come from audio_tuan_sheet_upgrade_layout, and the cast relies on the
    // library returning this type for that layout id.
    return (AudioTuanSheetUpgradeLayoutBinding)bind(component, view, R.layout.audio_tuan_sheet_upgrade_layout);
  }
}
