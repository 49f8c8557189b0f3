/*
 * Declares the typed data binding for the send panel layout with its input field. It exposes the
 * text input, the position name row, the save label, the outer frame and the nested send panel
 * binding. The inflate overloads pass send_panel_layout to ViewDataBinding.inflateInternal, and
 * the overloads without a component use the default one. The bind overloads cast the result of
 * ViewDataBinding.bind.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

public abstract class SendPanelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputEt;

  @NonNull
  public final RelativeLayout inputPositionNameLayout;

  @NonNull
  public final TextView savePositionNameTv;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * sendPanel is a whole nested binding, not a view. Its own fields give access to the panel's
   * views.
   */
  @NonNull
  public final SendPanelBinding sendPanel;

  public SendPanelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputEt, RelativeLayout inputPositionNameLayout, TextView savePositionNameTv,
      FrameLayout frameContainer, SendPanelBinding sendPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEt = inputEt;
    this.inputPositionNameLayout = inputPositionNameLayout;
    this.savePositionNameTv = savePositionNameTv;
    this.frameContainer = frameContainer;
    this.sendPanel = sendPanel;
  }

  @NonNull
  public static SendPanelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SendPanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload and the next both reach inflateInternal. They differ only in whether a parent
   * and an attach choice are passed, or null and false.
   */
  @NonNull
  @Deprecated
  public static SendPanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SendPanelLayoutBinding>inflateInternal(inflater, R.layout.send_panel_layout, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static SendPanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SendPanelLayoutBinding>inflateInternal(inflater, R.layout.send_panel_layout, null, false, component);
  }

  public static SendPanelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from send_panel_layout, because the general bind result is
   * cast to this type.
   */
  @Deprecated
  public static SendPanelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SendPanelLayoutBinding)bind(component, view, R.layout.send_panel_layout);
  }
}
