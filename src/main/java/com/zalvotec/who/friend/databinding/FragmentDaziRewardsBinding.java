/*
 * Defines the data-binding class for the dazi rewards layout. It exposes the help-tip views, the
 * reward progress view and two texts as fields set once by the constructor. The static inflate and
 * bind methods pass the layout id to ViewDataBinding, which creates the concrete binding. The
 * overloads without a component use DataBindingUtil's default component, and the deprecated ones
 * accept any component object.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.widget.DaziRewardProgressView;

public abstract class FragmentDaziRewardsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeHelpTipsButton;

  @NonNull
  public final ImageView helpTipsTriangle;

  @NonNull
  public final LinearLayout bottomHelpLayout;

  @NonNull
  public final LinearLayout helpTipsLayout;

  @NonNull
  public final DaziRewardProgressView rewardProgressView;

  @NonNull
  public final TextView helpExplainText;

  @NonNull
  public final TextView weeklyRewardsTipsText;

  /**
   * Parameter order must match the concrete binding's super call, which passes slots 5, 7, 3, 4,
   * 2, 6 and 1; swapping two parameters of the same type, such as the two ImageViews, still
   * compiles but binds the wrong views.
   */
  public FragmentDaziRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeHelpTipsButton, ImageView helpTipsTriangle, LinearLayout bottomHelpLayout,
      LinearLayout helpTipsLayout, DaziRewardProgressView rewardProgressView,
      TextView helpExplainText, TextView weeklyRewardsTipsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeHelpTipsButton = closeHelpTipsButton;
    this.helpTipsTriangle = helpTipsTriangle;
    this.bottomHelpLayout = bottomHelpLayout;
    this.helpTipsLayout = helpTipsLayout;
    this.rewardProgressView = rewardProgressView;
    this.helpExplainText = helpExplainText;
    this.weeklyRewardsTipsText = weeklyRewardsTipsText;
  }

  @NonNull
  public static FragmentDaziRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDaziRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a parent.
    return ViewDataBinding.<FragmentDaziRewardsBinding>inflateInternal(inflater, R.layout.fragment_dazi_rewards, null, false, component);
  }

  @NonNull
  public static FragmentDaziRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDaziRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root must be non-null, since the view is added to it.
    return ViewDataBinding.<FragmentDaziRewardsBinding>inflateInternal(inflater, R.layout.fragment_dazi_rewards, root, attachToRoot, component);
  }

  public static FragmentDaziRewardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDaziRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the mapper creates, and the result is cast to this type.
    return (FragmentDaziRewardsBinding)bind(component, view, R.layout.fragment_dazi_rewards);
  }
}
