/*
 * Declares the data-binding view holder for the club welcome layout: an SVGA player, welcome
 * block, club number and get texts, board layout, tips, divider line, title and an extra text. It
 * also carries one bindable variable, the AudioClubWelcomeFragment, set through the abstract
 * setFragment and read back with getFragment. All inflate and bind overloads go through
 * ViewDataBinding with R.layout.club_welcom_fragment_layout, and the short forms use
 * DataBindingUtil's default component.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.feature.fans.club.fragment.AudioClubWelcomeFragment;
import com.zalvotec.who.voiceroom.widget.TailLayout;

public abstract class ClubWelcomFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TailLayout boardLayout;

  @NonNull
  public final TextView clubGetTv;

  @NonNull
  public final TextView clubNumberTv;

  @NonNull
  public final TextView clubTipsTv;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final View line;

  /**
   * Top view of the layout; the subclass fills it from slot 0 of its binding array.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final SVGAPlayerImageView svga;

  @NonNull
  public final RelativeLayout welcomeLayout;

  @NonNull
  public final TextView welcomeTitleTv;

  /**
   * Bindable variable; the subclass's click handler reads it at click time and does nothing while
   * it is null.
   */
  @Bindable
  public AudioClubWelcomeFragment mFragment;

  /**
   * Parameters follow field order, not the order of views in the layout; the subclass supplies
   * each one from its own array slot.
   */
  public ClubWelcomFragmentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TailLayout boardLayout, TextView clubGetTv, TextView clubNumberTv,
      TextView clubTipsTv, TextView extraText, View line, RelativeLayout root, SVGAPlayerImageView svga,
      RelativeLayout welcomeLayout, TextView welcomeTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boardLayout = boardLayout;
    this.clubGetTv = clubGetTv;
    this.clubNumberTv = clubNumberTv;
    this.clubTipsTv = clubTipsTv;
    this.extraText = extraText;
    this.line = line;
    this.root = root;
    this.svga = svga;
    this.welcomeLayout = welcomeLayout;
    this.welcomeTitleTv = welcomeTitleTv;
  }

  /**
   * Implementations store the fragment and schedule a rebind.
   */
  public abstract void setFragment(@Nullable AudioClubWelcomeFragment fragment);

  @Nullable
  public AudioClubWelcomeFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static ClubWelcomFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClubWelcomFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClubWelcomFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ClubWelcomFragmentLayoutBinding>inflateInternal(inflater, R.layout.club_welcom_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ClubWelcomFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ClubWelcomFragmentLayoutBinding>inflateInternal(inflater, R.layout.club_welcom_fragment_layout, null, false, component);
  }

  public static ClubWelcomFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClubWelcomFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast assumes it came from this layout.
    return (ClubWelcomFragmentLayoutBinding)bind(component, view, R.layout.club_welcom_fragment_layout);
  }
}
