/*
 * Declares typed references to the views of the R.layout.activity_account_security layout, plus a
 * bindable AccountSecurityModel variable. The constructor fills each final field once, in
 * parameter order. Static inflate and bind factories produce instances, always with
 * R.layout.activity_account_security, and default the binding component to
 * DataBindingUtil.getDefaultComponent() when none is given. Storing the model goes through the
 * abstract setModel, which lets the subclass mark the model dirty and schedule a rebind. getModel
 * simply reads the field back.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.base.databinding.ToolbarBinding;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.viewmodel.AccountSecurityModel;

public abstract class ActivityAccountSecurityBinding extends ViewDataBinding {
  @Bindable
  public AccountSecurityModel mModel;

  @NonNull
  public final ToolbarBinding actionBar;

  /**
   * The subclass recomputes the visibility of several of these views from the model on each
   * binding pass; the other views are only held for callers.
   */
  @NonNull
  public final ImageView arrowPhone;

  @NonNull
  public final ImageView arrowQq;

  @NonNull
  public final ImageView arrowWx;

  @NonNull
  public final TextView btnUnregister;

  @NonNull
  public final TextView idCardStatus;

  @NonNull
  public final TextView layoutAccount;

  @NonNull
  public final TextView layoutBindQq;

  @NonNull
  public final TextView layoutBindWx;

  @NonNull
  public final ImageView ivIdcard;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivUnregister;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final RelativeLayout layoutBindIdcard;

  @NonNull
  public final RelativeLayout layoutBindPhone;

  @NonNull
  public final RelativeLayout layoutBindQqIcon;

  @NonNull
  public final RelativeLayout layoutBindWxIcon;

  @NonNull
  public final RelativeLayout layoutMobile;

  @NonNull
  public final LinearLayout llBind;

  @NonNull
  public final TextView tvPhone;

  public ActivityAccountSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ToolbarBinding actionBar, ImageView arrowPhone, ImageView arrowQq,
      ImageView arrowWx, TextView btnUnregister, TextView idCardStatus, TextView layoutAccount,
      TextView layoutBindQq, TextView layoutBindWx, ImageView ivIdcard, ImageView ivPhone,
      ImageView ivQq, ImageView ivUnregister, ImageView ivWx, RelativeLayout layoutBindIdcard,
      RelativeLayout layoutBindPhone, RelativeLayout layoutBindQqIcon,
      RelativeLayout layoutBindWxIcon, RelativeLayout layoutMobile, LinearLayout llBind,
      TextView tvPhone) {
    // Called by the subclass with 6, one slot for each observable it watches in the model.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.arrowPhone = arrowPhone;
    this.arrowQq = arrowQq;
    this.arrowWx = arrowWx;
    this.btnUnregister = btnUnregister;
    this.idCardStatus = idCardStatus;
    this.layoutAccount = layoutAccount;
    this.layoutBindQq = layoutBindQq;
    this.layoutBindWx = layoutBindWx;
    this.ivIdcard = ivIdcard;
    this.ivPhone = ivPhone;
    this.ivQq = ivQq;
    this.ivUnregister = ivUnregister;
    this.ivWx = ivWx;
    this.layoutBindIdcard = layoutBindIdcard;
    this.layoutBindPhone = layoutBindPhone;
    this.layoutBindQqIcon = layoutBindQqIcon;
    this.layoutBindWxIcon = layoutBindWxIcon;
    this.layoutMobile = layoutMobile;
    this.llBind = llBind;
    this.tvPhone = tvPhone;
  }

  /**
   * Implementations must also mark the model dirty and request a rebind, or the views keep showing
   * the old model's state.
   */
  public abstract void setModel(@Nullable AccountSecurityModel model);

  @Nullable
  public AccountSecurityModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the deprecated overload below does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with a null root it is returned
    // detached.
    return ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, null, false, component);
  }

  public static ActivityAccountSecurityBinding bind(@NonNull View view) {
    // Delegates with the default component, so the cast below applies.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSecurityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_account_security.
    return (ActivityAccountSecurityBinding)bind(component, view, R.layout.activity_account_security);
  }
}
