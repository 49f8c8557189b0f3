/*
 * Declares the data-binding type for layout_user_profile_club. It holds a FlowLayout, a root
 * LinearLayout and a title TextView, plus one bindable variable, mClubItem, of type UserClubItem.
 * The inflate and bind overloads all resolve to this layout id through
 * ViewDataBinding.inflateInternal or the base-class bind, with the component defaulting to
 * DataBindingUtil.getDefaultComponent(). Reads of the variable go through getClubItem, while
 * writes go through the abstract setClubItem, so the subclass decides what a new value triggers.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.FlowLayout;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.item.UserClubItem;

public abstract class LayoutUserProfileClubBinding extends ViewDataBinding {
  /**
   * Public and non-final so the subclass setter can assign it directly; it stays null until
   * setClubItem is called.
   */
  @Bindable
  public UserClubItem mClubItem;

  /**
   * Found under R.id.flow_layout_club in the subclass's id table.
   */
  @NonNull
  public final FlowLayout clubFlowLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleView;

  public LayoutUserProfileClubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout clubFlowLayout, LinearLayout rootLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clubFlowLayout = clubFlowLayout;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
  }

  @NonNull
  public static LayoutUserProfileClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutUserProfileClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserProfileClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUserProfileClubBinding>inflateInternal(inflater, R.layout.layout_user_profile_club, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutUserProfileClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutUserProfileClubBinding>inflateInternal(inflater, R.layout.layout_user_profile_club, null, false, component);
  }

  public static LayoutUserProfileClubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserProfileClubBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutUserProfileClubBinding)bind(component, view, R.layout.layout_user_profile_club);
  }

  /**
   * Returns whatever setClubItem last stored, or null before the first call.
   */
  @Nullable
  public UserClubItem getClubItem() {
    return mClubItem;
  }

  /**
   * Also reached through setVariable when the variable id equals UserBindingVariables.clubItem.
   */
  public abstract void setClubItem(@Nullable UserClubItem clubItem);
}
