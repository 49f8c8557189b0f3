/*
 * Wraps the topic-detail loading placeholder: a LinearLayout root with a nested toolbar binding.
 * The inflate overloads inflate the layout and pass the root to bind. bind finds the
 * action_bar_container view and hands it to ToolbarBinding.bind, which builds the nested binding.
 * The toolbar's own child views are resolved there, not in this class.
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

import com.zalvotec.core.base.databinding.ToolbarBinding;
import com.zalvotec.who.feed.R;

public final class LayoutLoadingPlaceholderFeedTopicDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This holds a nested binding object, not a view. The toolbar container itself is reached
   * through toolbar.getRoot().
   */
  @NonNull
  public final ToolbarBinding toolbar;

  public LayoutLoadingPlaceholderFeedTopicDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingPlaceholderFeedTopicDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingPlaceholderFeedTopicDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call, so the view passed to bind is the inflated
    // layout root.
    View root = inflater.inflate(R.layout.layout_loading_placeholder_feed_topic_detail, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingPlaceholderFeedTopicDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing child view can be reported.
    int id;
    // Only one lookup is made. If action_bar_container is absent, the block exits with id set to
    // it and the exception below names it.
    missingId: {
      id = R.id.action_bar_container;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The container is found as a plain View because ToolbarBinding.bind does its own typing and
      // its own child lookups.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Reached only after the toolbar binding is built. The root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new LayoutLoadingPlaceholderFeedTopicDetailBinding((LinearLayout) rootView,
          binding_toolbar);
    }
    // Converts the integer ID into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
