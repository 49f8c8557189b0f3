/*
 * Declares the typed data binding for the send panel layout, with fields for the operation
 * container and the NativeGameSendPanel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the send_panel layout. The overloads without a component
 * pass DataBindingUtil's default component. Both bind overloads route through
 * ViewDataBinding.bind, which chooses the concrete binding class for the layout id.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.common.psm.msgpanel.sendpanel.NativeGameSendPanel;
import com.zalvotec.who.voiceroom.R;

public abstract class SendPanelBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout operationContainer;

  @NonNull
  public final NativeGameSendPanel sendPanel;

  public SendPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout operationContainer, NativeGameSendPanel sendPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.operationContainer = operationContainer;
    this.sendPanel = sendPanel;
  }

  @NonNull
  public static SendPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SendPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is forwarded to inflateInternal together with the parent and the attach
   * choice. The overloads that omit it supply the default component here.
   */
  @NonNull
  @Deprecated
  public static SendPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SendPanelBinding>inflateInternal(inflater, R.layout.send_panel, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static SendPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SendPanelBinding>inflateInternal(inflater, R.layout.send_panel, null, false, component);
  }

  public static SendPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind returns a general binding for R.layout.send_panel, and the result is cast
   * to this type. The view must therefore have been inflated from that layout.
   */
  @Deprecated
  public static SendPanelBinding bind(@NonNull View view, @Nullable Object component) {
    return (SendPanelBinding)bind(component, view, R.layout.send_panel);
  }
}
