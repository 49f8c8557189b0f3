/*
 * Wraps the item_auction_gift_layout views: a FrameLayout root with two text views and two image
 * views. inflate builds the tree and hands it to bind, which resolves every child by id and throws
 * with the name of the first id it cannot find. The root is exposed twice, as rootView and as
 * rootFrame.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class ItemAuctionGiftLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView giftImg;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  /**
   * Always the same object as rootView, since bind fills both from the one root view.
   */
  @NonNull
  public final FrameLayout rootFrame;

  public ItemAuctionGiftLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView count,
      @NonNull ImageView giftImg, @NonNull ImageView img, @NonNull TextView name,
      @NonNull FrameLayout rootFrame) {
    this.rootView = rootView;
    this.count = count;
    this.giftImg = giftImg;
    this.img = img;
    this.name = name;
    this.rootFrame = rootFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuctionGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuctionGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is added by hand below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_auction_gift_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuctionGiftLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so breaking out leaves it on the failed view. For example, if
    // count and gift_img are found but img is not, the message names img.
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.gift_img;
      ImageView giftImg = ViewBindings.findChildViewById(rootView, id);
      if (giftImg == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // rootFrame needs no lookup because it is the root itself. Both this cast and the one below
      // throw ClassCastException if the view is not a FrameLayout.
      FrameLayout rootFrame = (FrameLayout) rootView;

      return new ItemAuctionGiftLayoutBinding((FrameLayout) rootView, count, giftImg, img, name,
          rootFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
