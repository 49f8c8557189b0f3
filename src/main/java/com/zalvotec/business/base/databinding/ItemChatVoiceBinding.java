/*
 * Binds the item_chat_voice layout, a RelativeLayout root holding a name label, a voice image and
 * a user icon. Inflating goes through bind, which finds each of the three children by id in a
 * fixed order. It stops at the first child it cannot find and throws an exception naming that id.
 * Otherwise it wraps the root and the children in an immutable holder.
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

public final class ItemChatVoiceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView chatName;

  @NonNull
  public final ImageView chatVoice;

  @NonNull
  public final ImageView userIcon;

  public ItemChatVoiceBinding(@NonNull RelativeLayout rootView, @NonNull TextView chatName,
      @NonNull ImageView chatVoice, @NonNull ImageView userIcon) {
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

  @NonNull
  public static ItemChatVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater. A true value
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatVoiceBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    // A break skips the constructor call and leaves id at the last id tried, so the error names
    // the first missing view. The lookup order is chat_name, chat_voice, then user_icon.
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

      // The root is cast without a check, so the layout's root must be a RelativeLayout.
      return new ItemChatVoiceBinding((RelativeLayout) rootView, chatName, chatVoice, userIcon);
    }
    // Reached only through a break. The id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
