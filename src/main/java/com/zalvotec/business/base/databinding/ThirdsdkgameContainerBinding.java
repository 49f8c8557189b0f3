/*
 * Binds the thirdsdkgame_container layout: a FrameLayout root that holds a CocosChatBubble and an
 * inner FrameLayout. inflate builds the tree, optionally adds it to a parent, and passes it to
 * bind. bind looks up the bubble and then the container, and returns a holder only when both are
 * found.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;
import com.zalvotec.common.widget.CocosChatBubble;

public final class ThirdsdkgameContainerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CocosChatBubble bubble;

  /**
   * This inner container is a separate view from rootView even though both are FrameLayouts; it is
   * found by the third_game_container id.
   */
  @NonNull
  public final FrameLayout container;

  public ThirdsdkgameContainerBinding(@NonNull FrameLayout rootView,
      @NonNull CocosChatBubble bubble, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThirdsdkgameContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThirdsdkgameContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.thirdsdkgame_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThirdsdkgameContainerBinding bind(@NonNull View rootView) {
    int id;
    // If the bubble is missing, the container is never looked up and the exception names
    // platform_game_bubble_btn.
    missingId: {
      id = R.id.platform_game_bubble_btn;
      CocosChatBubble bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.third_game_container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a root that is not a FrameLayout fails with
      // ClassCastException only once both children exist.
      return new ThirdsdkgameContainerBinding((FrameLayout) rootView, bubble, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
