/*
 * Declares the typed view references for the account-security page and the AccountSecurityModel
 * variable its layout binds to. The constructor stores every view it receives, and a subclass must
 * supply them in its own slot order and implement setModel. All three static factories use
 * R.layout.activity_new_account_security with DataBindingUtil.getDefaultComponent(), so unlike the
 * input-page bindings there is no overload that takes a component.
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

/**
 * Typed view holder for activity_new_account_security plus its one bindable variable, the
 * AccountSecurityModel. Views with an id are named after it; the tagged views (slots 1-9 of the Impl,
 * in layout order: the phone row's hint, arrow, number layout and text, the WeChat, QQ and real-name
 * rows' status texts, the real-name dot and the logout row) under the names the Impl uses.
 */
public abstract class ActivityNewAccountSecurityBinding extends ViewDataBinding {
  /**
   * getModel returns this field directly, with no default or copy.
   */
  @Bindable
  public AccountSecurityModel mModel;

  /**
   * A binding of an included toolbar layout rather than a plain view, so the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final ToolbarBinding actionBarContainer;

  @NonNull
  public final ImageView arrowIdcard;

  @NonNull
  public final ImageView arrowQq;

  @NonNull
  public final ImageView arrowWx;

  @NonNull
  public final TextView realNameStatus;

  @NonNull
  public final TextView phoneBindHint;

  @NonNull
  public final TextView qqRow;

  @NonNull
  public final TextView wechatRow;

  @NonNull
  public final TextView btnUnregister;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ImageView realNameRow;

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
  public final RelativeLayout layoutBindQq;

  @NonNull
  public final RelativeLayout layoutBindWx;

  @NonNull
  public final RelativeLayout logoutRow;

  @NonNull
  public final LinearLayout phoneNumberLayout;

  @NonNull
  public final TextView phoneNumberText;

  /**
   * The 23 view arguments are stored one to one in the fields of the same name. Their order is the
   * contract with the subclass's casts: swapping two arguments of the same type, say two
   * TextViews, would still compile but bind the wrong view.
   */
  public ActivityNewAccountSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding actionBarContainer,
      ImageView arrowIdcard,
      ImageView arrowQq,
      ImageView arrowWx,
      TextView realNameStatus,
      TextView phoneBindHint,
      TextView qqRow,
      TextView wechatRow,
      TextView btnUnregister,
      TextView cardTitle,
      ImageView realNameRow,
      ImageView ivIdcard,
      ImageView ivPhone,
      ImageView ivQq,
      ImageView ivUnregister,
      ImageView ivWx,
      RelativeLayout layoutBindIdcard,
      RelativeLayout layoutBindPhone,
      RelativeLayout layoutBindQq,
      RelativeLayout layoutBindWx,
      RelativeLayout logoutRow,
      LinearLayout phoneNumberLayout,
      TextView phoneNumberText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarContainer = actionBarContainer;
    this.arrowIdcard = arrowIdcard;
    this.arrowQq = arrowQq;
    this.arrowWx = arrowWx;
    this.realNameStatus = realNameStatus;
    this.phoneBindHint = phoneBindHint;
    this.qqRow = qqRow;
    this.wechatRow = wechatRow;
    this.btnUnregister = btnUnregister;
    this.cardTitle = cardTitle;
    this.realNameRow = realNameRow;
    this.ivIdcard = ivIdcard;
    this.ivPhone = ivPhone;
    this.ivQq = ivQq;
    this.ivUnregister = ivUnregister;
    this.ivWx = ivWx;
    this.layoutBindIdcard = layoutBindIdcard;
    this.layoutBindPhone = layoutBindPhone;
    this.layoutBindQq = layoutBindQq;
    this.layoutBindWx = layoutBindWx;
    this.logoutRow = logoutRow;
    this.phoneNumberLayout = phoneNumberLayout;
    this.phoneNumberText = phoneNumberText;
  }

  /**
   * Left to the subclass. getModel only reads mModel, so an implementation that does not assign
   * mModel leaves getModel returning the old value.
   */
  public abstract void setModel(@Nullable AccountSecurityModel model);

  @Nullable
  public AccountSecurityModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityNewAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is attached to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityNewAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_new_account_security, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityNewAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_new_account_security, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNewAccountSecurityBinding bind(@NonNull View view) {
    // The view must be a root of activity_new_account_security, because the result is cast to this
    // type.
    return (ActivityNewAccountSecurityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_new_account_security);
  }
}
