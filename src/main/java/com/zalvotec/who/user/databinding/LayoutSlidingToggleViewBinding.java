/*
 * Plain view binding for layout_sliding_toggle_view. inflate inflates the layout, optionally adds
 * it to a parent, and hands the root to bind, which looks up the tabs container and the thumb view
 * by id. bind either returns a binding holding the FrameLayout root and both children, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.user.R;

public final class LayoutSlidingToggleViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout tabsContainer;

  @NonNull
  public final View thumbView;

  public LayoutSlidingToggleViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout tabsContainer, @NonNull View thumbView) {
    this.rootView = rootView;
    this.tabsContainer = tabsContainer;
    this.thumbView = thumbView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSlidingToggleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSlidingToggleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params; attaching is
    // done by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_sliding_toggle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSlidingToggleViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits at the first lookup that returns null, leaving id set to that view's
    // id; for example, a missing v_thumb makes the exception message carry the resource name of
    // R.id.v_thumb.
    missingId: {
      id = R.id.ll_tabs_container;
      LinearLayout tabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabsContainer == null) {
        break missingId;
      }

      id = R.id.v_thumb;
      View thumbView = ViewBindings.findChildViewById(rootView, id);
      if (thumbView == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout throws ClassCastException if a view of another type is
      // passed in.
      return new LayoutSlidingToggleViewBinding((FrameLayout) rootView, tabsContainer, thumbView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
