/*
 * Inflates item_left_feed_card_layout and binds its ConstraintLayout root and four descendant
 * views (two ImageViews, a BracketEmojiTextView and a TextView) into final fields. The inflate
 * overloads pass the new view to bind. bind resolves ids in order and builds the binding or throws
 * an exception naming the first missing id. root and rootLayout end up as the same object.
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

public final class ItemLeftFeedCardLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView icVideo;

  @NonNull
  public final ImageView image;

  @NonNull
  public final BracketEmojiTextView text;

  @NonNull
  public final TextView title;

  public ItemLeftFeedCardLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView icVideo, @NonNull ImageView image,
      @NonNull BracketEmojiTextView text, @NonNull TextView title) {
    this.root = root;
    this.rootLayout = rootLayout;
    this.icVideo = icVideo;
    this.image = image;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLeftFeedCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeftFeedCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call, so the root is added at most once, by the addView
    // below, with params built from parent.
    View root = inflater.inflate(R.layout.item_left_feed_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeftFeedCardLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root cast comes first here, before any lookup. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException even when every child id is present.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Lookups run ic_video, image, text, tv_title. A null breaks to the throw with id still set,
      // so a missing text reports text and skips tv_title.
      id = R.id.ic_video;
      ImageView icVideo = ViewBindings.findChildViewById(rootView, id);
      if (icVideo == null) {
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

      return new ItemLeftFeedCardLayoutBinding((ConstraintLayout) rootView, rootLayout, icVideo,
          image, text, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
