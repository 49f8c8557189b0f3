/*
 * Gives typed access to an item from emoji_item_layout: a ConstraintLayout root with an icon
 * ImageView and two TextViews. inflate inflates the layout unattached, optionally adds the root to
 * a parent, and hands it to bind. bind finds the three children by id and throws, naming the first
 * one that is missing.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class EmojiItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView emojiIcon;

  @NonNull
  public final TextView emojiName;

  @NonNull
  public final TextView remainTimeTv;

  public EmojiItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView emojiIcon,
      @NonNull TextView emojiName, @NonNull TextView remainTimeTv) {
    this.rootView = rootView;
    this.emojiIcon = emojiIcon;
    this.emojiName = emojiName;
    this.remainTimeTv = remainTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item is not attached anywhere yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmojiItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root rather than the parent, so bind
    // searches the right tree.
    View root = inflater.inflate(R.layout.emoji_item_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiItemLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource id.
    int id;
    missingId: {
      // Order decides the error: emoji_icon is checked first, so a layout missing both the icon
      // and remain_time_tv reports emoji_icon.
      id = R.id.emoji_icon;
      ImageView emojiIcon = ViewBindings.findChildViewById(rootView, id);
      if (emojiIcon == null) {
        break missingId;
      }

      id = R.id.emoji_name;
      TextView emojiName = ViewBindings.findChildViewById(rootView, id);
      if (emojiName == null) {
        break missingId;
      }

      id = R.id.remain_time_tv;
      TextView remainTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (remainTimeTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast.
      return new EmojiItemLayoutBinding((ConstraintLayout) rootView, emojiIcon, emojiName,
          remainTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
