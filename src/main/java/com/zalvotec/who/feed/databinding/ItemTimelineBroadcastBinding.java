/*
 * Binds item_timeline_broadcast: a FrameLayout root with a plain View and a CommonBroadcastView
 * child. inflate feeds the new root to bind, which finds both children by ID, throws on the first
 * missing one, and otherwise passes them with the cast root to the constructor.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.widget.broadcast.CommonBroadcastView;

public final class ItemTimelineBroadcastBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View backgroundView;

  @NonNull
  public final CommonBroadcastView broadcastView;

  public ItemTimelineBroadcastBinding(@NonNull FrameLayout rootView, @NonNull View backgroundView,
      @NonNull CommonBroadcastView broadcastView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.broadcastView = broadcastView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent set to true adds the root by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_timeline_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineBroadcastBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one is reported by its resource name.
    int id;
    // Order is background_view, then common_broadcast_view. If both are missing, only
    // background_view is named.
    missingId: {
      id = R.id.background_view;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.common_broadcast_view;
      // Assigned to CommonBroadcastView, so a view with this ID of another type throws
      // ClassCastException here.
      CommonBroadcastView broadcastView = ViewBindings.findChildViewById(rootView, id);
      if (broadcastView == null) {
        break missingId;
      }

      return new ItemTimelineBroadcastBinding((FrameLayout) rootView, backgroundView, broadcastView);
    }
    // Reached only after a break, and id names the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
