/*
 * Declares the data-binding view holder for the club task progress layout: a board layout, a
 * scrolling level description, two score texts and a level progress bar. Every inflate and bind
 * overload lands in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.club_task_process_layout, which pick the concrete binding registered for that layout.
 * The shorter overloads fill in DataBindingUtil's default component, and the class declares no
 * bindable variables.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.MarqueeTextView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.widget.TailLayout;

public abstract class ClubTaskProcessLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TailLayout boardLayout;

  @NonNull
  public final MarqueeTextView clubLevelDescText;

  @NonNull
  public final TextView clubLevelScoreTextB;

  @NonNull
  public final TextView clubLevelScoreTextF;

  @NonNull
  public final ProgressBar levelProgress;

  /**
   * _localFieldCount is the number of observed fields handed to ViewDataBinding; the shown
   * subclass passes 0.
   */
  public ClubTaskProcessLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TailLayout boardLayout, MarqueeTextView clubLevelDescText, TextView clubLevelScoreTextB,
      TextView clubLevelScoreTextF, ProgressBar levelProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boardLayout = boardLayout;
    this.clubLevelDescText = clubLevelDescText;
    this.clubLevelScoreTextB = clubLevelScoreTextB;
    this.clubLevelScoreTextF = clubLevelScoreTextF;
    this.levelProgress = levelProgress;
  }

  @NonNull
  public static ClubTaskProcessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClubTaskProcessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClubTaskProcessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching only when attachToRoot is true, and returns the
    // binding built for the inflated views.
    return ViewDataBinding.<ClubTaskProcessLayoutBinding>inflateInternal(inflater, R.layout.club_task_process_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ClubTaskProcessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving the caller to add the view.
    return ViewDataBinding.<ClubTaskProcessLayoutBinding>inflateInternal(inflater, R.layout.club_task_process_layout, null, false, component);
  }

  public static ClubTaskProcessLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClubTaskProcessLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from this layout, because the
    // lookup is keyed by the layout id.
    return (ClubTaskProcessLayoutBinding)bind(component, view, R.layout.club_task_process_layout);
  }
}
