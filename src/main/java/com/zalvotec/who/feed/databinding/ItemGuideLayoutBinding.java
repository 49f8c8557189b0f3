/*
 * Holds typed references to the item_guide_layout views: a FrameLayout root with two ImageViews
 * and a TextView. The inflate overloads build the tree and pass the root to bind. bind requires
 * all three children and returns the holder, or throws with the name of the first one missing.
 */
package com.zalvotec.who.feed.databinding;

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

import com.zalvotec.who.feed.R;

public final class ItemGuideLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView guideArrow;

  @NonNull
  public final ImageView guideBg;

  @NonNull
  public final TextView guideMsg;

  public ItemGuideLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView guideArrow,
      @NonNull ImageView guideBg, @NonNull TextView guideMsg) {
    this.rootView = rootView;
    this.guideArrow = guideArrow;
    this.guideBg = guideBg;
    this.guideMsg = guideMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; attaching is done by addView below,
    // so bind sees the same root in both cases.
    View root = inflater.inflate(R.layout.item_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Checks guide_arrow, guide_bg and guide_msg in that order, setting id before each search so a
    // failed lookup leaves id on the missing view.
    missingId: {
      id = R.id.guide_arrow;
      ImageView guideArrow = ViewBindings.findChildViewById(rootView, id);
      if (guideArrow == null) {
        break missingId;
      }

      id = R.id.guide_bg;
      ImageView guideBg = ViewBindings.findChildViewById(rootView, id);
      if (guideBg == null) {
        break missingId;
      }

      id = R.id.guide_msg;
      TextView guideMsg = ViewBindings.findChildViewById(rootView, id);
      if (guideMsg == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a root that is not a FrameLayout throws
      // ClassCastException here instead of NullPointerException.
      return new ItemGuideLayoutBinding((FrameLayout) rootView, guideArrow, guideBg, guideMsg);
    }
    // Runs only after a break; getResourceName turns the numeric id into a readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
