/*
 * Binds the tips dialog layout: a RelativeLayout root holding a title, a tip text and two action
 * TextViews. inflate builds the tree and hands it to bind, which resolves every child by id before
 * the constructor runs. A missing view therefore surfaces as an exception at bind time rather than
 * later as a null field.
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

public final class AudioRoomTipsDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView title;

  public AudioRoomTipsDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancel, @NonNull TextView sure, @NonNull TextView tipText,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.sure = sure;
    this.tipText = tipText;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioRoomTipsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioRoomTipsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout params; the addView below
    // does the attaching and needs a non-null parent when it is requested.
    View root = inflater.inflate(R.layout.audio_room_tips_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioRoomTipsDialogLayoutBinding bind(@NonNull View rootView) {
    // Remembers the first required view that is missing for the error message.
    int id;
    // cancel, sure, tip_text and title are checked in that order; if both cancel and title are
    // missing, only cancel is named in the error.
    missingId: {
      TextView cancel = ViewBindings.findChildViewById(rootView, R.id.cancel);
      if (cancel == null) {
        id = R.id.cancel;
        break missingId;
      }

      TextView sure = ViewBindings.findChildViewById(rootView, R.id.sure);
      if (sure == null) {
        id = R.id.sure;
        break missingId;
      }

      TextView tipText = ViewBindings.findChildViewById(rootView, R.id.tip_text);
      if (tipText == null) {
        id = R.id.tip_text;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      return new AudioRoomTipsDialogLayoutBinding((RelativeLayout) rootView, cancel, sure, tipText,
          title);
    }
    // getResourceName expands the int id to its package:type/entry form, so the
    // NullPointerException message names the view instead of giving a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
