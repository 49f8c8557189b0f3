/*
 * Holds typed references to the views of the img_room_item_chat layout: a RelativeLayout root with
 * a chat text, three image views and a tails LinearLayout. Either inflate overload creates the
 * view tree and passes it to bind. bind can also be called on a view that is already inflated, and
 * it looks up each child by id. If any id is missing, bind throws rather than return a partial
 * binding.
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

public final class ImgRoomItemChatBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView chatText;

  @NonNull
  public final ImageView identityIcon;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView memberIcon;

  @NonNull
  public final LinearLayout tailsLayout;

  public ImgRoomItemChatBinding(@NonNull RelativeLayout rootView, @NonNull TextView chatText,
      @NonNull ImageView identityIcon, @NonNull ImageView img, @NonNull ImageView memberIcon,
      @NonNull LinearLayout tailsLayout) {
    this.rootView = rootView;
    this.chatText = chatText;
    this.identityIcon = identityIcon;
    this.img = img;
    this.memberIcon = memberIcon;
    this.tailsLayout = tailsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImgRoomItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes have no parent to resolve against and
    // the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgRoomItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root rather than the
    // parent. The parent only supplies layout params, and the next line attaches the view when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.img_room_item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgRoomItemChatBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes its id to id, so a break out of this labeled block leaves id naming
    // the first view not found. For example, if chat_text is found but identity_icon is not, the
    // exception names identity_icon.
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

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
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

      // The cast requires the passed view to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ImgRoomItemChatBinding((RelativeLayout) rootView, chatText, identityIcon, img,
          memberIcon, tailsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
