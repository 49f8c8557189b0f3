/*
 * Declares the data binding for the activity_fans_board_setting layout: two RecyclerViews, two
 * TextViews, a LinearLayout, a TailLayout, a plain View and an included toolbar's binding. A
 * generated subclass supplies these through the constructor. The static methods either inflate the
 * layout or bind an existing view. The non-deprecated ones only add DataBindingUtil's default
 * component and forward to the deprecated ones.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.base.databinding.ToolbarBinding;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.widget.TailLayout;

public abstract class ActivityFansBoardSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout boardChoiceLayout;

  @NonNull
  public final TailLayout boardLayout;

  @NonNull
  public final RecyclerView boardRv;

  @NonNull
  public final TextView currTv;

  /**
   * Held as a bare View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final RecyclerView rulesRv;

  @NonNull
  public final TextView settingTv;

  /**
   * This is a nested binding for the included toolbar, not a view; reach the toolbar's views
   * through that binding.
   */
  @NonNull
  public final ToolbarBinding titleLayout;

  /**
   * Parameters are assigned by name, so the subclass must pass the two RecyclerViews and the two
   * TextViews in the declared order. Swapping a pair compiles but points each field at the other
   * view.
   */
  public ActivityFansBoardSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout boardChoiceLayout, TailLayout boardLayout,
      RecyclerView boardRv, TextView currTv, View dividerView, RecyclerView rulesRv,
      TextView settingTv, ToolbarBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boardChoiceLayout = boardChoiceLayout;
    this.boardLayout = boardLayout;
    this.boardRv = boardRv;
    this.currTv = currTv;
    this.dividerView = dividerView;
    this.rulesRv = rulesRv;
    this.settingTv = settingTv;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityFansBoardSettingBinding inflateView(
      @NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFansBoardSettingBinding inflateViewWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
    // root may be null; with attachToParent true, the inflated layout is added to it.
    return inflateViewWithParentAndComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFansBoardSettingBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFansBoardSettingBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable
      Object component) {
    return ViewDataBinding.<ActivityFansBoardSettingBinding>inflateInternal(inflater, R.layout.activity_fans_board_setting, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFansBoardSettingBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFansBoardSettingBinding>inflateInternal(inflater, R.layout.activity_fans_board_setting, null, false, component);
  }

  @Deprecated
  public static ActivityFansBoardSettingBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Narrows bind's ViewDataBinding result, which matches only views of
    // activity_fans_board_setting.
    return (ActivityFansBoardSettingBinding)bind(component, view, R.layout.activity_fans_board_setting);
  }
}
