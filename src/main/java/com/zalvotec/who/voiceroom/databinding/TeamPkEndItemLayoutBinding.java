/*
 * Holds the views of one team PK result row: a blue side and a red side, each with a layout, a
 * score text and a user icon, plus a dot view under a RelativeLayout root. inflate creates the
 * row, and bind looks up each required child by id. bind throws a NullPointerException naming the
 * first id it cannot find, so a layout missing any of the seven views fails at bind time rather
 * than later.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

/**
 * Unlike the data-binding classes, this one has no variables or rebinding; it only caches view
 * references.
 */
public final class TeamPkEndItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout blueLayout;

  @NonNull
  public final TextView blueScoreTv;

  @NonNull
  public final ImageView blueUserIconIv;

  @NonNull
  public final View dot;

  @NonNull
  public final LinearLayout redLayout;

  @NonNull
  public final TextView redScoreTv;

  @NonNull
  public final ImageView redUserIconIv;

  public TeamPkEndItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout blueLayout, @NonNull TextView blueScoreTv,
      @NonNull ImageView blueUserIconIv, @NonNull View dot, @NonNull LinearLayout redLayout,
      @NonNull TextView redScoreTv, @NonNull ImageView redUserIconIv) {
    this.rootView = rootView;
    this.blueLayout = blueLayout;
    this.blueScoreTv = blueScoreTv;
    this.blueUserIconIv = blueUserIconIv;
    this.dot = dot;
    this.redLayout = redLayout;
    this.redScoreTv = redScoreTv;
    this.redUserIconIv = redUserIconIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamPkEndItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamPkEndItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so inflate returns the row's own root and not the
    // parent; the view is added by hand below. Passing parent still lets its layout parameters
    // apply.
    View root = inflater.inflate(R.layout.team_pk_end_item_layout, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamPkEndItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a failed lookup it names the missing view.
    int id;
    // Each lookup breaks out of this block on null. Only when all seven succeed is the binding
    // returned, so the code after the block runs only on failure.
    missingId: {
      id = R.id.blue_layout;
      LinearLayout blueLayout = ViewBindings.findChildViewById(rootView, id);
      if (blueLayout == null) {
        break missingId;
      }

      id = R.id.blue_score_tv;
      TextView blueScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (blueScoreTv == null) {
        break missingId;
      }

      id = R.id.blue_user_icon_iv;
      ImageView blueUserIconIv = ViewBindings.findChildViewById(rootView, id);
      if (blueUserIconIv == null) {
        break missingId;
      }

      id = R.id.dot;
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.red_layout;
      LinearLayout redLayout = ViewBindings.findChildViewById(rootView, id);
      if (redLayout == null) {
        break missingId;
      }

      id = R.id.red_score_tv;
      TextView redScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (redScoreTv == null) {
        break missingId;
      }

      id = R.id.red_user_icon_iv;
      ImageView redUserIconIv = ViewBindings.findChildViewById(rootView, id);
      if (redUserIconIv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout.
      return new TeamPkEndItemLayoutBinding((RelativeLayout) rootView, blueLayout, blueScoreTv,
          blueUserIconIv, dot, redLayout, redScoreTv, redUserIconIv);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
