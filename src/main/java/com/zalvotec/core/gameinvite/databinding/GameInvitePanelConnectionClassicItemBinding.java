/*
 * Gives typed access to an item layout made of a RelativeLayout root and one ImageView, gameBg.
 * inflate builds the tree from R.layout.game_invite_panel_connection_classic_item, can add it to a
 * parent, and passes the root to bind. bind throws if the image view is not found.
 */
package com.zalvotec.core.gameinvite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.gameinvite.R;

public final class GameInvitePanelConnectionClassicItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView gameBg;

  public GameInvitePanelConnectionClassicItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView gameBg) {
    this.rootView = rootView;
    this.gameBg = gameBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameInvitePanelConnectionClassicItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameInvitePanelConnectionClassicItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item root that bind needs. A given parent still
    // supplies layout params for that root.
    View root = inflater.inflate(R.layout.game_invite_panel_connection_classic_item, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here, so pass a parent whenever attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameInvitePanelConnectionClassicItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is recorded first so the error path below can name it if the lookup fails.
      id = R.id.game_bg;
      ImageView gameBg = ViewBindings.findChildViewById(rootView, id);
      if (gameBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new GameInvitePanelConnectionClassicItemBinding((RelativeLayout) rootView, gameBg);
    }
    // Returns the full resource name ending in id/game_bg, which is used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
