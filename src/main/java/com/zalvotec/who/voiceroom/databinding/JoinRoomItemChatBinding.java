/*
 * Gives typed access to the join_room_item_chat layout: a text view, two image views and a
 * LinearLayout inside a RelativeLayout root. Both inflate overloads create the layout and call
 * bind. bind resolves the four children by id in a fixed order and builds the binding only when
 * all are present. Otherwise it throws a NullPointerException that names the first id not found.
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

public final class JoinRoomItemChatBinding implements ViewBinding {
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

  /**
   * Only assigns fields. Constructing it directly skips the checks that bind makes.
   */
  public JoinRoomItemChatBinding(@NonNull RelativeLayout rootView, @NonNull TextView chatText,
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
  public static JoinRoomItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout parameters are not built against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinRoomItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind works on the root alone. Attachment follows only on
    // request, and a null parent at that point throws.
    View root = inflater.inflate(R.layout.join_room_item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinRoomItemChatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before every lookup, leaving it on the first view that is missing. For example, if
    // member_icon is absent, chat_text and identity_icon were found, id is R.id.member_icon, and
    // tails_layout is never looked up.
    missingId: {
      id = R.id.chat_text;
      // The lookup returns null if no view under rootView has this id. A found view is cast to
      // TextView.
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

      // Runs only after all four lookups found their views, so every field is non-null.
      return new JoinRoomItemChatBinding((RelativeLayout) rootView, chatText, identityIcon,
          memberIcon, tailsLayout);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
