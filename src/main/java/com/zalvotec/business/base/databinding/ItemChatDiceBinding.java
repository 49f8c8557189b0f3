/*
 * Exposes the views of R.layout.item_chat_dice, whose top view must be a RelativeLayout. The
 * inflate overloads load the layout and pass it to bind. bind finds two image views and one text
 * view by id in a fixed order and stores them in final fields, or throws naming the first one
 * absent.
 */
package com.zalvotec.business.base.databinding;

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

import com.zalvotec.business.base.R;

public final class ItemChatDiceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView chatDice;

  @NonNull
  public final TextView chatName;

  @NonNull
  public final ImageView userIcon;

  public ItemChatDiceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView chatDice,
      @NonNull TextView chatName, @NonNull ImageView userIcon) {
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
  public static ItemChatDiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach getRoot() and supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatDiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent with false takes the parent's layout params while still returning the inflated
    // root. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_chat_dice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatDiceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.chat_dice;
      // The generic lookup is cast to ImageView, so another class under id chat_dice throws
      // ClassCastException rather than reaching the missing-id message.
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

      return new ItemChatDiceBinding((RelativeLayout) rootView, chatDice, chatName, userIcon);
    }
    // If chat_dice and chat_name are found but user_icon is not, id holds user_icon and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
