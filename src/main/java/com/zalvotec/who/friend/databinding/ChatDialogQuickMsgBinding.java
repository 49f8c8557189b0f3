/*
 * Binds the quick-message item layout, whose one view with an id is a TextView exposed as msgTv.
 * The static inflate and bind methods reach ViewDataBinding with R.layout.chat_dialog_quick_msg,
 * and those without a component use DataBindingUtil.getDefaultComponent().
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;

public abstract class ChatDialogQuickMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView msgTv;

  /**
   * msgTv is the only view argument; the root is not stored here, so a subclass that needs it
   * keeps its own field.
   */
  public ChatDialogQuickMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView msgTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgTv = msgTv;
  }

  @NonNull
  public static ChatDialogQuickMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the two-argument form, which inflates with no parent and returns the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatDialogQuickMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatDialogQuickMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    // viewGroup gives the root its layout params, and attachToRoot decides whether the root is
    // also added to it.
    return ViewDataBinding.<ChatDialogQuickMsgBinding>inflateInternal(inflater, R.layout.chat_dialog_quick_msg, viewGroup, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatDialogQuickMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatDialogQuickMsgBinding>inflateInternal(inflater, R.layout.chat_dialog_quick_msg, null, false, component);
  }

  public static ChatDialogQuickMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatDialogQuickMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is valid only for a view inflated from chat_dialog_quick_msg, as that layout id
    // picks the binding class.
    return (ChatDialogQuickMsgBinding)bind(component, view, R.layout.chat_dialog_quick_msg);
  }
}
