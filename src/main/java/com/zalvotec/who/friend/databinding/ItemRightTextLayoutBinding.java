/*
 * Wraps item_right_text_layout, whose root is a single ChatTextView exposed both as rootView and
 * as chatText. inflate builds the view and passes it to bind, which only checks for null and
 * casts, because there are no children to look up.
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

public final class ItemRightTextLayoutBinding implements ViewBinding {
  @NonNull
  public final ChatTextView rootView;

  @NonNull
  public final ChatTextView chatText;

  public ItemRightTextLayoutBinding(@NonNull ChatTextView rootView,
      @NonNull ChatTextView chatText) {
    this.rootView = rootView;
    this.chatText = chatText;
  }

  @Override
  @NonNull
  public ChatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRightTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRightTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the view is attached by hand afterwards, so a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_right_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRightTextLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up referring to the one root view; a root that is not a ChatTextView throws
    // ClassCastException.
    ChatTextView chatText = (ChatTextView) rootView;

    return new ItemRightTextLayoutBinding((ChatTextView) rootView, chatText);
  }
}
