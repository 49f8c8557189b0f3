/*
 * Gives typed access to a chat item showing a dice: a RelativeLayout root with a dice image, a
 * sender name text and a user icon. inflate builds the item and calls bind, which finds the three
 * children by ID in order. bind returns a binding over them, or throws with the missing ID's name
 * if a lookup yields null.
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

import com.zalvotec.who.nativegame.R;

public final class LayoutNativeGameChatItemDiceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView chatDice;

  @NonNull
  public final TextView chatName;

  @NonNull
  public final ImageView userIcon;

  public LayoutNativeGameChatItemDiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chatDice, @NonNull TextView chatName, @NonNull ImageView userIcon) {
    this.rootView = rootView;
    this.chatDice = chatDice;
    this.chatName = chatName;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeGameChatItemDiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the item is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeGameChatItemDiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the item root is returned. Attaching then happens through
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_native_game_chat_item_dice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeGameChatItemDiceBinding bind(@NonNull View rootView) {
    int id;
    // The IDs are checked in the order chat_dice, chat_name, user_icon. id tracks the current
    // lookup, so a break reports the first missing view.
    missingId: {
      id = R.id.chat_dice;
      ImageView chatDice = ViewBindings.findChildViewById(rootView, id);
      if (chatDice == null) {
        break missingId;
      }

      id = R.id.chat_name;
      TextView chatName = ViewBindings.findChildViewById(rootView, id);
      if (chatName == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      return new LayoutNativeGameChatItemDiceBinding((RelativeLayout) rootView, chatDice, chatName,
          userIcon);
    }
    // Reached only by breaking out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
