/*
 * Binds item_chat_text, a RelativeLayout holding the TextView chat_name, the EmojiTextView
 * chat_text and the ImageView user_icon. inflate builds the tree and bind resolves the three
 * children, returning the binding or throwing NullPointerException naming the first id it missed.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.EmojiTextView;
import com.zalvotec.who.nativegame.R;

public final class ItemChatTextBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView chatName;

  /**
   * Declared as EmojiTextView, so the layout must use that class at chat_text; a plain TextView
   * there would fail the cast in bind.
   */
  @NonNull
  public final EmojiTextView chatText;

  @NonNull
  public final ImageView userIcon;

  public ItemChatTextBinding(@NonNull RelativeLayout rootView, @NonNull TextView chatName,
      @NonNull EmojiTextView chatText, @NonNull ImageView userIcon) {
    this.rootView = rootView;
    this.chatName = chatName;
    this.chatText = chatText;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Whichever inflate overload is used, the root of item_chat_text must be a RelativeLayout for
    // the cast in bind to succeed.
    View root = inflater.inflate(R.layout.item_chat_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chat_name;
      TextView chatName = ViewBindings.findChildViewById(rootView, id);
      if (chatName == null) {
        break missingId;
      }

      id = R.id.chat_text;
      EmojiTextView chatText = ViewBindings.findChildViewById(rootView, id);
      if (chatText == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      return new ItemChatTextBinding((RelativeLayout) rootView, chatName, chatText, userIcon);
    }
    // If chat_name and chat_text exist but user_icon does not, id is R.id.user_icon at this point
    // and the exception message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
