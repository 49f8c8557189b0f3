/*
 * Holds the views of the game_opr_close_more layout: a close button, a divider and a more button
 * inside a ConstraintLayout root. Both inflate overloads inflate detached, optionally add the root
 * to the parent, and then hand it to bind. bind looks up each child by id and either builds the
 * binding or throws, naming the first missing id.
 */
package com.zalvotec.who.op.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.op.api.R;

public final class GameOprCloseMoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageButton moreButton;

  public GameOprCloseMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull View divider, @NonNull ImageButton moreButton) {
    this.rootLayout = rootView;
    this.closeButton = closeButton;
    this.divider = divider;
    this.moreButton = moreButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GameOprCloseMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller is responsible for attaching the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameOprCloseMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so the root returned is always the
    // inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.game_opr_close_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameOprCloseMoreBinding bind(@NonNull View rootView) {
    // Tracks the id being searched so the code after the labeled block knows which lookup failed.
    int id;
    missingId: {
      id = R.id.game_opr_close;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.game_opr_div;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.game_opr_more;
      ImageButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      // rootView itself must be the ConstraintLayout; any other root type fails this cast with a
      // ClassCastException.
      return new GameOprCloseMoreBinding((ConstraintLayout) rootView, closeButton, divider,
          moreButton);
    }
    // Example: if game_opr_close is found but game_opr_div is not, id still holds the divider id
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
