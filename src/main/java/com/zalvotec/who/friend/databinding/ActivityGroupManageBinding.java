/*
 * Declares the typed view holder for activity_group_manage, with fields for the manager section,
 * the join mode row, the invite and recommend toggles and the red-label items, plus a bindable
 * GroupManageViewModel. Every inflate and bind overload ends in ViewDataBinding, working against
 * R.layout.activity_group_manage and returning a concrete subclass such as
 * ActivityGroupManageBindingImpl, which implements setViewModel. Overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.FlowAvatarLayout;
import com.zalvotec.core.widget.ItemRedLabel;
import com.zalvotec.core.widget.ToggleButton;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.viewmodel.GroupManageViewModel;

public abstract class ActivityGroupManageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout groupInviteAuthorityLayout;

  @NonNull
  public final ToggleButton groupInviteAuthorityToggle;

  @NonNull
  public final FrameLayout groupRecommendLayout;

  @NonNull
  public final ToggleButton groupRecommendToggle;

  @NonNull
  public final ImageView joinModeArrow;

  @NonNull
  public final TextView joinModeContent;

  @NonNull
  public final RelativeLayout joinModeLayout;

  @NonNull
  public final TextView joinModeTitle;

  @NonNull
  public final TextView managerCount;

  @NonNull
  public final FlowAvatarLayout managerLayout;

  @NonNull
  public final RelativeLayout settingManagerLayout;

  @NonNull
  public final TextView settingManagerTitle;

  @NonNull
  public final ItemRedLabel silentManageItem;

  @NonNull
  public final ItemRedLabel updateToCircleLabel;

  /**
   * Starts null and is written only by a subclass's setViewModel; getViewModel returns it as is,
   * so callers must expect null.
   */
  @Bindable
  public GroupManageViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the view arguments are stored unchanged, in
   * whatever order the subclass maps them.
   */
  public ActivityGroupManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout groupInviteAuthorityLayout, ToggleButton groupInviteAuthorityToggle,
      FrameLayout groupRecommendLayout, ToggleButton groupRecommendToggle, ImageView joinModeArrow,
      TextView joinModeContent, RelativeLayout joinModeLayout, TextView joinModeTitle,
      TextView managerCount, FlowAvatarLayout managerLayout, RelativeLayout settingManagerLayout,
      TextView settingManagerTitle, ItemRedLabel silentManageItem,
      ItemRedLabel updateToCircleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupInviteAuthorityLayout = groupInviteAuthorityLayout;
    this.groupInviteAuthorityToggle = groupInviteAuthorityToggle;
    this.groupRecommendLayout = groupRecommendLayout;
    this.groupRecommendToggle = groupRecommendToggle;
    this.joinModeArrow = joinModeArrow;
    this.joinModeContent = joinModeContent;
    this.joinModeLayout = joinModeLayout;
    this.joinModeTitle = joinModeTitle;
    this.managerCount = managerCount;
    this.managerLayout = managerLayout;
    this.settingManagerLayout = settingManagerLayout;
    this.settingManagerTitle = settingManagerTitle;
    this.silentManageItem = silentManageItem;
    this.updateToCircleLabel = updateToCircleLabel;
  }

  /**
   * In the concrete class this is also reached through setVariable when the variable id is
   * BR.viewModel.
   */
  public abstract void setViewModel(@Nullable GroupManageViewModel viewModel);

  @Nullable
  public GroupManageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGroupManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and attaches it to root only when attachToRoot is
    // true; the component is passed on to the binding.
    return ViewDataBinding.<ActivityGroupManageBinding>inflateInternal(inflater, R.layout.activity_group_manage, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGroupManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupManageBinding>inflateInternal(inflater, R.layout.activity_group_manage, null, false, component);
  }

  public static ActivityGroupManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an activity_group_manage
    // layout.
    return (ActivityGroupManageBinding)bind(component, view, R.layout.activity_group_manage);
  }
}
