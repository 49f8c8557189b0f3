/*
 * Exposes the views of the activity_chat_report layout as typed final fields and offers static
 * factories that either inflate that layout or attach to an already inflated view. The inflate and
 * bind overloads without a component fill in DataBindingUtil's default component and forward to
 * the overloads that take one. Those overloads call ViewDataBinding to do the work and cast its
 * result to this type. The constructor only stores the views it is given, so the subclass that
 * builds the instance decides which view lands in which field.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvotec.who.friend.R;

/**
 * Abstract because the concrete subclass supplies the view lookup and the binding methods
 * ViewDataBinding requires.
 */
public abstract class ActivityChatReportBinding extends ViewDataBinding {
  @NonNull
   public final AppBarLayout appBarLayout;

  @NonNull
   public final Button btnOk;

  @NonNull
   public final LinearLayout llChooseMsgModeEmpty;

  @NonNull
   public final FrameLayout messageList;

  @NonNull
   public final Toolbar toolbar;

  @NonNull
   public final TextView tvGroupLabel;

  @NonNull
   public final TextView wbToolbarBack;

  @NonNull
   public final TextView wbToolbarTitle;

  public ActivityChatReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Button btnOk, LinearLayout llChooseMsgModeEmpty,
      FrameLayout messageList, Toolbar toolbar, TextView tvGroupLabel, TextView wbToolbarBack,
      TextView wbToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnOk = btnOk;
    this.llChooseMsgModeEmpty = llChooseMsgModeEmpty;
    this.messageList = messageList;
    this.toolbar = toolbar;
    this.tvGroupLabel = tvGroupLabel;
    this.wbToolbarBack = wbToolbarBack;
    this.wbToolbarTitle = wbToolbarTitle;
  }

  @NonNull
  public static ActivityChatReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root unattached, so no layout
    // params from a parent are applied.
    return ViewDataBinding.<ActivityChatReportBinding>inflateInternal(inflater, R.layout.activity_chat_report, null, false, component);
  }

  @NonNull
  public static ActivityChatReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatReportBinding>inflateInternal(inflater, R.layout.activity_chat_report, root, attachToRoot, component);
  }

  public static ActivityChatReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding produced for this layout id is an ActivityChatReportBinding.
    return (ActivityChatReportBinding)bind(component, view, R.layout.activity_chat_report);
  }
}
