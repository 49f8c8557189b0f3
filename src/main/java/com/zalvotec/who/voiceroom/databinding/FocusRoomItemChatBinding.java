/*
 * View-binding holder for focus_room_item_chat that gives typed access to the root RelativeLayout
 * and four children. inflate builds the tree detached, attaches it by hand when asked, then calls
 * bind, which looks up each child by id in a fixed order. The first lookup that returns null ends
 * the search with a NullPointerException naming that id, so no partially filled binding is
 * returned.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class FocusRoomItemChatBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView chatText;

  @NonNull
  public final ImageView identityIcon;

  @NonNull
  public final ImageView memberIcon;

  @NonNull
  public final LinearLayout tailsLayout;

  public FocusRoomItemChatBinding(@NonNull RelativeLayout rootView, @NonNull TextView chatText,
      @NonNull ImageView identityIcon, @NonNull ImageView memberIcon,
      @NonNull LinearLayout tailsLayout) {
    this.rootView = rootView;
    this.chatText = chatText;
    this.identityIcon = identityIcon;
    this.memberIcon = memberIcon;
    this.tailsLayout = tailsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FocusRoomItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FocusRoomItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root instead of the parent; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.focus_room_item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FocusRoomItemChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step records the id before looking it up, so a break leaves id at the missing view; for
    // instance, with member_icon absent the message names member_icon and tails_layout is never
    // searched.
    missingId: {
      id = R.id.chat_text;
      TextView chatText = ViewBindings.findChildViewById(rootView, id);
      if (chatText == null) {
        break missingId;
      }

      id = R.id.identity_icon;
      ImageView identityIcon = ViewBindings.findChildViewById(rootView, id);
      if (identityIcon == null) {
        break missingId;
      }

      id = R.id.member_icon;
      ImageView memberIcon = ViewBindings.findChildViewById(rootView, id);
      if (memberIcon == null) {
        break missingId;
      }

      id = R.id.tails_layout;
      LinearLayout tailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tailsLayout == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root that is not a RelativeLayout raises a
      // ClassCastException.
      return new FocusRoomItemChatBinding((RelativeLayout) rootView, chatText, identityIcon,
          memberIcon, tailsLayout);
    }
    // The numeric id is turned back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
