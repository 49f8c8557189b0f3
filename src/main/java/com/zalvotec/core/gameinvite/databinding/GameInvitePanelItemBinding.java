/*
 * Gives typed access to the views of the game_invite_panel_item layout, whose root is a
 * FrameLayout. inflate builds the view tree and passes its root to bind. bind looks up five
 * children in a fixed order (game_icon, game_icon_recommend, game_layer, game_text, progress_bar).
 * It stops at the first one that is absent and throws with that view's resource name.
 */
package com.zalvotec.core.gameinvite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.gameinvite.R;
import com.zalvotec.core.widget.RoundProgressBar;
import com.zalvotec.core.widget.roundview.RCImageView;

public final class GameInvitePanelItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final ImageView gameIconRecommend;

  @NonNull
  public final RCImageView gameLayer;

  @NonNull
  public final TextView gameText;

  @NonNull
  public final RoundProgressBar progressBar;

  public GameInvitePanelItemBinding(@NonNull FrameLayout root, @NonNull ImageView gameIcon,
      @NonNull ImageView gameIconRecommend, @NonNull RCImageView gameLayer,
      @NonNull TextView gameText, @NonNull RoundProgressBar progressBar) {
    this.root = root;
    this.gameIcon = gameIcon;
    this.gameIconRecommend = gameIconRecommend;
    this.gameLayer = gameLayer;
    this.gameText = gameText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static GameInvitePanelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameInvitePanelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterward means inflate returns the item's
    // own root, which bind needs. The parent still supplies layout params when it is not null.
    View root = inflater.inflate(R.layout.game_invite_panel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameInvitePanelItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was missing.
    // For example, a missing game_layer stops the checks before game_text is searched.
    missingId: {
      id = R.id.game_icon;
      ImageView gameIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.game_icon_recommend;
      ImageView gameIconRecommend = ViewBindings.findChildViewById(rootView, id);
      if (gameIconRecommend == null) {
        break missingId;
      }

      id = R.id.game_layer;
      RCImageView gameLayer = ViewBindings.findChildViewById(rootView, id);
      if (gameLayer == null) {
        break missingId;
      }

      id = R.id.game_text;
      TextView gameText = ViewBindings.findChildViewById(rootView, id);
      if (gameText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      RoundProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a FrameLayout.
      return new GameInvitePanelItemBinding((FrameLayout) rootView, gameIcon, gameIconRecommend,
          gameLayer, gameText, progressBar);
    }
    // Resolving the id to its resource name makes the exception message readable instead of
    // showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
