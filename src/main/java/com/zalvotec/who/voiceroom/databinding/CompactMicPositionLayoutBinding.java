/*
 * Declares the data-binding view holder for the compact mic position layout. It covers a
 * ConstraintLayout root, a start guideline, a toggle view, a horizontal scroll view, a position
 * content container, an operation buttons container and change-room, close, collapse and setting
 * images. It declares no bindable variables, so it only exposes the views. All inflate and bind
 * overloads route through ViewDataBinding with R.layout.compact_mic_position_layout, and the short
 * forms supply DataBindingUtil's default component.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.widget.CompactMicHorizontalScrollView;

public abstract class CompactMicPositionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView changeRoom;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView collapseIv;

  /**
   * A Guideline positions other views in the ConstraintLayout and draws nothing itself.
   */
  @NonNull
  public final Guideline micStartGuideline;

  @NonNull
  public final LinearLayout operationButtonsContainer;

  @NonNull
  public final LinearLayout positionContent;

  /**
   * The subclass casts slot 3 to this scroll view type, so the layout must use this class for that
   * id.
   */
  @NonNull
  public final CompactMicHorizontalScrollView positionScrollView;

  /**
   * Top view of the layout, filled from slot 0.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView settingIv;

  @NonNull
  public final ImageView toggleView;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observed fields; the shown
   * subclass passes 0.
   */
  public CompactMicPositionLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView changeRoom, ImageView closeIv, ImageView collapseIv,
      Guideline micStartGuideline, LinearLayout operationButtonsContainer,
      LinearLayout positionContent, CompactMicHorizontalScrollView positionScrollView,
      ConstraintLayout rootLayout, ImageView settingIv, ImageView toggleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeRoom = changeRoom;
    this.closeIv = closeIv;
    this.collapseIv = collapseIv;
    this.micStartGuideline = micStartGuideline;
    this.operationButtonsContainer = operationButtonsContainer;
    this.positionContent = positionContent;
    this.positionScrollView = positionScrollView;
    this.rootLayout = rootLayout;
    this.settingIv = settingIv;
    this.toggleView = toggleView;
  }

  @NonNull
  public static CompactMicPositionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompactMicPositionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompactMicPositionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<CompactMicPositionLayoutBinding>inflateInternal(inflater, R.layout.compact_mic_position_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CompactMicPositionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, leaving the caller to add the view.
    return ViewDataBinding.<CompactMicPositionLayoutBinding>inflateInternal(inflater, R.layout.compact_mic_position_layout, null, false, component);
  }

  public static CompactMicPositionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompactMicPositionLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast assumes it came from this layout.
    return (CompactMicPositionLayoutBinding)bind(component, view, R.layout.compact_mic_position_layout);
  }
}
