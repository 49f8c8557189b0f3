/*
 * Binds the feed_flower_header layout, exposing its LinearLayout root and one headerContainer
 * child. inflate creates the views and passes the root to bind, which requires headerContainer to
 * exist under it.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.feed.R;

public final class FeedFlowerHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout headerContainer;

  public FeedFlowerHeaderBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout headerContainer) {
    this.root = root;
    this.headerContainer = headerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FeedFlowerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedFlowerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.feed_flower_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedFlowerHeaderBinding bind(@NonNull View rootView) {
    int id = R.id.header_container;
    LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
    if (headerContainer == null) {
      // Names the absent child by its resource name in the NullPointerException message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new FeedFlowerHeaderBinding((LinearLayout) rootView, headerContainer);
  }
}
