/*
 * Binds the battle_rank_grade_item layout, exposing the root LinearLayout and six descendant
 * views: two images, three texts and a ProgressBar. inflate builds the tree and passes its root to
 * bind. bind resolves each required id in turn and stops at the first one missing, throwing a
 * NullPointerException that names it. A holder is built only when all six views are found.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

public final class BattleRankGradeItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView gradeHelp;

  @NonNull
  public final ImageView gradeIcon;

  @NonNull
  public final TextView gradeNum;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressDesc;

  @NonNull
  public final TextView rankDesc;

  /**
   * The constructor stores its arguments without checking them; bind is the path that guarantees
   * each one was actually found.
   */
  public BattleRankGradeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView gradeHelp,
      @NonNull ImageView gradeIcon, @NonNull TextView gradeNum, @NonNull ProgressBar progressBar,
      @NonNull TextView progressDesc, @NonNull TextView rankDesc) {
    this.rootView = rootView;
    this.gradeHelp = gradeHelp;
    this.gradeIcon = gradeIcon;
    this.gradeNum = gradeNum;
    this.progressBar = progressBar;
    this.progressDesc = progressDesc;
    this.rankDesc = rankDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BattleRankGradeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BattleRankGradeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root for bind; the optional
    // addView requires a non-null parent.
    View root = inflater.inflate(R.layout.battle_rank_grade_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BattleRankGradeItemBinding bind(@NonNull View rootView) {
    int id;
    // The field names do not match the ids here: gradeHelp, gradeIcon and gradeNum are read from
    // gradle_help, gradle_icon and gradle_num, so a search for the field name will not find the
    // layout id.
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

      id = R.id.gradle_num;
      TextView gradeNum = ViewBindings.findChildViewById(rootView, id);
      if (gradeNum == null) {
        break missingId;
      }

      // Example: if progress_bar is the first id missing, the three earlier views are found and
      // then discarded, and the exception names progress_bar; progress_desc and rank_desc are not
      // searched.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_desc;
      TextView progressDesc = ViewBindings.findChildViewById(rootView, id);
      if (progressDesc == null) {
        break missingId;
      }

      id = R.id.rank_desc;
      TextView rankDesc = ViewBindings.findChildViewById(rootView, id);
      if (rankDesc == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups, so a root of a different type throws
      // ClassCastException rather than the missing-id error.
      return new BattleRankGradeItemBinding((LinearLayout) rootView, gradeHelp, gradeIcon, gradeNum,
          progressBar, progressDesc, rankDesc);
    }
    // The integer id is resolved to its full resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
