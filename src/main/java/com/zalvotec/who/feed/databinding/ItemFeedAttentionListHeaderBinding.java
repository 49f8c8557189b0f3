/*
 * Holds typed references to the item_feed_attention_list_header layout: an RCRelativeLayout root
 * with an ImageView and a TextView below it. The inflate overloads build the tree and pass its
 * root to bind. bind requires both children, returns the holder when it finds them, and otherwise
 * throws an exception naming the missing id.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.roundview.RCRelativeLayout;
import com.zalvotec.who.feed.R;

public final class ItemFeedAttentionListHeaderBinding implements ViewBinding {
  /**
   * The inflated root itself; bind casts it to this type, so a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  public final RCRelativeLayout rootView;

  @NonNull
  public final ImageView headerBg;

  @NonNull
  public final TextView recommentTitle;

  public ItemFeedAttentionListHeaderBinding(@NonNull RCRelativeLayout rootView,
      @NonNull ImageView headerBg, @NonNull TextView recommentTitle) {
    this.rootView = rootView;
    this.headerBg = headerBg;
    this.recommentTitle = recommentTitle;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedAttentionListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedAttentionListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately by addView, and
    // that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feed_attention_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedAttentionListHeaderBinding bind(@NonNull View rootView) {
    int id;
    // header_bg is searched first and recomment_title second, so if both are missing the message
    // names header_bg.
    missingId: {
      id = R.id.header_bg;
      ImageView headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.recomment_title;
      TextView recommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommentTitle == null) {
        break missingId;
      }

      return new ItemFeedAttentionListHeaderBinding((RCRelativeLayout) rootView, headerBg,
          recommentTitle);
    }
    // Runs only after a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
