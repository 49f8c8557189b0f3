/*
 * Declares typed fields for the views of chat_dialog_new_bottom on top of ViewDataBinding: a root
 * row, an emoji-capable edit text, four image views and three text views. The static inflate and
 * bind overloads pass this layout's resource id to the base class. The plain overloads add
 * DataBindingUtil's default component and delegate to the deprecated ones. The fields are final
 * and set only through the constructor, by a subclass that has already resolved the views.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.emoji.bracket.widget.BracketEmojiEditText;
import com.zalvotec.who.friend.R;

public abstract class ChatDialogNewBottomBinding extends ViewDataBinding {
  /**
   * Unlike the rootView of the view bindings above, this is passed in as its own constructor
   * argument.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final BracketEmojiEditText emojiEditText;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView attachIcon;

  @NonNull
  public final ImageView emojiIcon;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * _localFieldCount is passed to the base class as the number of observable fields it tracks.
   */
  public ChatDialogNewBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ImageView leftIcon, BracketEmojiEditText emojiEditText,
      ImageView rightIcon, ImageView attachIcon, ImageView emojiIcon, TextView firstText,
      TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.leftIcon = leftIcon;
    this.emojiEditText = emojiEditText;
    this.rightIcon = rightIcon;
    this.attachIcon = attachIcon;
    this.emojiIcon = emojiIcon;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @NonNull
  public static ChatDialogNewBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is not attached and gets no parent layout params.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatDialogNewBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatDialogNewBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates chat_dialog_new_bottom under root with the given attach flag.
    return ViewDataBinding.<ChatDialogNewBottomBinding>inflateInternal(inflater, R.layout.chat_dialog_new_bottom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChatDialogNewBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and no attach, as in the single-argument inflate.
    return ViewDataBinding.<ChatDialogNewBottomBinding>inflateInternal(inflater, R.layout.chat_dialog_new_bottom, null, false, component);
  }

  /**
   * Unlike the inflate overloads, this is not marked NonNull.
   */
  public static ChatDialogNewBottomBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatDialogNewBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from chat_dialog_new_bottom.
    return (ChatDialogNewBottomBinding)bind(component, view, R.layout.chat_dialog_new_bottom);
  }
}
