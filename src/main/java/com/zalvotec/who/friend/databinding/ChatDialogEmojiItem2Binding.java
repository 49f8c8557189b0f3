/*
 * Declares the one typed field of chat_dialog_emoji_item2, an EmojiTextView, on top of
 * ViewDataBinding, with static inflate and bind entry points. The plain overloads add
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those call the
 * base class with this layout's resource id, and the returned instance is a subclass such as
 * ChatDialogEmojiItem2BindingImpl.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.EmojiTextView;
import com.zalvotec.who.friend.R;

public abstract class ChatDialogEmojiItem2Binding extends ViewDataBinding {
  /**
   * Filled from the view with id iv_emoji.
   */
  @NonNull
  public final EmojiTextView emojiText;

  /**
   * _localFieldCount is passed to the base class as the number of observable fields it tracks.
   */
  public ChatDialogEmojiItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EmojiTextView emojiText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiText = emojiText;
  }

  @NonNull
  public static ChatDialogEmojiItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so there is no parent and no attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatDialogEmojiItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatDialogEmojiItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root with the given attach flag and returns the
    // binding made for it.
    return ViewDataBinding.<ChatDialogEmojiItem2Binding>inflateInternal(inflater, R.layout.chat_dialog_emoji_item2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatDialogEmojiItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root, so the item view gets no parent layout params.
    return ViewDataBinding.<ChatDialogEmojiItem2Binding>inflateInternal(inflater, R.layout.chat_dialog_emoji_item2, null, false, component);
  }

  /**
   * Unlike the inflate overloads, this is not marked NonNull.
   */
  public static ChatDialogEmojiItem2Binding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatDialogEmojiItem2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from chat_dialog_emoji_item2.
    return (ChatDialogEmojiItem2Binding)bind(component, view, R.layout.chat_dialog_emoji_item2);
  }
}
