/*
 * Binds the right-side feed card layout: a ConstraintLayout root exposed as both rootView and
 * container, plus two ImageViews, a BracketEmojiTextView and a title TextView. Either inflate
 * overload inflates the layout and hands its root to bind. bind casts the root first, then
 * resolves ic_video, image, text and tv_title in that order, throwing a NullPointerException that
 * names the first id not found.
 */
package com.zalvotec.who.friend.databinding;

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

import com.zalvotec.core.widget.emoji.bracket.widget.BracketEmojiTextView;
import com.zalvotec.who.friend.R;

public final class ItemRightFeedCardLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final BracketEmojiTextView text;

  @NonNull
  public final TextView title;

  public ItemRightFeedCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView videoIcon, @NonNull ImageView image,
      @NonNull BracketEmojiTextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.videoIcon = videoIcon;
    this.image = image;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRightFeedCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRightFeedCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is a separate step below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_right_feed_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRightFeedCardLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The root serves as container because findChildViewById searches descendants only. Since
      // this cast precedes all lookups, a root of another type fails with ClassCastException
      // before any missing child is reported.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ic_video;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      BracketEmojiTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemRightFeedCardLayoutBinding((ConstraintLayout) rootView, container, videoIcon,
          image, text, title);
    }
    // The id left from the last assignment names the missing view: tv_title, for example, when the
    // other three children exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
