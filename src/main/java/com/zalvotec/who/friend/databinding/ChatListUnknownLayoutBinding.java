/*
 * Wraps the chat_list_unknown_layout view tree, which needs the same two child ids as
 * ChatListItemWeakHintBinding: time_tv and weak_hint_text. bind resolves them in that order, and
 * inflate calls bind after inflating, so both routes yield the same kind of object. A caller keeps
 * the returned instance and uses getRoot as the item's view.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.friend.R;

public final class ChatListUnknownLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView weakHintText;

  public ChatListUnknownLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView timeTv, @NonNull TextView weakHintText) {
    this.rootView = rootView;
    this.timeTv = timeTv;
    this.weakHintText = weakHintText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatListUnknownLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatListUnknownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is the only thing that sets this class apart from ChatListItemWeakHintBinding;
    // the parent supplies only layout params here, and attaching waits until after inflation.
    View root = inflater.inflate(R.layout.chat_list_unknown_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatListUnknownLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.weak_hint_text;
      TextView weakHintText = ViewBindings.findChildViewById(rootView, id);
      if (weakHintText == null) {
        break missingId;
      }

      return new ChatListUnknownLayoutBinding((RelativeLayout) rootView, timeTv, weakHintText);
    }
    // This line is reached only by a break, with id holding the first missing view; for example it
    // holds weak_hint_text when time_tv was found. That view's resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
