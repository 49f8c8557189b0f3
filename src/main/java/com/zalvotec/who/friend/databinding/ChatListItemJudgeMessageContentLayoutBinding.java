/*
 * Holds the views of chat_list_item_judge_message_content_layout: a title, a description, detail
 * text, a time and an image under a LinearLayout root. inflate builds the tree, and bind looks up
 * each child in a fixed order. bind stops at the first child it cannot find and throws with that
 * child's resource name. The binding is built only when all five children are found.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.friend.R;

public final class ChatListItemJudgeMessageContentLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * This is the same object as root, because bind casts rootView for both.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView messageDesc;

  @NonNull
  public final TextView messageDetail;

  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView messageTitle;

  public ChatListItemJudgeMessageContentLayoutBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout contentLayout, @NonNull TextView messageDesc,
      @NonNull TextView messageDetail, @NonNull ImageView messageImage,
      @NonNull TextView messageTime, @NonNull TextView messageTitle) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.messageDesc = messageDesc;
    this.messageDetail = messageDetail;
    this.messageImage = messageImage;
    this.messageTime = messageTime;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatListItemJudgeMessageContentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatListItemJudgeMessageContentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the parent's layout params apply. It is attached below only
    // on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_list_item_judge_message_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatListItemJudgeMessageContentLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // This view is taken from the root itself rather than looked up, so it can never be the
      // missing view. The cast throws a ClassCastException if the root is not a LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.message_desc;
      TextView messageDesc = ViewBindings.findChildViewById(rootView, id);
      if (messageDesc == null) {
        break missingId;
      }

      // The id here is message_detial, and that name, not messageDetail, is what a failure message
      // shows.
      id = R.id.message_detial;
      TextView messageDetail = ViewBindings.findChildViewById(rootView, id);
      if (messageDetail == null) {
        break missingId;
      }

      id = R.id.message_image;
      ImageView messageImage = ViewBindings.findChildViewById(rootView, id);
      if (messageImage == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      return new ChatListItemJudgeMessageContentLayoutBinding((LinearLayout) rootView, contentLayout,
          messageDesc, messageDetail, messageImage, messageTime, messageTitle);
    }
    // id holds whichever lookup broke out first. For example, if both message_desc and
    // message_time are missing, the message names message_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
