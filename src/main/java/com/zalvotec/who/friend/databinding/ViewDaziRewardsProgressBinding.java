/*
 * Declares the typed fields of the view_dazi_rewards_progress data-binding layout: a progress bar,
 * a label, two guidelines, and four sets of reward icon, text and count views. The class is
 * abstract. The static inflate and bind methods hand the layout id to ViewDataBinding, which
 * creates the concrete binding and returns it cast to this type. Overloads without a binding
 * component fill in DataBindingUtil's default component, and the overloads that take one
 * explicitly are marked deprecated.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.widget.DaziRewardProgressText;

public abstract class ViewDaziRewardsProgressBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView rewardIcon1;

  @NonNull
  public final ImageView rewardIcon2;

  @NonNull
  public final ImageView rewardIcon3;

  @NonNull
  public final ImageView rewardIcon4;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressLabel;

  @NonNull
  public final DaziRewardProgressText rewardText1;

  @NonNull
  public final DaziRewardProgressText rewardText2;

  @NonNull
  public final DaziRewardProgressText rewardText3;

  @NonNull
  public final DaziRewardProgressText rewardText4;

  @NonNull
  public final TextView rewardCount1;

  @NonNull
  public final TextView rewardCount2;

  @NonNull
  public final TextView rewardCount3;

  @NonNull
  public final TextView rewardCount4;

  /**
   * Passes the binding component, the root and the count of observed fields to ViewDataBinding,
   * then stores the views a subclass has already resolved.
   */
  public ViewDaziRewardsProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineEnd, Guideline guidelineStart, ImageView rewardIcon1,
      ImageView rewardIcon2, ImageView rewardIcon3, ImageView rewardIcon4,
      ProgressBar progressBar, TextView progressLabel, DaziRewardProgressText rewardText1,
      DaziRewardProgressText rewardText2, DaziRewardProgressText rewardText3,
      DaziRewardProgressText rewardText4, TextView rewardCount1, TextView rewardCount2,
      TextView rewardCount3, TextView rewardCount4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.rewardIcon1 = rewardIcon1;
    this.rewardIcon2 = rewardIcon2;
    this.rewardIcon3 = rewardIcon3;
    this.rewardIcon4 = rewardIcon4;
    this.progressBar = progressBar;
    this.progressLabel = progressLabel;
    this.rewardText1 = rewardText1;
    this.rewardText2 = rewardText2;
    this.rewardText3 = rewardText3;
    this.rewardText4 = rewardText4;
    this.rewardCount1 = rewardCount1;
    this.rewardCount2 = rewardCount2;
    this.rewardCount3 = rewardCount3;
    this.rewardCount4 = rewardCount4;
  }

  @NonNull
  public static ViewDaziRewardsProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Fetches the default component from DataBindingUtil, then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDaziRewardsProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with a null parent and attachToParent false, so the root stays detached; the cast
    // relies on inflateInternal building the binding class registered for this layout id.
    return (ViewDaziRewardsProgressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_dazi_rewards_progress, null, false, bindingComponent);
  }

  @NonNull
  public static ViewDaziRewardsProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDaziRewardsProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Unlike the single-inflater path, this forwards parent and attachToParent, so the caller
    // decides whether the root is added to the container.
    return (ViewDaziRewardsProgressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_dazi_rewards_progress, parent, attachToParent, bindingComponent);
  }

  public static ViewDaziRewardsProgressBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDaziRewardsProgressBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Calls the inherited static bind of ViewDataBinding with this layout id, which selects the
    // binding class for that layout; the cast assumes the returned binding belongs to
    // view_dazi_rewards_progress.
    return (ViewDaziRewardsProgressBinding)bind(bindingComponent, view, R.layout.view_dazi_rewards_progress);
  }
}
