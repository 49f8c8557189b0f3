/*
 * Gives typed access to a small menu row layout with a text view and a divider-like view. inflate
 * delegates to bind, which requires both children before building the binding. A missing child
 * stops bind with an exception naming its id.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class AudioPartyRoomMenuItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView itemNameTv;

  /**
   * Typed as plain View, so the layout may use any view class for R.id.line without breaking the
   * assignment in bind.
   */
  @NonNull
  public final View line;

  public AudioPartyRoomMenuItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemNameTv, @NonNull View line) {
    this.rootView = rootView;
    this.itemNameTv = itemNameTv;
    this.line = line;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioPartyRoomMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioPartyRoomMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout params. addView below
    // does any attaching, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.audio_party_room_menu_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioPartyRoomMenuItemLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds that view's id.
    int id;
    missingId: {
      // Stored before the lookup so that a break leaves id naming the missing view. item_name_tv
      // is checked before line.
      id = R.id.item_name_tv;
      TextView itemNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemNameTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, and must be a RelativeLayout.
      return new AudioPartyRoomMenuItemLayoutBinding((RelativeLayout) rootView, itemNameTv, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if line is absent but item_name_tv is present, the message ends with :id/line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
