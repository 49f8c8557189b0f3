/*
 * Holds direct references to the views of an auction_tag_item_layout inflation: a LinearLayout
 * root, two ImageViews, an inner LinearLayout and a TextView. Both inflate overloads inflate the
 * layout and pass the root to bind. bind looks up each child by id and calls the constructor only
 * once all are found. A lookup that finds nothing ends bind with a NullPointerException naming
 * that id.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class AuctionTagItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final ImageView editIv;

  @NonNull
  public final LinearLayout editLl;

  @NonNull
  public final TextView tagTv;

  public AuctionTagItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearIv,
      @NonNull ImageView editIv, @NonNull LinearLayout editLl, @NonNull TextView tagTv) {
    this.rootView = rootView;
    this.clearIv = clearIv;
    this.editIv = editIv;
    this.editLl = editLl;
    this.tagTv = tagTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuctionTagItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuctionTagItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from the parent while the
    // returned view stays the layout root rather than the parent. Attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.auction_tag_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuctionTagItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss. If edit_ll is absent, clear_iv and
    // edit_iv succeed, id holds R.id.edit_ll, and the throw below names it.
    missingId: {
      id = R.id.clear_iv;
      ImageView clearIv = ViewBindings.findChildViewById(rootView, id);
      if (clearIv == null) {
        break missingId;
      }

      id = R.id.edit_iv;
      ImageView editIv = ViewBindings.findChildViewById(rootView, id);
      if (editIv == null) {
        break missingId;
      }

      id = R.id.edit_ll;
      LinearLayout editLl = ViewBindings.findChildViewById(rootView, id);
      if (editLl == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new AuctionTagItemLayoutBinding((LinearLayout) rootView, clearIv, editIv, editLl,
          tagTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
