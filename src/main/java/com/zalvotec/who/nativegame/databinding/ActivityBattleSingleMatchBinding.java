/*
 * Declares the data-binding surface for the activity_battle_single_match screen: one final field
 * for each of the 33 views that have ids (the root is not among them), plus two bindable
 * variables, the screen's activity and its view model. Instances come only from the inflate and
 * bind factories, which pass the layout id to ViewDataBinding and get back the concrete subclass
 * that fills these fields. The setters are abstract, so the subclass decides how a new value is
 * stored, while the getters return the stored fields directly.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.ActionImageButton;
import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.core.widget.RoundProgressBar;
import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.activity.BattleSingleMatchActivity;
import com.zalvotec.who.nativegame.viewmodel.BattleSingleViewModel;

public abstract class ActivityBattleSingleMatchBinding extends ViewDataBinding {
  /**
   * The view fields are in alphabetical order, which is also the constructor's parameter order;
   * the subclass must pass its slots in that order, so firstButton, for example, receives slot 28.
   */
  @NonNull
  public final TextView firstButton;

  @NonNull
  public final RCImageView gameImage;

  @NonNull
  public final LinearLayout gameLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ladderBox;

  @NonNull
  public final TextView ladderDesc;

  @NonNull
  public final RelativeLayout ladderLayout;

  @NonNull
  public final TextView ladderLevelDesc;

  /**
   * Both RoundProgressBar fields are filled by casting slots 11 and 17, so changing either view to
   * another class in the layout makes binding fail with ClassCastException.
   */
  @NonNull
  public final RoundProgressBar ladderLevelProgress;

  @NonNull
  public final TextView ladderLevelSubtitle;

  @NonNull
  public final TextView ladderScore;

  @NonNull
  public final TextView ladderScoreDesc;

  @NonNull
  public final RoundProgressBar ladderScoreProgress;

  @NonNull
  public final TextView ladderScoreSubtitle;

  @NonNull
  public final TextView ladderTitle;

  @NonNull
  public final MaskImageView mineIcon;

  @NonNull
  public final TextView opinionBtn;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A different view from progressBar: it comes from slot 33, while progressBar comes from slot 9.
   */
  @NonNull
  public final ProgressBar progressBarView;

  @NonNull
  public final ImageView rankBox;

  @NonNull
  public final RelativeLayout rankLayout;

  @NonNull
  public final ActionImageButton rightButton1;

  @NonNull
  public final ActionImageButton rightButton2;

  @NonNull
  public final TextView secondButton;

  @NonNull
  public final TextView shareBtn;

  /**
   * Typed as a plain View, so calls specific to a widget need a cast.
   */
  @NonNull
  public final View spaceView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout updateLayout;

  @NonNull
  public final TextView updateText;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView wbToolbarBack;

  @NonNull
  public final TextView wbToolbarTitle;

  /**
   * setVariable matches BR.activity to this property; the field stays null until setActivity
   * stores a value.
   */
  @Bindable
  public BattleSingleMatchActivity mActivity;

  /**
   * setVariable matches BR.viewModel to this property; the field stays null until setViewModel
   * runs.
   */
  @Bindable
  public BattleSingleViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track, and the subclass
   * passes 0. Each view argument is stored exactly as given, with no null check.
   */
  public ActivityBattleSingleMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstButton, RCImageView gameImage, LinearLayout gameLayout,
      LinearLayout infoLayout, ImageView ivVip, ImageView ladderBox, TextView ladderDesc,
      RelativeLayout ladderLayout, TextView ladderLevelDesc, RoundProgressBar ladderLevelProgress,
      TextView ladderLevelSubtitle, TextView ladderScore, TextView ladderScoreDesc,
      RoundProgressBar ladderScoreProgress, TextView ladderScoreSubtitle, TextView ladderTitle,
      MaskImageView mineIcon, TextView opinionBtn, ProgressBar progressBar,
      ProgressBar progressBarView, ImageView rankBox, RelativeLayout rankLayout,
      ActionImageButton rightButton1, ActionImageButton rightButton2, TextView secondButton,
      TextView shareBtn, View spaceView, Toolbar toolbar, RelativeLayout updateLayout,
      TextView updateText, TextView userName, TextView wbToolbarBack, TextView wbToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.gameImage = gameImage;
    this.gameLayout = gameLayout;
    this.infoLayout = infoLayout;
    this.ivVip = ivVip;
    this.ladderBox = ladderBox;
    this.ladderDesc = ladderDesc;
    this.ladderLayout = ladderLayout;
    this.ladderLevelDesc = ladderLevelDesc;
    this.ladderLevelProgress = ladderLevelProgress;
    this.ladderLevelSubtitle = ladderLevelSubtitle;
    this.ladderScore = ladderScore;
    this.ladderScoreDesc = ladderScoreDesc;
    this.ladderScoreProgress = ladderScoreProgress;
    this.ladderScoreSubtitle = ladderScoreSubtitle;
    this.ladderTitle = ladderTitle;
    this.mineIcon = mineIcon;
    this.opinionBtn = opinionBtn;
    this.progressBar = progressBar;
    this.progressBarView = progressBarView;
    this.rankBox = rankBox;
    this.rankLayout = rankLayout;
    this.rightButton1 = rightButton1;
    this.rightButton2 = rightButton2;
    this.secondButton = secondButton;
    this.shareBtn = shareBtn;
    this.spaceView = spaceView;
    this.toolbar = toolbar;
    this.updateLayout = updateLayout;
    this.updateText = updateText;
    this.userName = userName;
    this.wbToolbarBack = wbToolbarBack;
    this.wbToolbarTitle = wbToolbarTitle;
  }

  /**
   * Implemented by the subclass; setVariable with BR.activity arrives here too.
   */
  public abstract void setActivity(@Nullable BattleSingleMatchActivity activity);

  /**
   * Returns null until an activity has been set.
   */
  @Nullable
  public BattleSingleMatchActivity getActivity() {
    return mActivity;
  }

  /**
   * Implemented by the subclass; setVariable with BR.viewModel arrives here too.
   */
  public abstract void setViewModel(@Nullable BattleSingleViewModel viewModel);

  @Nullable
  public BattleSingleViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component registered with DataBindingUtil, which is null unless the app has
   * set one.
   */
  @NonNull
  public static ActivityBattleSingleMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBattleSingleMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBattleSingleMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout by its id and binds the new tree, returning the concrete
    // subclass typed as this class.
    return ViewDataBinding.<ActivityBattleSingleMatchBinding>inflateInternal(inflater, R.layout.activity_battle_single_match, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBattleSingleMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Like the overload above, but the caller chooses the parent and whether to attach to it.
    return ViewDataBinding.<ActivityBattleSingleMatchBinding>inflateInternal(inflater, R.layout.activity_battle_single_match, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from activity_battle_single_match, using the default component.
   */
  public static ActivityBattleSingleMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBattleSingleMatchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class.
    return (ActivityBattleSingleMatchBinding)ViewDataBinding.bind(component, view, R.layout.activity_battle_single_match);
  }
}
