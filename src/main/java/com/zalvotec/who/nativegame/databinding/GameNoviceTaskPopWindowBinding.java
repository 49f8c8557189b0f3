/*
 * Binds game_novice_task_pop_window, a LinearLayout holding an arrow image plus title and
 * description texts, to final fields. The inflate overloads inflate the layout and pass the root
 * to bind. bind looks up iv_arrow, tips_desc and tips_title in that order and throws a
 * NullPointerException naming the first one absent.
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

public final class GameNoviceTaskPopWindowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tipsDesc;

  @NonNull
  public final TextView tipsTitle;

  /**
   * Stores the views unchecked; in this file only bind calls it, and only after all three lookups
   * succeed.
   */
  public GameNoviceTaskPopWindowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull TextView tipsDesc, @NonNull TextView tipsTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tipsDesc = tipsDesc;
    this.tipsTitle = tipsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameNoviceTaskPopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static GameNoviceTaskPopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_novice_task_pop_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameNoviceTaskPopWindowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // If tips_desc and tips_title are both absent, the error names tips_desc, because it is
      // checked first.
      id = R.id.tips_desc;
      TextView tipsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tipsDesc == null) {
        break missingId;
      }

      id = R.id.tips_title;
      TextView tipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipsTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another type throws ClassCastException after the
      // lookups pass.
      return new GameNoviceTaskPopWindowBinding((LinearLayout) rootView, ivArrow, tipsDesc,
          tipsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
