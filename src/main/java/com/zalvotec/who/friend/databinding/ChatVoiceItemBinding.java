/*
 * Binds the chat_voice_item layout, whose RelativeLayout root must contain two ImageViews and a
 * TextView with the ids voice_close_btn, voice_telephone and voice_time. inflate creates the tree
 * and passes it to bind, which looks the children up one by one. It builds the binding only when
 * all three exist and otherwise throws before any object is made. Callers then reach the views
 * through the public final fields.
 */
package com.zalvotec.who.friend.databinding;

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

import com.zalvotec.who.friend.R;

public final class ChatVoiceItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView voiceCloseBtn;

  @NonNull
  public final ImageView voiceTelephone;

  @NonNull
  public final TextView voiceTime;

  public ChatVoiceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView voiceCloseBtn, @NonNull ImageView voiceTelephone,
      @NonNull TextView voiceTime) {
    this.rootView = rootView;
    this.voiceCloseBtn = voiceCloseBtn;
    this.voiceTelephone = voiceTelephone;
    this.voiceTime = voiceTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatVoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatVoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_voice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatVoiceItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each lookup uses ViewBindings.findChildViewById, which searches the root's descendants but
    // not the root itself. The checks run in field order, so if both voice_telephone and
    // voice_time are absent, the exception names voice_telephone.
    missingId: {
      id = R.id.voice_close_btn;
      ImageView voiceCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (voiceCloseBtn == null) {
        break missingId;
      }

      id = R.id.voice_telephone;
      ImageView voiceTelephone = ViewBindings.findChildViewById(rootView, id);
      if (voiceTelephone == null) {
        break missingId;
      }

      id = R.id.voice_time;
      TextView voiceTime = ViewBindings.findChildViewById(rootView, id);
      if (voiceTime == null) {
        break missingId;
      }

      return new ChatVoiceItemBinding((RelativeLayout) rootView, voiceCloseBtn, voiceTelephone,
          voiceTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
