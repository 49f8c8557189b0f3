/*
 * Wraps gm_room_item_chat's chat text, two icons and tails container behind typed fields. inflate
 * produces the view tree and defers to bind. bind looks up the four children in a fixed order and
 * throws on the first one that is absent, so a returned binding never holds a null view.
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

/**
 * A view binding for gm_room_item_chat.xml.
 */
public final class GmRoomItemChatBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView chatTextTv;

  @NonNull
  public final ImageView identityIconIv;

  @NonNull
  public final ImageView memberIconIv;

  @NonNull
  public final LinearLayout tailsLayout;

  public GmRoomItemChatBinding(@NonNull RelativeLayout rootView, @NonNull TextView chatTextTv,
      @NonNull ImageView identityIconIv, @NonNull ImageView memberIconIv,
      @NonNull LinearLayout tailsLayout) {
    this.rootView = rootView;
    this.chatTextTv = chatTextTv;
    this.identityIconIv = identityIconIv;
    this.memberIconIv = memberIconIv;
    this.tailsLayout = tailsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GmRoomItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GmRoomItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; the separate addView below does the attaching,
    // so attachToParent with a null parent ends in NullPointerException.
    View root = inflater.inflate(R.layout.gm_room_item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GmRoomItemChatBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view just tried. For example, if
    // member_icon is missing after chat_text and identity_icon were found, the message names
    // member_icon. chatTextTv is looked up by chat_text.
    missingId: {
      id = R.id.chat_text;
      TextView chatTextTv = ViewBindings.findChildViewById(rootView, id);
      if (chatTextTv == null) {
        break missingId;
      }

      id = R.id.identity_icon;
      ImageView identityIconIv = ViewBindings.findChildViewById(rootView, id);
      if (identityIconIv == null) {
        break missingId;
      }

      id = R.id.member_icon;
      ImageView memberIconIv = ViewBindings.findChildViewById(rootView, id);
      if (memberIconIv == null) {
        break missingId;
      }

      id = R.id.tails_layout;
      LinearLayout tailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tailsLayout == null) {
        break missingId;
      }

      // The root itself is not looked up; it is cast to RelativeLayout, which throws
      // ClassCastException for any other type, and stored as rootView.
      return new GmRoomItemChatBinding((RelativeLayout) rootView, chatTextTv, identityIconIv,
          memberIconIv, tailsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
