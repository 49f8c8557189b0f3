/*
 * View binding for dazi_special_small_game_item: a ConstraintLayout root holding a game icon and a
 * game name. inflate always inflates detached, adds the view to the parent only when asked, then
 * calls bind. bind looks up both children and fails fast if either is absent.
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

public final class DaziSpecialSmallGameItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView gameIconIv;

  @NonNull
  public final TextView gameNameTv;

  public DaziSpecialSmallGameItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView gameIconIv, @NonNull TextView gameNameTv) {
    this.rootLayout = rootLayout;
    this.gameIconIv = gameIconIv;
    this.gameNameTv = gameNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DaziSpecialSmallGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaziSpecialSmallGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dazi_special_small_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaziSpecialSmallGameItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is set before each lookup so that, when the block is left, it still names the view that
      // was not found. For example, with the icon present but the name view absent, id holds
      // R.id.gameNameTv.
      id = R.id.gameIconIv;
      ImageView gameIconIv = ViewBindings.findChildViewById(rootView, id);
      if (gameIconIv == null) {
        break missingId;
      }

      id = R.id.gameNameTv;
      TextView gameNameTv = ViewBindings.findChildViewById(rootView, id);
      if (gameNameTv == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById looks only below the
      // view it is given.
      return new DaziSpecialSmallGameItemBinding((ConstraintLayout) rootView, gameIconIv,
          gameNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id, in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
