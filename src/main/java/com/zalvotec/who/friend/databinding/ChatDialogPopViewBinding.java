/*
 * Holds typed references to the views of the chat pop-up layout: a title, a list, and a switch row
 * with a toggle and two texts. The static inflate and bind methods all end in ViewDataBinding
 * calls keyed on R.layout.chat_dialog_pop_view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.widget.ToggleButton;
import com.zalvotec.who.friend.R;

public abstract class ChatDialogPopViewBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton funSwitchToggle;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ConstraintLayout switchLayout;

  @NonNull
  public final TextView switchTipsTv;

  @NonNull
  public final TextView switchTitleTv;

  @NonNull
  public final TextView titleTv;

  /**
   * The subclass fills these positionally; funSwitchToggle comes first although its view takes the
   * last slot, 6, in the subclass's id table.
   */
  public ChatDialogPopViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton funSwitchToggle, ConstraintLayout rootLayout, RecyclerView rv,
      ConstraintLayout switchLayout, TextView switchTipsTv, TextView switchTitleTv,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.funSwitchToggle = funSwitchToggle;
    this.rootLayout = rootLayout;
    this.rv = rv;
    this.switchLayout = switchLayout;
    this.switchTipsTv = switchTipsTv;
    this.switchTitleTv = switchTitleTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ChatDialogPopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add the root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatDialogPopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatDialogPopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    // When viewGroup is given it supplies layout params for the root; with attachToRoot true the
    // root is also added to it.
    return ViewDataBinding.<ChatDialogPopViewBinding>inflateInternal(inflater, R.layout.chat_dialog_pop_view, viewGroup, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatDialogPopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatDialogPopViewBinding>inflateInternal(inflater, R.layout.chat_dialog_pop_view, null, false, component);
  }

  public static ChatDialogPopViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatDialogPopViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from chat_dialog_pop_view, since the layout id
    // selects the binding class.
    return (ChatDialogPopViewBinding)bind(component, view, R.layout.chat_dialog_pop_view);
  }
}
