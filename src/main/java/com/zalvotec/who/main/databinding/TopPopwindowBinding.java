/*
 * Binds the top_popwindow layout, a FrameLayout root with a WBRecyclerView and a background View,
 * to final fields. inflate creates the tree and passes it to bind; bind can also be given a tree
 * inflated elsewhere. Unlike the lookups, the root is cast directly, and it is stored twice, as
 * root and as rootCopy.
 */
package com.zalvotec.who.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.ui.widget.recyclerview.WBRecyclerView;
import com.zalvotec.who.main.R;

public final class TopPopwindowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  /**
   * Set by casting the root view in bind, so it is the same object as root.
   */
  @NonNull
  public final FrameLayout rootCopy;

  @NonNull
  public final WBRecyclerView recyclerView;

  @NonNull
  public final View viewBg;

  public TopPopwindowBinding(@NonNull FrameLayout root, @NonNull FrameLayout rootCopy,
      @NonNull WBRecyclerView recyclerView, @NonNull View viewBg) {
    this.root = root;
    this.rootCopy = rootCopy;
    this.recyclerView = recyclerView;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static TopPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopPopwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_popwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopPopwindowBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its ID for the error message.
    int id;
    missingId: {
      // Unlike the ID lookups, this cast runs first, so a root that is not a FrameLayout throws
      // ClassCastException even when both children exist.
      FrameLayout rootCopy = (FrameLayout) rootView;

      // The field is named recyclerView, but it is found through the resource ID rv, so the error
      // message for a missing list names rv.
      id = R.id.rv;
      WBRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new TopPopwindowBinding((FrameLayout) rootView, rootCopy, recyclerView, viewBg);
    }
    // id holds whichever of rv or view_bg failed last; because rv is checked first, its name is
    // reported when both are absent.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
