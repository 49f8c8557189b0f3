/*
 * Wraps the feed_detail_rose_item layout with view binding, holding its LinearLayout root and six
 * child views as final fields. inflate builds the view hierarchy and hands it to bind. bind looks
 * up each required child by id and throws if any is absent, so a returned binding always has every
 * field set. Nothing is cached: each call inflates or searches again.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.who.feed.R;

public final class FeedDetailRoseItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaskImageView emptyIcon;

  @NonNull
  public final FrameLayout emptyLayout;

  @NonNull
  public final ImageView numIcon;

  @NonNull
  public final LinearLayout rankLayout;

  @NonNull
  public final MaskImageView sendRoseAv;

  @NonNull
  public final TextView sendRoseNickname;

  public FeedDetailRoseItemBinding(@NonNull LinearLayout root, @NonNull MaskImageView emptyIcon,
      @NonNull FrameLayout emptyLayout, @NonNull ImageView numIcon,
      @NonNull LinearLayout rankLayout, @NonNull MaskImageView sendRoseAv,
      @NonNull TextView sendRoseNickname) {
    this.root = root;
    this.emptyIcon = emptyIcon;
    this.emptyLayout = emptyLayout;
    this.numIcon = numIcon;
    this.rankLayout = rankLayout;
    this.sendRoseAv = sendRoseAv;
    this.sendRoseNickname = sendRoseNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FeedDetailRoseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedDetailRoseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout parameters while
    // attaching is decided separately. When attachToParent is true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.feed_detail_rose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedDetailRoseItemBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup. When a lookup fails and breaks out of the labelled block,
    // id still holds the id that was not found.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first absent view. For example, if empty_icon
      // is present but empty_layout is not, id is R.id.empty_layout and the last four lookups
      // never run.
      id = R.id.empty_icon;
      MaskImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      FrameLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.num_icon;
      ImageView numIcon = ViewBindings.findChildViewById(rootView, id);
      if (numIcon == null) {
        break missingId;
      }

      id = R.id.rank_layout;
      LinearLayout rankLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankLayout == null) {
        break missingId;
      }

      id = R.id.send_rose_av;
      MaskImageView sendRoseAv = ViewBindings.findChildViewById(rootView, id);
      if (sendRoseAv == null) {
        break missingId;
      }

      id = R.id.send_rose_nickname;
      TextView sendRoseNickname = ViewBindings.findChildViewById(rootView, id);
      if (sendRoseNickname == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other view type makes this cast throw
      // ClassCastException.
      return new FeedDetailRoseItemBinding((LinearLayout) rootView, emptyIcon, emptyLayout,
          numIcon, rankLayout, sendRoseAv, sendRoseNickname);
    }
    // Converts the numeric id to its resource name, so the exception message names the missing
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
