/*
 * Binds activity_feed_detail through ViewBinding: a RelativeLayout root with an included toolbar,
 * a detail frame, a bottom frame, a refreshable comment list and an empty-state view. inflate
 * inflates without attaching, adds the view to parent only on request, and always finishes through
 * bind. bind checks the five required children in a fixed order. It wraps the toolbar include in
 * ToolbarTransparentBinding, reuses the root as rootContainer, and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.base.databinding.ToolbarTransparentBinding;
import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.feed.R;
import com.zalvotec.widget.EmptyView;

public final class ActivityFeedDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ToolbarTransparentBinding actionBarContainer;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final FrameLayout detail;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final WBRefreshRecyclerView feedCommentRecyclerView;

  @NonNull
  public final RelativeLayout rootContainer;

  public ActivityFeedDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarTransparentBinding actionBarContainer, @NonNull FrameLayout bottomLayout,
      @NonNull FrameLayout detail, @NonNull EmptyView emptyView,
      @NonNull WBRefreshRecyclerView feedCommentRecyclerView,
      @NonNull RelativeLayout rootContainer) {
    this.rootView = rootView;
    this.actionBarContainer = actionBarContainer;
    this.bottomLayout = bottomLayout;
    this.detail = detail;
    this.emptyView = emptyView;
    this.feedCommentRecyclerView = feedCommentRecyclerView;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is done separately below. A null
    // parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.activity_feed_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the block with id set to the id that was searched for, and the
    // code after the block reports it.
    missingId: {
      id = R.id.action_bar_container;
      View actionBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionBarContainer == null) {
        break missingId;
      }
      // The toolbar include is wrapped in its own binding rather than kept as a bare View.
      ToolbarTransparentBinding binding_actionBarContainer = ToolbarTransparentBinding.bind(actionBarContainer);

      id = R.id.bottom_layout;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.detail;
      FrameLayout detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The layout id is feed_comment_rv, while the field is named feedCommentRecyclerView. Keep
      // the id in step with the layout when renaming.
      id = R.id.feed_comment_rv;
      WBRefreshRecyclerView feedCommentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedCommentRecyclerView == null) {
        break missingId;
      }

      // rootContainer is not looked up. It is the root itself, so rootView and rootContainer
      // always point to the same RelativeLayout.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      return new ActivityFeedDetailBinding((RelativeLayout) rootView, binding_actionBarContainer,
          bottomLayout, detail, emptyView, feedCommentRecyclerView, rootContainer);
    }
    // Example: if bottom_layout is missing, the check for detail never runs, and the exception
    // names R.id.bottom_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
