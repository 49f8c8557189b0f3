/*
 * Declares the six view fields of the layout_feed_chat_group layout as an abstract
 * ViewDataBinding. Every inflate and bind overload hands a binding component to ViewDataBinding,
 * using DataBindingUtil's default component when the caller gives none. ViewDataBinding then
 * builds the concrete binding for this layout id. Callers cast nothing themselves: each overload
 * returns this type.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.NineGridImageView;
import com.zalvotec.who.feed.R;

public abstract class LayoutFeedChatGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView go;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final TextView groupTagTv;

  @NonNull
  public final NineGridImageView headerAvatar;

  @NonNull
  public final View imgBg;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it must track. The views are
   * stored as given, and the concrete subclass decides which slot fills which field.
   */
  public LayoutFeedChatGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, TextView go, TextView groupName, TextView groupTagTv,
      NineGridImageView headerAvatar, View imgBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.go = go;
    this.groupName = groupName;
    this.groupTagTv = groupTagTv;
    this.headerAvatar = headerAvatar;
    this.imgBg = imgBg;
  }

  @NonNull
  public static LayoutFeedChatGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with no parent, attach set to false, and the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFeedChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFeedChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step. The type parameter fixes the
    // result type, so a layout registered to another binding class would fail at the cast.
    return ViewDataBinding.<LayoutFeedChatGroupBinding>inflateInternal(inflater, R.layout.layout_feed_chat_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutFeedChatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFeedChatGroupBinding>inflateInternal(inflater, R.layout.layout_feed_chat_group, null, false, component);
  }

  public static LayoutFeedChatGroupBinding bind(@NonNull View view) {
    // Uses the default component, like the parameterless inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFeedChatGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds the binding class registered for layout_feed_chat_group and
    // builds it around the view. The result is cast to this abstract type.
    return (LayoutFeedChatGroupBinding)bind(component, view, R.layout.layout_feed_chat_group);
  }
}
