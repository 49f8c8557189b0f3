/*
 * Holds the views of default_target_cover_layout: a FrameLayout root and the seeTargetImageTv text
 * view. The inflate overloads inflate the layout and pass its root to bind. bind looks the text
 * view up by id and builds the holder, and it fails at once if the view is absent.
 */
package com.zalvotec.sdk.photopreview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.photopreview.R;

public final class DefaultTargetCoverLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView seeTargetImageTv;

  public DefaultTargetCoverLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView seeTargetImageTv) {
    this.rootView = rootView;
    this.seeTargetImageTv = seeTargetImageTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultTargetCoverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller gets a detached root and must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultTargetCoverLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards, so bind always receives the
    // layout's own root rather than the parent. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.default_target_cover_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultTargetCoverLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Any failed lookup breaks out of this block, so the code after it runs only when a required
    // view is missing.
    missingId: {
      id = R.id.seeTargetImageTv;
      TextView seeTargetImageTv = ViewBindings.findChildViewById(rootView, id);
      if (seeTargetImageTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout; any other root type throws
      // ClassCastException.
      return new DefaultTargetCoverLayoutBinding((FrameLayout) rootView, seeTargetImageTv);
    }
    // id still holds the id that was being searched, so the message names that resource in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
