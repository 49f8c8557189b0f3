/*
 * Binds one text message row of a group chat: a RelativeLayout root holding a name TextView, an
 * EmojiTextView for the message and an ImageView for the user icon. inflate creates the row and
 * bind resolves the three children in the order name, text, icon. bind throws on the first one
 * that is absent.
 */
package com.zalvotec.who.game.databinding;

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
import com.zalvotec.who.game.R;

public final class ItemGroupChatTextBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView chatName;

  /**
   * Typed as EmojiTextView, so the view under chat_text in the layout must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final EmojiTextView chatText;

  @NonNull
  public final ImageView userIcon;

  public ItemGroupChatTextBinding(@NonNull RelativeLayout rootView, @NonNull TextView chatName,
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
  public static ItemGroupChatTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupChatTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the row gets layout params from parent but stays
    // detached, leaving attachment to the caller.
    View root = inflater.inflate(R.layout.item_group_chat_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupChatTextBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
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

      // The root cast requires a RelativeLayout root, which getRoot then returns without further
      // checks.
      return new ItemGroupChatTextBinding((RelativeLayout) rootView, chatName, chatText, userIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
