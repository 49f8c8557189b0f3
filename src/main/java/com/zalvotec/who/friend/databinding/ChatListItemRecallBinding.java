/*
 * Holds the time and weak hint text views of chat_list_item_recall under a ConstraintLayout root.
 * inflate creates the tree and calls bind. bind finds time_tv and then weak_hint_text beneath the
 * root and builds the binding, or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.friend.R;

public final class ChatListItemRecallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView weakHintText;

  public ChatListItemRecallBinding(@NonNull ConstraintLayout root, @NonNull TextView timeText,
      @NonNull TextView weakHintText) {
    this.root = root;
    this.timeText = timeText;
    this.weakHintText = weakHintText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatListItemRecallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatListItemRecallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the parent's layout params are used. It is attached
    // afterwards only if requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_list_item_recall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatListItemRecallBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.time_tv;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.weak_hint_text;
      TextView weakHintText = ViewBindings.findChildViewById(rootView, id);
      if (weakHintText == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that is not a ConstraintLayout
      // therefore fails here with a ClassCastException rather than with the missing-view error.
      return new ChatListItemRecallBinding((ConstraintLayout) rootView, timeText, weakHintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
