/*
 * Wraps the item_right_voice_layout layout in a holder with typed references to its animation
 * image, sound container, sound image and length text. inflate builds the tree and passes the root
 * to bind, which looks the four children up in a fixed order and stops at the first one absent.
 * The error message names that child's resource, and the holder is constructed only once all four
 * were found.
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

public final class ItemRightVoiceLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SVGAPlayerImageView aniImage;

  @NonNull
  public final RelativeLayout soundContent;

  @NonNull
  public final ImageView soundLayout;

  @NonNull
  public final TextView soundLength;

  public ItemRightVoiceLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull SVGAPlayerImageView aniImage, @NonNull RelativeLayout soundContent,
      @NonNull ImageView soundLayout, @NonNull TextView soundLength) {
    this.rootView = rootView;
    this.aniImage = aniImage;
    this.soundContent = soundContent;
    this.soundLayout = soundLayout;
    this.soundLength = soundLength;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRightVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRightVoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are created from it; attachToRoot stays false and
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.item_right_voice_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRightVoiceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ani_image, sound_content, sound_layout, sound_length, and id is
    // reassigned before each. So if sound_layout is missing, the exception names sound_layout even
    // when sound_length is missing too.
    missingId: {
      id = R.id.ani_image;
      SVGAPlayerImageView aniImage = ViewBindings.findChildViewById(rootView, id);
      if (aniImage == null) {
        break missingId;
      }

      id = R.id.sound_content;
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

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemRightVoiceLayoutBinding((RelativeLayout) rootView, aniImage, soundContent,
          soundLayout, soundLength);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
