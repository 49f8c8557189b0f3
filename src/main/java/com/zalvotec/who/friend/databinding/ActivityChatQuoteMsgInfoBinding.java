/*
 * Abstract data binding for activity_chat_quote_msg_info exposing a FrameLayout container and a
 * QuoteInfoTextText, with no bindable variables. The inflate and bind overloads without a
 * component supply the default DataBindingComponent and pass R.layout.activity_chat_quote_msg_info
 * to ViewDataBinding, casting the result to this type.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.widget.QuoteInfoTextText;

/**
 * It has no view model field or setter; the two views are its only state.
 */
public abstract class ActivityChatQuoteMsgInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final QuoteInfoTextText quoteInfoText;

  /**
   * Both views are resolved before construction and stored in final fields.
   */
  public ActivityChatQuoteMsgInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, QuoteInfoTextText quoteInfoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.quoteInfoText = quoteInfoText;
  }

  @NonNull
  public static ActivityChatQuoteMsgInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatQuoteMsgInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent decides whether the inflated root joins parent; parent may be null when it is
    // false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatQuoteMsgInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (ActivityChatQuoteMsgInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_quote_msg_info, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChatQuoteMsgInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must place the returned root in a hierarchy.
    return (ActivityChatQuoteMsgInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_quote_msg_info, null, false, component);
  }

  public static ActivityChatQuoteMsgInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatQuoteMsgInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding type, which holds only for views
    // inflated from this layout.
    return (ActivityChatQuoteMsgInfoBinding)bind(component, view, R.layout.activity_chat_quote_msg_info);
  }
}
