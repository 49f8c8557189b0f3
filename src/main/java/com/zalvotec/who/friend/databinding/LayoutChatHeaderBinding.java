/*
 * Exposes the views of layout_chat_header as final fields: a source-message TextView, a
 * ChatGuideMsgView, and the two user card views PrivateChatGuideUserCardView and
 * TempChatGuideUserCardView. The constructor only stores views that a subclass has already located
 * and cast. The static inflate methods reach ViewDataBinding.inflateInternal with
 * R.layout.layout_chat_header, and the bind methods reach ViewDataBinding.bind with the same id.
 * The non-deprecated overloads supply DataBindingUtil.getDefaultComponent() first. No root
 * container field is declared here; the implementation keeps its own.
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
import com.zalvotec.who.friend.widget.ChatGuideMsgView;
import com.zalvotec.who.friend.widget.PrivateChatGuideUserCardView;
import com.zalvotec.who.friend.widget.TempChatGuideUserCardView;

public abstract class LayoutChatHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView addFriendSourceMsgTv;

  @NonNull
  public final ChatGuideMsgView chatGuideMsgView;

  @NonNull
  public final PrivateChatGuideUserCardView privateChatGuideUserCard;

  @NonNull
  public final TempChatGuideUserCardView tempChatGuideUserCard;

  /**
   * The view parameters come in alphabetical order of field name, which is not the slot order the
   * implementation maps. Each argument therefore has to be cast from its own slot rather than in
   * sequence.
   */
  public LayoutChatHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addFriendSourceMsgTv, ChatGuideMsgView chatGuideMsgView,
      PrivateChatGuideUserCardView privateChatGuideUserCard,
      TempChatGuideUserCardView tempChatGuideUserCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFriendSourceMsgTv = addFriendSourceMsgTv;
    this.chatGuideMsgView = chatGuideMsgView;
    this.privateChatGuideUserCard = privateChatGuideUserCard;
    this.tempChatGuideUserCard = tempChatGuideUserCard;
  }

  @NonNull
  public static LayoutChatHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, this yields a detached header via the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutChatHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether inflateInternal adds the inflated header to root.
    return ViewDataBinding.<LayoutChatHeaderBinding>inflateInternal(inflater, R.layout.layout_chat_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutChatHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent and attachment are fixed to null and false for this overload.
    return ViewDataBinding.<LayoutChatHeaderBinding>inflateInternal(inflater, R.layout.layout_chat_header, null, false, component);
  }

  public static LayoutChatHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a layout_chat_header inflation for this cast to hold.
    return (LayoutChatHeaderBinding)bind(component, view, R.layout.layout_chat_header);
  }
}
