/*
 * Wraps the FrameLayout root of chat_list_hide_layout, which exposes no child views. inflate
 * builds the view tree and bind casts it, so the root must be a FrameLayout or the cast throws a
 * ClassCastException.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.who.friend.R;

public final class ChatListHideLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  public ChatListHideLayoutBinding(@NonNull FrameLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatListHideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatListHideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the parent's layout params still apply. It is
    // added separately below, and that step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_list_hide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatListHideLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChatListHideLayoutBinding((FrameLayout) rootView);
  }
}
