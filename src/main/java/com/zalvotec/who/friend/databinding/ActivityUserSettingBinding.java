/*
 * Declares typed handles to the views of the activity_user_setting layout and a bindable
 * UserSettingViewModel slot, plus static factories that inflate or attach that layout. Each
 * factory passes the layout id to ViewDataBinding, which creates the concrete subclass. That
 * subclass casts views out of its bindings array and hands them to the constructor here, which
 * stores them in order. The model lives in mUserSettingViewModel, written by the subclass setter
 * and returned by the getter.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.ItemRedLabel;
import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.core.widget.SwitchButton;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.viewmodel.UserSettingViewModel;

/**
 * Views are public final fields assigned once, so callers use them directly, e.g. binding.topSb.
 */
public abstract class ActivityUserSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;
  @NonNull
  public final MaskImageView avatarIv;
  @NonNull
  public final TextView blockBtn;
  /**
   * Many rows share the ItemRedLabel type and differ only in the view each field is bound to.
   */
  @NonNull
  public final ItemRedLabel blockItem;
  @NonNull
  public final ItemRedLabel chatBgIv;
  @NonNull
  public final ItemRedLabel chatSearchItem;
  @NonNull
  public final ItemRedLabel daziEntrance;
  @NonNull
  public final ItemRedLabel focusItem;
  @NonNull
  public final ItemRedLabel ivProtectFlower;
  @NonNull
  public final LinearLayout layout1;
  @NonNull
  public final LinearLayout layout2;
  @NonNull
  public final LinearLayout layout3;
  @NonNull
  public final LinearLayout layout4;
  @NonNull
  public final TextView nicknameTv;
  @NonNull
  public final RelativeLayout notificationItem;
  @NonNull
  public final SwitchButton notificationSb;
  @NonNull
  public final TextView notificationText;
  @NonNull
  public final ItemRedLabel recommendItem;
  @NonNull
  public final ItemRedLabel remarkItem;
  @NonNull
  public final TextView remarkTv;
  @NonNull
  public final ItemRedLabel reportItem;
  /**
   * Root of the layout, taken from slot 0 of the subclass's bindings array.
   */
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final TextView sourceTv;
  @NonNull
  public final RelativeLayout topItem;
  @NonNull
  public final SwitchButton topSb;
  @NonNull
  public final TextView topText;
  @NonNull
  public final ConstraintLayout userInfoLayout;
  /**
   * Bindable model reference, null until the setter runs. The subclass stores it under the
   * BR.viewModel variable id, not an id named after this field.
   */
  @Bindable
  public UserSettingViewModel mUserSettingViewModel;

  /**
   * Arguments follow field order and are stored unchecked. _localFieldCount is the number of
   * observable fields ViewDataBinding will track, and the subclass passes 0.
   */
  public ActivityUserSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, MaskImageView avatarIv, TextView blockBtn, ItemRedLabel blockItem,
      ItemRedLabel chatBgIv, ItemRedLabel chatSearchItem, ItemRedLabel daziEntrance,
      ItemRedLabel focusItem, ItemRedLabel ivProtectFlower, LinearLayout layout1,
      LinearLayout layout2, LinearLayout layout3, LinearLayout layout4, TextView nicknameTv,
      RelativeLayout notificationItem, SwitchButton notificationSb, TextView notificationText,
      ItemRedLabel recommendItem, ItemRedLabel remarkItem, TextView remarkTv,
      ItemRedLabel reportItem, LinearLayout rootLayout, TextView sourceTv,
      RelativeLayout topItem, SwitchButton topSb, TextView topText,
      ConstraintLayout userInfoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.avatarIv = avatarIv;
    this.blockBtn = blockBtn;
    this.blockItem = blockItem;
    this.chatBgIv = chatBgIv;
    this.chatSearchItem = chatSearchItem;
    this.daziEntrance = daziEntrance;
    this.focusItem = focusItem;
    this.ivProtectFlower = ivProtectFlower;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.nicknameTv = nicknameTv;
    this.notificationItem = notificationItem;
    this.notificationSb = notificationSb;
    this.notificationText = notificationText;
    this.recommendItem = recommendItem;
    this.remarkItem = remarkItem;
    this.remarkTv = remarkTv;
    this.reportItem = reportItem;
    this.rootLayout = rootLayout;
    this.sourceTv = sourceTv;
    this.topItem = topItem;
    this.topSb = topSb;
    this.topText = topText;
    this.userInfoLayout = userInfoLayout;
  }

  /**
   * Implemented by the subclass, where setVariable forwards BR.viewModel to it.
   */
  public abstract void setUserSettingViewModel(
      @Nullable UserSettingViewModel userSettingViewModel);

  @Nullable
  public UserSettingViewModel getUserSettingViewModel() {
    return mUserSettingViewModel;
  }

  /**
   * Delegates with DataBindingUtil's default component. The layout is inflated without a parent
   * and left unattached.
   */
  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached tree, which the caller must add to
    // a container itself.
    return (ActivityUserSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_setting, null, false, bindingComponent);
  }

  /**
   * Uses the default component. With attachToRoot true, the inflated views are added to root.
   */
  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ActivityUserSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_setting, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating again, using the default
   * component.
   */
  public static ActivityUserSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserSettingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The result can be cast to this type because ViewDataBinding.bind is given
    // activity_user_setting as the layout id.
    return (ActivityUserSettingBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_user_setting);
  }
}
