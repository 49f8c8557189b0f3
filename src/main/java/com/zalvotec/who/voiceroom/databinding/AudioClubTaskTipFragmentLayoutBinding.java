/*
 * Declares the typed view fields of the club task tip fragment layout (a TailLayout and three
 * texts) over the data-binding base class, and AudioClubTaskTipFragmentLayoutBindingImpl does the
 * concrete wiring. Inflating goes through ViewDataBinding.inflateInternal with
 * R.layout.audio_club_task_tip_fragment_layout, and binding an existing view goes through bind
 * with the same id. Overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated forms.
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

import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.widget.TailLayout;

public abstract class AudioClubTaskTipFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TailLayout tailLayout;

  @NonNull
  public final TextView makeTaskText;

  @NonNull
  public final TextView tipsSecondTitleText;

  @NonNull
  public final TextView tipsTitleText;

  /**
   * The Impl passes its slots in this order: 1 for tailLayout, 4 for makeTaskText, 3 for
   * tipsSecondTitleText, 2 for tipsTitleText, so any reordering must change both places.
   */
  public AudioClubTaskTipFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TailLayout tailLayout, TextView makeTaskText,
      TextView tipsSecondTitleText, TextView tipsTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tailLayout = tailLayout;
    this.makeTaskText = makeTaskText;
    this.tipsSecondTitleText = tipsSecondTitleText;
    this.tipsTitleText = tipsTitleText;
  }

  @NonNull
  public static AudioClubTaskTipFragmentLayoutBinding inflateView(
      @NonNull LayoutInflater inflater) {
    // Ends up inflating with no parent and without attaching.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AudioClubTaskTipFragmentLayoutBinding inflateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioClubTaskTipFragmentLayoutBinding inflateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout params and, with attachToRoot true, receives the new tree.
    return ViewDataBinding.<AudioClubTaskTipFragmentLayoutBinding>inflateInternal(inflater, R.layout.audio_club_task_tip_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AudioClubTaskTipFragmentLayoutBinding inflateView(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AudioClubTaskTipFragmentLayoutBinding>inflateInternal(inflater, R.layout.audio_club_task_tip_fragment_layout, null, false, component);
  }

  public static AudioClubTaskTipFragmentLayoutBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioClubTaskTipFragmentLayoutBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id given matches this binding class.
    return (AudioClubTaskTipFragmentLayoutBinding)bind(component, view, R.layout.audio_club_task_tip_fragment_layout);
  }
}
