/*
 * Binds the battle_game_list_item layout, exposing the root FrameLayout and five descendant views:
 * two texts, a rounded image, a frame and a linear layout. inflate builds the tree and calls bind.
 * bind resolves the five ids one after another and stops at the first absent one, throwing a
 * NullPointerException with that id's resource name. Only when all five are found is a holder
 * constructed.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.who.nativegame.R;

public final class BattleGameListItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView gameHotValue;

  @NonNull
  public final RCImageView gameIcon;

  @NonNull
  public final FrameLayout gameIconLayout;

  @NonNull
  public final LinearLayout gameLayout;

  @NonNull
  public final TextView gameTitle;

  /**
   * Stores the views as given without checks, so the non-null guarantee of the fields rests on
   * callers, normally bind.
   */
  public BattleGameListItemBinding(@NonNull FrameLayout rootView, @NonNull TextView gameHotValue,
      @NonNull RCImageView gameIcon, @NonNull FrameLayout gameIconLayout,
      @NonNull LinearLayout gameLayout, @NonNull TextView gameTitle) {
    this.rootView = rootView;
    this.gameHotValue = gameHotValue;
    this.gameIcon = gameIcon;
    this.gameIconLayout = gameIconLayout;
    this.gameLayout = gameLayout;
    this.gameTitle = gameTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BattleGameListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BattleGameListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so bind receives the layout root; if attachToParent is true
    // and parent is null, addView throws.
    View root = inflater.inflate(R.layout.battle_game_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BattleGameListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is overwritten before each one; if, for example,
    // game_icon_layout is missing, game_hot_value and game_icon are found but discarded, id holds
    // the game_icon_layout id, and the exception names that view.
    missingId: {
      id = R.id.game_hot_value;
      TextView gameHotValue = ViewBindings.findChildViewById(rootView, id);
      if (gameHotValue == null) {
        break missingId;
      }

      id = R.id.game_icon;
      RCImageView gameIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.game_icon_layout;
      FrameLayout gameIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameIconLayout == null) {
        break missingId;
      }

      id = R.id.game_layout;
      LinearLayout gameLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameLayout == null) {
        break missingId;
      }

      id = R.id.game_title;
      TextView gameTitle = ViewBindings.findChildViewById(rootView, id);
      if (gameTitle == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed, so a wrong root type shows up
      // as ClassCastException rather than a missing-id error.
      return new BattleGameListItemBinding((FrameLayout) rootView, gameHotValue, gameIcon,
          gameIconLayout, gameLayout, gameTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
