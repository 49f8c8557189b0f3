/*
 * Binds the item_left_voice_layout resource, with a RelativeLayout root, to typed fields. inflate
 * builds the tree and passes its root to bind. bind looks up ani_image, sound_content,
 * sound_layout, sound_length and sound_msg_state in that order. Each must be present and of its
 * field's class. The first absent id stops the lookups and is named in a NullPointerException. The
 * root is cast only after all five lookups succeed.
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

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.friend.R;

public final class ItemLeftVoiceLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This field requires the ani_image view to be an SVGAPlayerImageView or one of its subclasses.
   */
  @NonNull
  public final SVGAPlayerImageView aniImage;

  @NonNull
  public final RelativeLayout soundContent;

  @NonNull
  public final ImageView soundLayout;

  @NonNull
  public final TextView soundLength;

  @NonNull
  public final ImageView soundMsgState;

  public ItemLeftVoiceLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SVGAPlayerImageView aniImage, @NonNull RelativeLayout soundContent,
      @NonNull ImageView soundLayout, @NonNull TextView soundLength,
      @NonNull ImageView soundMsgState) {
    this.rootView = rootView;
    this.aniImage = aniImage;
    this.soundContent = soundContent;
    this.soundLayout = soundLayout;
    this.soundLength = soundLength;
    this.soundMsgState = soundMsgState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeftVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeftVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and attaching through addView keeps the returned view the
    // RelativeLayout root, which bind casts. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_left_voice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeftVoiceLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Each lookup sets id first, so on a break id names the failed view. For example, if
      // sound_content is missing, the message names sound_content and the last three ids are never
      // searched.
      id = R.id.ani_image;
      SVGAPlayerImageView aniImage = ViewBindings.findChildViewById(rootView, id);
      if (aniImage == null) {
        break missingId;
      }

      id = R.id.sound_content;
      // The RelativeLayout type comes from this assignment, as with every lookup here. A
      // sound_content view of a different class fails with ClassCastException instead of reaching
      // the missing-id message.
      RelativeLayout soundContent = ViewBindings.findChildViewById(rootView, id);
      if (soundContent == null) {
        break missingId;
      }

      id = R.id.sound_layout;
      ImageView soundLayout = ViewBindings.findChildViewById(rootView, id);
      if (soundLayout == null) {
        break missingId;
      }

      id = R.id.sound_length;
      TextView soundLength = ViewBindings.findChildViewById(rootView, id);
      if (soundLength == null) {
        break missingId;
      }

      id = R.id.sound_msg_state;
      ImageView soundMsgState = ViewBindings.findChildViewById(rootView, id);
      if (soundMsgState == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups pass. A root that is not a RelativeLayout
      // fails here even when every child exists.
      return new ItemLeftVoiceLayoutBinding((RelativeLayout) rootView, aniImage, soundContent,
          soundLayout, soundLength, soundMsgState);
    }
    // id is the value left by the last lookup, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
