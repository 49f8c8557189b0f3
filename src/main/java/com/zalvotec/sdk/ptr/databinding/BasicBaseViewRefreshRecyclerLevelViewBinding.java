/*
 * Binds the refresh layout variant whose root is itself the refresh container, holding a
 * TwoLevelHeader and a FixedRecyclerView beneath it. inflate builds the tree detached, attaches it
 * only when asked, and calls bind. bind resolves the header first and then the recycler, throwing
 * for the first one absent. The rootView and refreshLayout fields end up referring to the same
 * object.
 */
package com.zalvotec.sdk.ptr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.ptr.FixedRecyclerView;
import com.zalvotec.sdk.ptr.R;
import com.zalvotec.sdk.ptr.TwoLevelHeader;
import com.zalvotec.sdk.ptr.WBHomeRefreshLayout;

public final class BasicBaseViewRefreshRecyclerLevelViewBinding implements ViewBinding {
  @NonNull
  public final WBHomeRefreshLayout rootView;

  @NonNull
  public final TwoLevelHeader header;

  /**
   * This is the same instance as rootView. bind takes it from the root itself rather than from an
   * id lookup.
   */
  @NonNull
  public final WBHomeRefreshLayout refreshLayout;

  @NonNull
  public final FixedRecyclerView refreshView;

  public BasicBaseViewRefreshRecyclerLevelViewBinding(@NonNull WBHomeRefreshLayout rootView,
      @NonNull TwoLevelHeader header, @NonNull WBHomeRefreshLayout refreshLayout,
      @NonNull FixedRecyclerView refreshView) {
    this.rootView = rootView;
    this.header = header;
    this.refreshLayout = refreshLayout;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public WBHomeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicBaseViewRefreshRecyclerLevelViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicBaseViewRefreshRecyclerLevelViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.basic_base_view_refresh_recycler_level_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicBaseViewRefreshRecyclerLevelViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.header;
      TwoLevelHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The root doubles as the refresh layout, so there is no child lookup and id is not changed
      // here. A root of another type throws ClassCastException.
      WBHomeRefreshLayout refreshLayout = (WBHomeRefreshLayout) rootView;

      id = R.id.refresh_view;
      // If this lookup fails, id still holds refresh_view, so the message names the recycler
      // rather than the header.
      FixedRecyclerView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      return new BasicBaseViewRefreshRecyclerLevelViewBinding((WBHomeRefreshLayout) rootView,
          header, refreshLayout, refreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
