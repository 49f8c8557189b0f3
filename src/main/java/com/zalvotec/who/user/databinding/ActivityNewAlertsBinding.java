/*
 * Holds typed references to the alerts screen's toggles, rows and texts: 23 final fields, each set
 * once by the constructor. The static inflate and bind methods are the entry points. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), and the others hand
 * R.layout.activity_new_alerts to ViewDataBinding, which creates the concrete binding. Callers
 * therefore get this type without naming a subclass. Subclasses supply the views and the
 * observed-field count through the constructor.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.ToggleButton;
import com.zalvotec.who.user.R;

public abstract class ActivityNewAlertsBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton ringButton;

  @NonNull
  public final ToggleButton vibrateButton;

  @NonNull
  public final ToggleButton chatToggle;

  @NonNull
  public final ToggleButton friendLiveToggle;

  @NonNull
  public final ToggleButton guardToggle;

  @NonNull
  public final ToggleButton infoToggle;

  @NonNull
  public final ToggleButton receiveNoticeToggle;

  @NonNull
  public final RelativeLayout chatMsgLayout;

  @NonNull
  public final RelativeLayout friendCycleMsgLayout;

  @NonNull
  public final RelativeLayout friendGuardMsgLayout;

  @NonNull
  public final RelativeLayout noticeMsgLayout;

  @NonNull
  public final RelativeLayout receiveNoticeLayout;

  @NonNull
  public final RelativeLayout roomLikeMsgLayout;

  @NonNull
  public final RelativeLayout strangerCycleMsgLayout;

  @NonNull
  public final RelativeLayout vibrateMsgLayout;

  @NonNull
  public final RelativeLayout voiceMsgLayout;

  @NonNull
  public final ToggleButton roomLiveToggle;

  @NonNull
  public final ToggleButton squareToggle;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView appTipText;

  @NonNull
  public final TextView engageMsgText;

  @NonNull
  public final TextView otherMsgText;

  @NonNull
  public final ToggleButton wechatCircleToggle;

  /**
   * The subclass passes views in exactly this parameter order. Reordering these parameters without
   * changing its super call would put views into the wrong fields, because each view's type is
   * checked only by the cast in the subclass. _localFieldCount is the number of observed fields
   * and goes straight to ViewDataBinding.
   */
  public ActivityNewAlertsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton ringButton, ToggleButton vibrateButton, ToggleButton chatToggle,
      ToggleButton friendLiveToggle, ToggleButton guardToggle, ToggleButton infoToggle,
      ToggleButton receiveNoticeToggle, RelativeLayout chatMsgLayout,
      RelativeLayout friendCycleMsgLayout, RelativeLayout friendGuardMsgLayout,
      RelativeLayout noticeMsgLayout, RelativeLayout receiveNoticeLayout,
      RelativeLayout roomLikeMsgLayout, RelativeLayout strangerCycleMsgLayout,
      RelativeLayout vibrateMsgLayout, RelativeLayout voiceMsgLayout, ToggleButton roomLiveToggle,
      ToggleButton squareToggle, TextView headerText, TextView appTipText, TextView engageMsgText,
      TextView otherMsgText, ToggleButton wechatCircleToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ringButton = ringButton;
    this.vibrateButton = vibrateButton;
    this.chatToggle = chatToggle;
    this.friendLiveToggle = friendLiveToggle;
    this.guardToggle = guardToggle;
    this.infoToggle = infoToggle;
    this.receiveNoticeToggle = receiveNoticeToggle;
    this.chatMsgLayout = chatMsgLayout;
    this.friendCycleMsgLayout = friendCycleMsgLayout;
    this.friendGuardMsgLayout = friendGuardMsgLayout;
    this.noticeMsgLayout = noticeMsgLayout;
    this.receiveNoticeLayout = receiveNoticeLayout;
    this.roomLikeMsgLayout = roomLikeMsgLayout;
    this.strangerCycleMsgLayout = strangerCycleMsgLayout;
    this.vibrateMsgLayout = vibrateMsgLayout;
    this.voiceMsgLayout = voiceMsgLayout;
    this.roomLiveToggle = roomLiveToggle;
    this.squareToggle = squareToggle;
    this.headerText = headerText;
    this.appTipText = appTipText;
    this.engageMsgText = engageMsgText;
    this.otherMsgText = otherMsgText;
    this.wechatCircleToggle = wechatCircleToggle;
  }

  /**
   * Goes through the Object-component overload with a null parent and attachToRoot false, so no
   * parent's layout params are applied to the inflated root.
   */
  @NonNull
  public static ActivityNewAlertsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated view is added to root; either way, the returned
   * binding belongs to the inflated layout.
   */
  @NonNull
  public static ActivityNewAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as a plain Object, together with the layout id, to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityNewAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewAlertsBinding>inflateInternal(inflater, R.layout.activity_new_alerts, root, attachToRoot, component);
  }

  /**
   * Same as the overload above, but with no parent and no attaching.
   */
  @Deprecated
  @NonNull
  public static ActivityNewAlertsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewAlertsBinding>inflateInternal(inflater, R.layout.activity_new_alerts, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_new_alerts, using the default component.
   */
  public static ActivityNewAlertsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewAlertsBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the layout id and cast to this type.
    return (ActivityNewAlertsBinding)bind(component, view, R.layout.activity_new_alerts);
  }
}
