/*
 * Inflates the voice chat item layout and binds three of its child views by id into a typed holder
 * whose root must be a RelativeLayout. Both inflate overloads end in bind, which looks up each
 * required id in a fixed order and throws a NullPointerException naming the first one it cannot
 * find. A constructed instance therefore holds every view it declares.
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

public final class LayoutNativeGameChatItemVoiceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView chatName;

  @NonNull
  public final ImageView chatVoice;

  @NonNull
  public final ImageView userIcon;

  public LayoutNativeGameChatItemVoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chatName, @NonNull ImageView chatVoice, @NonNull ImageView userIcon) {
    this.rootView = rootView;
    this.chatName = chatName;
    this.chatVoice = chatVoice;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static LayoutNativeGameChatItemVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. The
   * inflater is always passed false so that it only derives layout params from parent, and the add
   * happens here, once.
   */
  @NonNull
  public static LayoutNativeGameChatItemVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_native_game_chat_item_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeGameChatItemVoiceBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it still holds the id that failed; for
    // example, a missing chat_voice leaves id at R.id.chat_voice.
    missingId: {
      id = R.id.chat_name;
      TextView chatName = ViewBindings.findChildViewById(rootView, id);
      if (chatName == null) {
        break missingId;
      }

      id = R.id.chat_voice;
      ImageView chatVoice = ViewBindings.findChildViewById(rootView, id);
      if (chatVoice == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout, even when
      // all three children were found.
      return new LayoutNativeGameChatItemVoiceBinding((RelativeLayout) rootView, chatName,
          chatVoice, userIcon);
    }
    // getResourceName gives the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/user_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
