/*
 * Binds the item_left_text_layout resource, whose root is itself the single ChatTextView. No child
 * lookups run, so rootView and messageText are the same object. Binding fails only on a null or
 * wrongly typed root.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.widget.ChatTextView;

public final class ItemLeftTextLayoutBinding implements ViewBinding {
  @NonNull
  public final ChatTextView rootView;

  @NonNull
  public final ChatTextView messageText;

  public ItemLeftTextLayoutBinding(@NonNull ChatTextView rootView,
      @NonNull ChatTextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ChatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeftTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeftTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached, then calling addView, keeps the returned view the ChatTextView root
    // rather than parent. This requires a non-null parent when attaching.
    View root = inflater.inflate(R.layout.item_left_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeftTextLayoutBinding bind(@NonNull View rootView) {
    // A null root throws here with the message "rootView" and never reaches the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ChatTextView throws ClassCastException at this cast.
    ChatTextView messageText = (ChatTextView) rootView;

    return new ItemLeftTextLayoutBinding((ChatTextView) rootView, messageText);
  }
}
