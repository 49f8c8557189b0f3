/*
 * Gives typed access to the two required children of the layout_feed_forward_holder layout, a text
 * view and a ForwardFeedLayout, under a LinearLayout root. The inflate overloads create the tree
 * and pass its root to bind. bind finds both children by id in that order, then either returns the
 * binding or throws naming the first missing id.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.widget.ForwardFeedLayout;

public final class LayoutFeedForwardHolderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ForwardFeedLayout forwardLayout;

  public LayoutFeedForwardHolderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyText, @NonNull ForwardFeedLayout forwardLayout) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.forwardLayout = forwardLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedForwardHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedForwardHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept off during inflation so the returned view stays the layout root, which
    // bind expects. The root is added to parent afterwards only when asked, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.layout_feed_forward_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedForwardHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.empty_tv;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Checked only after empty_tv is found, so when both views are missing the error names
      // empty_tv.
      id = R.id.forward_layout;
      ForwardFeedLayout forwardLayout = ViewBindings.findChildViewById(rootView, id);
      if (forwardLayout == null) {
        break missingId;
      }

      // The cast runs last, so a root that is not a LinearLayout throws ClassCastException even
      // though both children were found.
      return new LayoutFeedForwardHolderBinding((LinearLayout) rootView, emptyText,
          forwardLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
