/*
 * Declares the typed view handles and static factories for the dialog_platform_input layout, plus
 * its one bindable variable, a PlatformInputDialogFragment. Every inflate and bind helper ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. Each uses
 * DataBindingUtil's default component unless the caller passes its own. A concrete subclass
 * supplies setFragment and the actual binding logic.
 */
package com.zalvotec.who.op.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.common.psm.msgpanel.EmojiPanelView;
import com.zalvotec.core.widget.EmojiEditText;
import com.zalvotec.openplatform.view.PlatformInputDialogFragment;
import com.zalvotec.who.op.api.R;

public abstract class DialogPlatformInputBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final EmojiPanelView emojiPanel;

  @NonNull
  public final EmojiEditText inputEditText;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView confirmText;

  /**
   * Marked bindable so a change can be announced through notifyPropertyChanged. The concrete
   * setFragment writes it, and it stays null until then.
   */
  @Bindable
  public PlatformInputDialogFragment mFragment;

  /**
   * Receives views the subclass has already located; only the first three arguments are handed to
   * ViewDataBinding.
   */
  public DialogPlatformInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, EmojiPanelView emojiPanel,
      EmojiEditText inputEditText, ConstraintLayout inputLayout, TextView titleText,
      TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.emojiPanel = emojiPanel;
    this.inputEditText = inputEditText;
    this.inputLayout = inputLayout;
    this.titleText = titleText;
    this.confirmText = confirmText;
  }

  /**
   * Implemented by the subclass, which stores the value and schedules a rebind.
   */
  public abstract void setFragment(@Nullable PlatformInputDialogFragment fragment);

  @Nullable
  public PlatformInputDialogFragment getFragment() {
    return mFragment;
  }

  /**
   * Inflates with no parent and no attach, so the caller must add the returned root view itself.
   */
  @NonNull
  public static DialogPlatformInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The group supplies layout params to the inflater; attachToRoot decides whether the root is
   * also added to group.
   */
  @NonNull
  public static DialogPlatformInputBinding inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToRoot) {
    return inflateWithGroupAndComponent(inflater, group, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from dialog_platform_input instead of inflating a new one.
   */
  public static DialogPlatformInputBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as inflate but with an explicit component; a null parent and a false attach flag go to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static DialogPlatformInputBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (DialogPlatformInputBinding)ViewDataBinding.inflateInternal(inflater, com.zalvotec.who.op.api.R.layout.dialog_platform_input, (ViewGroup)null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogPlatformInputBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToRoot, @Nullable Object component) {
    return (DialogPlatformInputBinding)ViewDataBinding.inflateInternal(inflater, com.zalvotec.who.op.api.R.layout.dialog_platform_input, group, attachToRoot, component);
  }

  @Deprecated
  public static DialogPlatformInputBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    return (DialogPlatformInputBinding)ViewDataBinding.bind(component, view, com.zalvotec.who.op.api.R.layout.dialog_platform_input);
  }
}
