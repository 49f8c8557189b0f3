/*
 * Binds activity_feed with plain ViewBinding: a LinearLayout root holding an included toolbar and
 * a fragment container. inflate always inflates unattached, optionally adds the view to parent,
 * then hands the root to bind. bind looks up each required child by id and wraps the toolbar view
 * in its own ToolbarTransparentBinding. If any child is missing, bind throws and names that id.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.base.databinding.ToolbarTransparentBinding;
import com.zalvotec.who.feed.R;

public final class ActivityFeedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ToolbarTransparentBinding actionBarContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  public ActivityFeedBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarTransparentBinding actionBarContainer,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.actionBarContainer = actionBarContainer;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use its layout params without attaching. parent
    // must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that fails breaks out of this block with id still holding the id that was
    // missing.
    missingId: {
      id = R.id.action_bar_container;
      View actionBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionBarContainer == null) {
        break missingId;
      }
      // The include's root is wrapped in its own binding, so the toolbar's children are reached
      // through actionBarContainer.
      ToolbarTransparentBinding binding_actionBarContainer = ToolbarTransparentBinding.bind(actionBarContainer);

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new ActivityFeedBinding((LinearLayout) rootView, binding_actionBarContainer,
          fragmentContainer);
    }
    // Example: if fragment_container is absent, id still equals R.id.fragment_container, and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
