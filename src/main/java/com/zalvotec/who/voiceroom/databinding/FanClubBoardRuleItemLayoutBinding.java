/*
 * Declares the data-binding type for fan_club_board_rule_item_layout, with two view fields,
 * choiceIv and descTv, that the constructor fills once. The static inflateView and bindView
 * overloads supply DataBindingUtil's default component when none is given. They then delegate to
 * ViewDataBinding and cast the result to this type. That cast assumes the layout resolves to a
 * subclass such as FanClubBoardRuleItemLayoutBindingImpl.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

public abstract class FanClubBoardRuleItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView choiceIv;

  @NonNull
  public final TextView descTv;

  public FanClubBoardRuleItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView choiceIv, TextView descTv) {
    // _localFieldCount sizes the tracking of observed fields in ViewDataBinding; the Impl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.choiceIv = choiceIv;
    this.descTv = descTv;
  }

  @NonNull
  public static FanClubBoardRuleItemLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil.getDefaultComponent.
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FanClubBoardRuleItemLayoutBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FanClubBoardRuleItemLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach.
    return (FanClubBoardRuleItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fan_club_board_rule_item_layout, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FanClubBoardRuleItemLayoutBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FanClubBoardRuleItemLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fan_club_board_rule_item_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view tree that is already inflated instead of inflating a new one.
   */
  public static FanClubBoardRuleItemLayoutBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FanClubBoardRuleItemLayoutBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the binder which binding to build for this view.
    return (FanClubBoardRuleItemLayoutBinding)bind(bindingComponent, view, R.layout.fan_club_board_rule_item_layout);
  }
}
