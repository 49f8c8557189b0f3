/*
 * Wraps chat_list_item_history_layout and holds its single weak_hint_text view. inflate creates
 * the view tree and hands it to bind. bind looks the text view up under the root and either builds
 * the binding or throws a NullPointerException naming the missing id.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.friend.R;

public final class ChatListItemHistoryLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView weakHintText;

  public ChatListItemHistoryLayoutBinding(@NonNull LinearLayout root,
      @NonNull TextView weakHintText) {
    this.root = root;
    this.weakHintText = weakHintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatListItemHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatListItemHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout params without adding the view.
    // The view is added only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_list_item_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatListItemHistoryLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.weak_hint_text;
      TextView weakHintText = ViewBindings.findChildViewById(rootView, id);
      if (weakHintText == null) {
        break missingId;
      }

      return new ChatListItemHistoryLayoutBinding((LinearLayout) rootView, weakHintText);
    }
    // This is reached only through a break, so id holds the lookup that failed, here
    // weak_hint_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
