/*
 * Gives typed access to a text chat item: a RelativeLayout root with a sender name text, an
 * EmojiTextView for the message and a user icon. inflate builds the item and calls bind, which
 * finds the three children by ID. bind returns a binding over them, or throws naming the first one
 * missing.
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

public final class LayoutNativeGameChatItemTextBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView chatName;

  @NonNull
  public final EmojiTextView chatText;

  @NonNull
  public final ImageView userIcon;

  public LayoutNativeGameChatItemTextBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chatName, @NonNull EmojiTextView chatText, @NonNull ImageView userIcon) {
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
  public static LayoutNativeGameChatItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the item comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeGameChatItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This returns the item's root rather than the parent because attach is false. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_native_game_chat_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeGameChatItemTextBinding bind(@NonNull View rootView) {
    int id;
    // The order is chat_name, chat_text, user_icon. id always holds the ID last tried, so a break
    // leaves it on the missing view.
    missingId: {
      id = R.id.chat_name;
      TextView chatName = ViewBindings.findChildViewById(rootView, id);
      if (chatName == null) {
        break missingId;
      }

      id = R.id.chat_text;
      // The found view is assigned as an EmojiTextView, so a view of another type at this ID fails
      // here with ClassCastException.
      EmojiTextView chatText = ViewBindings.findChildViewById(rootView, id);
      if (chatText == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      return new LayoutNativeGameChatItemTextBinding((RelativeLayout) rootView, chatName, chatText,
          userIcon);
    }
    // Reached only after a break from the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
