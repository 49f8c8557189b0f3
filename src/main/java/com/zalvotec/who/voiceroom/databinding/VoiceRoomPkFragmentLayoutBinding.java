/*
 * Gives typed, final references to the views of the voice_room_pk_fragment_layout layout,
 * including two nested IncludePkButtonBinding objects for its included button layouts. The
 * non-deprecated bind, inflate and inflateWithParent factories each fetch DataBindingUtil's
 * default component and hand it to a deprecated variant. That variant asks ViewDataBinding to
 * inflate or bind this one layout id and casts the result to this type. A concrete subclass
 * supplies the views through the constructor.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.feature.common.view.CurrencySelectorView;
import com.zalvotec.who.voiceroom.widget.PlayerSelectorView;
import com.zalvotec.who.voiceroom.widget.TimeSelectorView;

public abstract class VoiceRoomPkFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final IncludePkButtonBinding firstPkButton;

  @NonNull
  public final IncludePkButtonBinding secondPkButton;

  @NonNull
  public final RadioGroup titleGroup;

  @NonNull
  public final LinearLayout pkLayout;

  @NonNull
  public final CurrencySelectorView currencySelector;

  @NonNull
  public final PlayerSelectorView playerSelector;

  @NonNull
  public final TimeSelectorView timeSelector;

  @NonNull
  public final TextView currencyTitle;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView tipsText;

  /**
   * Stores each view exactly as passed, in parameter order. Two TextView parameters swapped by a
   * caller would still compile but would label the fields wrongly. _localFieldCount goes to
   * ViewDataBinding as the number of observed field slots the subclass tracks.
   */
  public VoiceRoomPkFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludePkButtonBinding firstPkButton,
      IncludePkButtonBinding secondPkButton, RadioGroup titleGroup, LinearLayout pkLayout,
      CurrencySelectorView currencySelector, PlayerSelectorView playerSelector,
      TimeSelectorView timeSelector, TextView currencyTitle, TextView timeTitle, TextView tipsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstPkButton = firstPkButton;
    this.secondPkButton = secondPkButton;
    this.titleGroup = titleGroup;
    this.pkLayout = pkLayout;
    this.currencySelector = currencySelector;
    this.playerSelector = playerSelector;
    this.timeSelector = timeSelector;
    this.currencyTitle = currencyTitle;
    this.timeTitle = timeTitle;
    this.tipsText = tipsText;
  }

  public static VoiceRoomPkFragmentLayoutBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRoomPkFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRoomPkFragmentLayoutBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is also added to parent. With false it is
    // returned unattached, but parent is still used to build its layout params.
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VoiceRoomPkFragmentLayoutBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (VoiceRoomPkFragmentLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.voice_room_pk_fragment_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static VoiceRoomPkFragmentLayoutBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root is inflated detached and its XML layout params
    // have no parent to resolve against.
    return (VoiceRoomPkFragmentLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.voice_room_pk_fragment_layout, null, false, component);
  }

  @Deprecated
  public static VoiceRoomPkFragmentLayoutBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds a view of this layout that is already inflated instead of creating a new one. The cast
    // assumes the binding made for that view is of this type.
    return (VoiceRoomPkFragmentLayoutBinding)ViewDataBinding.bind(component, view, R.layout.voice_room_pk_fragment_layout);
  }
}
