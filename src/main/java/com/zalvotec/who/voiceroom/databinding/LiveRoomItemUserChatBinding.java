/*
 * Holds typed references to the four child views of a user chat row under its RelativeLayout root:
 * the chat text, two icons and a linear layout. Inflating builds the row from its layout and
 * passes it to bind. bind looks the children up one at a time in a fixed order and returns a
 * binding only when every one is present; otherwise it throws, naming the first absent id.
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

public final class LiveRoomItemUserChatBinding implements ViewBinding {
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

  public LiveRoomItemUserChatBinding(@NonNull RelativeLayout rootView, @NonNull TextView chatText,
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
  public static LiveRoomItemUserChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomItemUserChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; when attachToParent is true the row is added to
    // parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.live_room_item_user_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomItemUserChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The id variable is reassigned before each lookup. If, say, chat_text and identity_icon are
    // found but member_icon is not, the break leaves id at member_icon, the exception below names
    // that one, and tails_layout is never checked.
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

      return new LiveRoomItemUserChatBinding((RelativeLayout) rootView, chatText, identityIcon,
          memberIcon, tailsLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
