/*
 * Exposes the views of layout_chat_guide_msg as final fields that are set once in the constructor:
 * the root LinearLayout, three EmojiTextView message slots and a TextView button. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.layout_chat_guide_msg, and each
 * bind overload ends in ViewDataBinding.bind with the same id. The forms without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and then delegate to the deprecated forms
 * that take one. A subclass supplies the views, already cast, through the constructor.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.EmojiTextView;
import com.zalvotec.who.friend.R;

public abstract class LayoutChatGuideMsgBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmojiTextView msg1;

  @NonNull
  public final EmojiTextView msg2;

  @NonNull
  public final EmojiTextView msg3;

  @NonNull
  public final TextView randomBtn;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * LayoutChatGuideMsgBindingImpl passes 0.
   */
  public LayoutChatGuideMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootView, EmojiTextView msg1, EmojiTextView msg2, EmojiTextView msg3,
      TextView randomBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.msg1 = msg1;
    this.msg2 = msg2;
    this.msg3 = msg3;
    this.randomBtn = randomBtn;
  }

  @NonNull
  public static LayoutChatGuideMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument form with the default component, so the view comes
    // back with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutChatGuideMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatGuideMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, adds it to root only when attachToRoot is true, and returns the binding
    // typed to this class.
    return ViewDataBinding.<LayoutChatGuideMsgBinding>inflateInternal(inflater, R.layout.layout_chat_guide_msg, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutChatGuideMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Here both parent and attachment are fixed to null and false.
    return ViewDataBinding.<LayoutChatGuideMsgBinding>inflateInternal(inflater, R.layout.layout_chat_guide_msg, null, false, component);
  }

  public static LayoutChatGuideMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatGuideMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view has to be the root of a layout_chat_guide_msg
    // inflation.
    return (LayoutChatGuideMsgBinding)bind(component, view, R.layout.layout_chat_guide_msg);
  }
}
