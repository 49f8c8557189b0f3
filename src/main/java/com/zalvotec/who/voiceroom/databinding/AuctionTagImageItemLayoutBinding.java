/*
 * Binds a one-image item layout whose FrameLayout root is exposed both as rootView and as
 * tagLayout, with its child ImageView as tagImg.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class AuctionTagImageItemLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout tagLayout;

  @NonNull
  public final ImageView tagImg;

  public AuctionTagImageItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout tagLayout, @NonNull ImageView tagImg) {
    this.rootView = rootView;
    this.tagLayout = tagLayout;
    this.tagImg = tagImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuctionTagImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so there are no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuctionTagImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's own root comes back; a true attachToParent
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.auction_tag_image_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuctionTagImageItemLayoutBinding bind(@NonNull View rootView) {
    // The root doubles as tagLayout, so no id lookup is needed for it; the cast requires the root
    // to be a FrameLayout.
    FrameLayout tagLayout = (FrameLayout) rootView;

    // Leaves the block with the id of the child view that is missing.
    int id;
    missingId: {
      id = R.id.tag_img;
      ImageView tagImg = ViewBindings.findChildViewById(rootView, id);
      if (tagImg == null) {
        break missingId;
      }

      // Reached only when the image lookup succeeds; tagLayout and rootView refer to the same
      // view.
      return new AuctionTagImageItemLayoutBinding((FrameLayout) rootView, tagLayout, tagImg);
    }
    // id is R.id.tag_img here, the only view that is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
