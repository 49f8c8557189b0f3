/*
 * Declares the typed view fields of the club fans fragment layout on top of the data-binding base
 * class, and AudioClubFansFragmentLayoutBindingImpl supplies the concrete wiring. Every factory
 * ends in one of two ViewDataBinding calls for R.layout.audio_club_fans_fragment_layout:
 * inflateInternal when a new view tree is needed, bind when the view already exists. Overloads
 * that take no component fill it in from DataBindingUtil.getDefaultComponent(), so the deprecated
 * component-taking forms do the real work.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

public abstract class AudioClubFansFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView fansBkgIcon;

  @NonNull
  public final TextView fansNumText;

  @NonNull
  public final TextView fansText;

  @NonNull
  public final Group signGroup;

  @NonNull
  public final TextView signActionText;

  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView ownerIcon;

  @NonNull
  public final TextView ownerNameText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView rankEntranceText;

  @NonNull
  public final TextView signTipsText;

  /**
   * Parameter order differs from field order, and AudioClubFansFragmentLayoutBindingImpl passes
   * its array slots in exactly this order. For example, fansBkgIcon comes from slot 3
   * (club_fans_bkg_iv) and signActionText from slot 7 (inc_action_sign), so reordering these
   * parameters needs the same change in that call.
   */
  public AudioClubFansFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView fansBkgIcon, TextView fansNumText, TextView fansText,
      ImageView ownerIcon, TextView ownerNameText, LinearLayout contentLayout, Group signGroup,
      TextView signActionText, View lineView, ImageView moreIcon, NestedScrollView scrollView,
      TextView rankEntranceText, TextView signTipsText) {
    // _localFieldCount is the number of observable fields the base class tracks; the Impl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.fansBkgIcon = fansBkgIcon;
    this.fansNumText = fansNumText;
    this.fansText = fansText;
    this.signGroup = signGroup;
    this.signActionText = signActionText;
    this.lineView = lineView;
    this.moreIcon = moreIcon;
    this.ownerIcon = ownerIcon;
    this.ownerNameText = ownerNameText;
    this.scrollView = scrollView;
    this.rankEntranceText = rankEntranceText;
    this.signTipsText = signTipsText;
  }

  @NonNull
  public static AudioClubFansFragmentLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and no attaching.
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AudioClubFansFragmentLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AudioClubFansFragmentLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout params and, with attachToRoot true, becomes the parent of
    // the new tree.
    return ViewDataBinding.<AudioClubFansFragmentLayoutBinding>inflateInternal(inflater, R.layout.audio_club_fans_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AudioClubFansFragmentLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AudioClubFansFragmentLayoutBinding>inflateInternal(inflater, R.layout.audio_club_fans_fragment_layout, null, false, component);
  }

  public static AudioClubFansFragmentLayoutBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudioClubFansFragmentLayoutBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id passed is the one this class binds.
    return (AudioClubFansFragmentLayoutBinding)bind(component, view, R.layout.audio_club_fans_fragment_layout);
  }
}
