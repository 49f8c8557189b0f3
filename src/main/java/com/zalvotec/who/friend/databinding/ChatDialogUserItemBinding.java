/*
 * Declares typed fields for the four views of the chat user item layout, an avatar, a name, a
 * subtitle and a badge. Static methods inflate or bind R.layout.chat_dialog_user_item through
 * ViewDataBinding. Overloads without a component forward with
 * DataBindingUtil.getDefaultComponent(), so every path ends in inflateInternal or bind.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;

public abstract class ChatDialogUserItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView subtitleTv;

  @NonNull
  public final ImageView badgeIv;

  /**
   * The four views are stored in parameter order, so a caller passing two ImageViews or two
   * TextViews swapped would compile and fill the wrong fields.
   */
  public ChatDialogUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarIv, TextView nameTv, TextView subtitleTv, ImageView badgeIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.nameTv = nameTv;
    this.subtitleTv = subtitleTv;
    this.badgeIv = badgeIv;
  }

  @NonNull
  public static ChatDialogUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, leaving the caller to add the root where it belongs.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatDialogUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatDialogUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    // viewGroup supplies the root's layout params and, with attachToRoot true, becomes its parent.
    return ViewDataBinding.<ChatDialogUserItemBinding>inflateInternal(inflater, R.layout.chat_dialog_user_item, viewGroup, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatDialogUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChatDialogUserItemBinding>inflateInternal(inflater, R.layout.chat_dialog_user_item, null, false, component);
  }

  public static ChatDialogUserItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatDialogUserItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from chat_dialog_user_item for the cast to hold.
    return (ChatDialogUserItemBinding)bind(component, view, R.layout.chat_dialog_user_item);
  }
}
