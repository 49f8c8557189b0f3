/*
 * Binds the battle_rank_ladder_item layout, exposing the root LinearLayout, two images and three
 * texts found under it. inflate creates the tree and hands its root to bind. bind checks five ids
 * in order and throws a NullPointerException naming the first one it cannot find. Otherwise it
 * returns a holder whose final fields point at the views.
 */
package com.zalvotec.who.nativegame.databinding;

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

import com.zalvotec.who.nativegame.R;

public final class BattleRankLadderItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView gradeHelp;

  @NonNull
  public final ImageView gradeIcon;

  @NonNull
  public final TextView ladderDesc;

  @NonNull
  public final TextView ladderScore;

  @NonNull
  public final TextView ladderTitle;

  /**
   * The arguments are stored unchecked, so holders built outside bind carry no guarantee that the
   * views belong to this layout.
   */
  public BattleRankLadderItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView gradeHelp,
      @NonNull ImageView gradeIcon, @NonNull TextView ladderDesc, @NonNull TextView ladderScore,
      @NonNull TextView ladderTitle) {
    this.rootView = rootView;
    this.gradeHelp = gradeHelp;
    this.gradeIcon = gradeIcon;
    this.ladderDesc = ladderDesc;
    this.ladderScore = ladderScore;
    this.ladderTitle = ladderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BattleRankLadderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BattleRankLadderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root instead of parent; when
    // attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.battle_rank_ladder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BattleRankLadderItemBinding bind(@NonNull View rootView) {
    int id;
    // gradeHelp and gradeIcon come from the gradle_help and gradle_icon ids, the same ids the
    // grade item layout uses, so renaming those ids affects both bindings.
    missingId: {
      id = R.id.gradle_help;
      ImageView gradeHelp = ViewBindings.findChildViewById(rootView, id);
      if (gradeHelp == null) {
        break missingId;
      }

      id = R.id.gradle_icon;
      ImageView gradeIcon = ViewBindings.findChildViewById(rootView, id);
      if (gradeIcon == null) {
        break missingId;
      }

      id = R.id.ladder_desc;
      TextView ladderDesc = ViewBindings.findChildViewById(rootView, id);
      if (ladderDesc == null) {
        break missingId;
      }

      id = R.id.ladder_score;
      TextView ladderScore = ViewBindings.findChildViewById(rootView, id);
      if (ladderScore == null) {
        break missingId;
      }

      // If only ladder_title is missing, the four views found before it are dropped, and id is
      // left on ladder_title for the error message.
      id = R.id.ladder_title;
      TextView ladderTitle = ViewBindings.findChildViewById(rootView, id);
      if (ladderTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise, only once
      // every lookup has succeeded.
      return new BattleRankLadderItemBinding((LinearLayout) rootView, gradeHelp, gradeIcon,
          ladderDesc, ladderScore, ladderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
