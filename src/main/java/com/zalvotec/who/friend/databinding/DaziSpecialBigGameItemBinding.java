/*
 * Binds the dazi_special_big_game_item layout as a ViewBinding with a ConstraintLayout root, an
 * icon ImageView and a name TextView. inflate always goes through bind. bind looks up each
 * required child by id and builds the binding only when all of them exist. Otherwise it throws and
 * names the first id it could not find.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.friend.R;

public final class DaziSpecialBigGameItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView gameIconIv;

  @NonNull
  public final TextView gameNameTv;

  public DaziSpecialBigGameItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gameIconIv, @NonNull TextView gameNameTv) {
    this.rootView = rootView;
    this.gameIconIv = gameIconIv;
    this.gameNameTv = gameNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaziSpecialBigGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaziSpecialBigGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached here; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dazi_special_big_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaziSpecialBigGameItemBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so after a failed lookup it still names the view that was
    // missing.
    int id;
    // Leaving this labelled block early skips the constructor and falls through to the error
    // below.
    missingId: {
      id = R.id.gameIconIv;
      ImageView gameIconIv = ViewBindings.findChildViewById(rootView, id);
      if (gameIconIv == null) {
        // If the icon is missing, id still equals R.id.gameIconIv, and the message names that id.
        break missingId;
      }

      id = R.id.gameNameTv;
      TextView gameNameTv = ViewBindings.findChildViewById(rootView, id);
      if (gameNameTv == null) {
        // Here the icon was found, so id now holds R.id.gameNameTv, and the error names the text
        // view instead.
        break missingId;
      }

      // Reached only when both children exist; the root must be a ConstraintLayout or the cast
      // throws.
      return new DaziSpecialBigGameItemBinding((ConstraintLayout) rootView, gameIconIv, gameNameTv);
    }
    // Turns the numeric id into its resource name for a readable message, for example one ending
    // in gameNameTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
