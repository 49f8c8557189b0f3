/*
 * Holds the two text views of chat_list_item_pat_pat under a RelativeLayout root: an EmojiTextView
 * for the pat text and a TextView for the time. bind looks them up in order, pat_text_tv then
 * time_tv, and throws with the name of the first one not found. inflate only creates the tree and
 * defers to bind.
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

import com.zalvotec.core.widget.EmojiTextView;
import com.zalvotec.who.friend.R;

public final class ChatListItemPatPatBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final EmojiTextView patText;

  @NonNull
  public final TextView timeText;

  public ChatListItemPatPatBinding(@NonNull RelativeLayout root, @NonNull EmojiTextView patText,
      @NonNull TextView timeText) {
    this.root = root;
    this.patText = patText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatListItemPatPatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatListItemPatPatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached applies the parent's layout params without adding the view. It is added
    // only when attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_list_item_pat_pat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatListItemPatPatBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pat_text_tv;
      EmojiTextView patText = ViewBindings.findChildViewById(rootView, id);
      if (patText == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new ChatListItemPatPatBinding((RelativeLayout) rootView, patText, timeText);
    }
    // If both views are missing, the message names pat_text_tv, because its lookup runs first and
    // breaks out before time_tv is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
