/*
 * Holds the views of the layout_game_center_invite layout, a LinearLayout root with two
 * ImageViews, invite and start, as non-null fields. inflate creates the root and passes it to
 * bind. bind looks up invite and then start, and builds the holder only if both are present;
 * otherwise it throws with the resource name of the missing ID.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

public final class LayoutGameCenterInviteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView invite;

  @NonNull
  public final ImageView start;

  /**
   * Stores the two image views and the root without checking them; only bind verifies that they
   * exist.
   */
  public LayoutGameCenterInviteBinding(@NonNull LinearLayout rootView, @NonNull ImageView invite,
      @NonNull ImageView start) {
    this.rootView = rootView;
    this.invite = invite;
    this.start = start;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameCenterInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameCenterInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the view handed to bind is always the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.layout_game_center_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameCenterInviteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // invite is looked up before start, so if both are absent the exception names invite.
      id = R.id.invite;
      ImageView invite = ViewBindings.findChildViewById(rootView, id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws a ClassCastException.
      return new LayoutGameCenterInviteBinding((LinearLayout) rootView, invite, start);
    }
    // Converts the failing ID into its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
