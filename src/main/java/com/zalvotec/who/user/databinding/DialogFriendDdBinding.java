/*
 * Declares the data-binding holder for the dialog_friend_dd layout: twelve final view fields set
 * once by the constructor, plus static factories. Each inflate and bind overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and delegates to the overload
 * that takes one. That overload hands the layout id to ViewDataBinding, and the data-binding
 * runtime uses the layout id to create the concrete subclass, since this class is abstract.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.user.R;

public abstract class DialogFriendDdBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final FrameLayout editInputLayout;

  @NonNull
  public final FrameLayout userIconLayout;

  @NonNull
  public final ImageView identityIcon;

  @NonNull
  public final ImageView genderIcon;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final ImageView userIconPanel;

  @NonNull
  public final TextView flowerCostInfo;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView vipTip;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the concrete
   * subclass passes 0; the views are stored as received.
   */
  public DialogFriendDdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, TextView sendButton, EditText editInput, FrameLayout editInputLayout,
      FrameLayout userIconLayout, ImageView identityIcon, ImageView genderIcon, ImageView vipIcon,
      ImageView userIconPanel, TextView flowerCostInfo, TextView nickname, TextView vipTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.sendButton = sendButton;
    this.editInput = editInput;
    this.editInputLayout = editInputLayout;
    this.userIconLayout = userIconLayout;
    this.identityIcon = identityIcon;
    this.genderIcon = genderIcon;
    this.vipIcon = vipIcon;
    this.userIconPanel = userIconPanel;
    this.flowerCostInfo = flowerCostInfo;
    this.nickname = nickname;
    this.vipTip = vipTip;
  }

  @NonNull
  public static DialogFriendDdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFriendDdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFriendDdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_friend_dd into root, honouring attachToRoot, and
    // binds the result through the given component; the type argument fixes the return type.
    return ViewDataBinding.<DialogFriendDdBinding>inflateInternal(
        inflater, R.layout.dialog_friend_dd, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogFriendDdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attachment.
    return ViewDataBinding.<DialogFriendDdBinding>inflateInternal(
        inflater, R.layout.dialog_friend_dd, null, false, component);
  }

  public static DialogFriendDdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFriendDdBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the protected static ViewDataBinding.bind, which needs the layout id to pick the
    // binding class for this view; the result is cast back to this type.
    return (DialogFriendDdBinding)bind(component, view, R.layout.dialog_friend_dd);
  }
}
