/*
 * Wraps chat_list_item_judge_message_layout, a RelativeLayout whose one required child is the
 * ChatJudgeMessageContent view. inflate creates the tree and passes it to bind. bind finds
 * message_content beneath the root and either returns the binding or throws a NullPointerException
 * carrying the id's resource name.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.widget.ChatJudgeMessageContent;

public final class ChatListItemJudgeMessageLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ChatJudgeMessageContent messageContent;

  public ChatListItemJudgeMessageLayoutBinding(@NonNull RelativeLayout root,
      @NonNull ChatJudgeMessageContent messageContent) {
    this.root = root;
    this.messageContent = messageContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatListItemJudgeMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatListItemJudgeMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the parent's layout params apply. Attaching
    // happens below only when asked, and then the parent must not be null.
    View root = inflater.inflate(R.layout.chat_list_item_judge_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatListItemJudgeMessageLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.message_content;
      // The result is assigned straight to ChatJudgeMessageContent. A view of another type under
      // this id fails here with a ClassCastException, not with the missing-view error.
      ChatJudgeMessageContent messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      return new ChatListItemJudgeMessageLayoutBinding((RelativeLayout) rootView, messageContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
