/*
 * Binds a layout whose root is a WBRefreshLayout wrapping a FixedRecyclerView, and exposes both
 * through typed fields. inflate produces the tree detached, attaches it when asked, and then calls
 * bind. bind casts the root and finds the recycler by id, throwing if it is absent. The rootView
 * and refreshLayout fields hold the same object.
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
import com.zalvotec.sdk.ptr.WBRefreshLayout;

public final class BasicBaseViewRefreshRecyclerViewBinding implements ViewBinding {
  @NonNull
  public final WBRefreshLayout rootView;

  /**
   * This is the same object as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final WBRefreshLayout refreshLayout;

  @NonNull
  public final FixedRecyclerView refreshView;

  public BasicBaseViewRefreshRecyclerViewBinding(@NonNull WBRefreshLayout rootView,
      @NonNull WBRefreshLayout refreshLayout, @NonNull FixedRecyclerView refreshView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public WBRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicBaseViewRefreshRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicBaseViewRefreshRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the attachment is done by addView below.
    View root = inflater.inflate(R.layout.basic_base_view_refresh_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicBaseViewRefreshRecyclerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // This cast runs before id is assigned, so a root of the wrong type throws
      // ClassCastException instead of reaching the missing-view path.
      WBRefreshLayout refreshLayout = (WBRefreshLayout) rootView;

      id = R.id.refresh_view;
      FixedRecyclerView refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      return new BasicBaseViewRefreshRecyclerViewBinding((WBRefreshLayout) rootView, refreshLayout,
          refreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
