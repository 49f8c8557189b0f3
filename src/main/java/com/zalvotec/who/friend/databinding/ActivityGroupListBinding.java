/*
 * Holds typed references into the activity_group_list layout: a FrameLayout root containing a
 * RecyclerView and a MaterialSearchView2. inflate builds the tree from the layout resource and
 * hands its root to bind. bind looks up each required child by id and fails with the resource name
 * of the first one it cannot find.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.materialsearchview.MaterialSearchView2;
import com.zalvotec.who.friend.R;

public final class ActivityGroupListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialSearchView2 searchView;

  public ActivityGroupListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull MaterialSearchView2 searchView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so bind gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupListBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block, each lookup records its id before searching, so a break leaves id
    // naming the missing view; the block returns only when every view is found.
    missingId: {
      id = R.id.recycle_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_view;
      MaterialSearchView2 searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      return new ActivityGroupListBinding((FrameLayout) rootView, recyclerView, searchView);
    }
    // For example, if search_view is absent, id still holds R.id.search_view, and the message ends
    // with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
