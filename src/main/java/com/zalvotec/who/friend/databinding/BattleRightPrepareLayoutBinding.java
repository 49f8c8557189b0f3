/*
 * Binds the views of the battle_right_prepare_layout tree to typed final fields, with the same
 * field set as the left-side binding. Both inflate overloads build the tree from this layout
 * resource and pass it to bind. bind resolves each child by id in a fixed order and either returns
 * a complete binding or throws for the first absent view. No binding is ever built with a missing
 * view.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.RoundProgressBar;
import com.zalvotec.who.friend.R;

public final class BattleRightPrepareLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView gameLayer1;

  @NonNull
  public final ImageView gameLayer2;

  @NonNull
  public final LinearLayout layerLeft;

  @NonNull
  public final ImageView layerLeftGameIcon;

  @NonNull
  public final TextView layerLeftGameTitle;

  @NonNull
  public final LinearLayout layerRight;

  @NonNull
  public final ImageView layerRightGameIcon;

  @NonNull
  public final TextView layerRightGameTitle;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of looking up a
   * child.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView prepareText;

  @NonNull
  public final RoundProgressBar progressBar1;

  @NonNull
  public final RoundProgressBar progressBar2;

  public BattleRightPrepareLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gameLayer1, @NonNull ImageView gameLayer2, @NonNull LinearLayout layerLeft,
      @NonNull ImageView layerLeftGameIcon, @NonNull TextView layerLeftGameTitle,
      @NonNull LinearLayout layerRight, @NonNull ImageView layerRightGameIcon,
      @NonNull TextView layerRightGameTitle, @NonNull LinearLayout rootLayout,
      @NonNull TextView prepareText, @NonNull RoundProgressBar progressBar1,
      @NonNull RoundProgressBar progressBar2) {
    this.rootView = rootView;
    this.gameLayer1 = gameLayer1;
    this.gameLayer2 = gameLayer2;
    this.layerLeft = layerLeft;
    this.layerLeftGameIcon = layerLeftGameIcon;
    this.layerLeftGameTitle = layerLeftGameTitle;
    this.layerRight = layerRight;
    this.layerRightGameIcon = layerRightGameIcon;
    this.layerRightGameTitle = layerRightGameTitle;
    this.rootLayout = rootLayout;
    this.prepareText = prepareText;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that the tree was inflated into or bound from.
    return rootView;
  }

  @NonNull
  public static BattleRightPrepareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BattleRightPrepareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given; the parent only supplies
    // layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.battle_right_prepare_layout, parent, false);
    // A null parent combined with attachToParent set to true makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BattleRightPrepareLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Any failed lookup jumps past the return to the error path, with id left at the id that was
    // not found.
    missingId: {
      // Lookups run in this order, so if game_layer1 is missing, the exception names
      // R.id.game_layer1 even if later views are also absent.
      id = R.id.game_layer1;
      ImageView gameLayer1 = ViewBindings.findChildViewById(rootView, id);
      if (gameLayer1 == null) {
        break missingId;
      }

      id = R.id.game_layer2;
      ImageView gameLayer2 = ViewBindings.findChildViewById(rootView, id);
      if (gameLayer2 == null) {
        break missingId;
      }

      id = R.id.layer_left;
      LinearLayout layerLeft = ViewBindings.findChildViewById(rootView, id);
      if (layerLeft == null) {
        break missingId;
      }

      id = R.id.layer_left_game_icon;
      ImageView layerLeftGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (layerLeftGameIcon == null) {
        break missingId;
      }

      id = R.id.layer_left_game_title;
      TextView layerLeftGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (layerLeftGameTitle == null) {
        break missingId;
      }

      id = R.id.layer_right;
      LinearLayout layerRight = ViewBindings.findChildViewById(rootView, id);
      if (layerRight == null) {
        break missingId;
      }

      id = R.id.layer_right_game_icon;
      ImageView layerRightGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (layerRightGameIcon == null) {
        break missingId;
      }

      id = R.id.layer_right_game_title;
      TextView layerRightGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (layerRightGameTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here instead of the
      // missing-view exception.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.prepare_text;
      TextView prepareText = ViewBindings.findChildViewById(rootView, id);
      if (prepareText == null) {
        break missingId;
      }

      id = R.id.progress_bar1;
      RoundProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progress_bar2;
      RoundProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      // The same root object is stored both as rootView and as rootLayout.
      return new BattleRightPrepareLayoutBinding((LinearLayout) rootView, gameLayer1, gameLayer2,
          layerLeft, layerLeftGameIcon, layerLeftGameTitle, layerRight, layerRightGameIcon,
          layerRightGameTitle, rootLayout, prepareText, progressBar1, progressBar2);
    }
    // Converts the failing numeric id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
