/*
 * Holds typed references to the voice_room_input_layout views: a toggle, two image views, a send
 * text view and an edit text under a relative layout root. Inflation hands the root to bind. bind
 * resolves each child by id in sequence and raises an exception that names the first one it cannot
 * find.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;
import com.zalvotec.core.widget.ToggleButton;

public final class VoiceRoomInputLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ToggleButton danmuSwitch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivImgSend;

  /**
   * Same object as rootView; bind assigns it by casting the root instead of looking up a child.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final EditText voiceRoomInputEt;

  public VoiceRoomInputLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ToggleButton danmuSwitch, @NonNull ImageView ivClear, @NonNull ImageView ivImgSend,
      @NonNull RelativeLayout containerLayout, @NonNull TextView sendTv,
      @NonNull EditText voiceRoomInputEt) {
    this.rootView = rootView;
    this.danmuSwitch = danmuSwitch;
    this.ivClear = ivClear;
    this.ivImgSend = ivImgSend;
    this.containerLayout = containerLayout;
    this.sendTv = sendTv;
    this.voiceRoomInputEt = voiceRoomInputEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceRoomInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceRoomInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens in the next step rather than inside inflate, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.voice_room_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceRoomInputLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order is danmu_switch, iv_clear, iv_img_send, send, voice_room_input_et. The first id
    // that yields null is left in id and reported after the block.
    missingId: {
      id = R.id.danmu_switch;
      ToggleButton danmuSwitch = ViewBindings.findChildViewById(rootView, id);
      if (danmuSwitch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_img_send;
      ImageView ivImgSend = ViewBindings.findChildViewById(rootView, id);
      if (ivImgSend == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a RelativeLayout fails here even
      // though the first three children were found.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.send;
      TextView sendTv = ViewBindings.findChildViewById(rootView, id);
      if (sendTv == null) {
        break missingId;
      }

      id = R.id.voice_room_input_et;
      EditText voiceRoomInputEt = ViewBindings.findChildViewById(rootView, id);
      if (voiceRoomInputEt == null) {
        break missingId;
      }

      return new VoiceRoomInputLayoutBinding((RelativeLayout) rootView, danmuSwitch, ivClear,
          ivImgSend, containerLayout, sendTv, voiceRoomInputEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
