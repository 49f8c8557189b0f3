/*
 * Gives typed access to the views of the club task item layout so callers don't repeat id lookups.
 * inflate turns R.layout.club_task_item_layout into a view tree and hands it to bind. bind looks
 * up the icon, score, status and text views by id. It either returns a filled binding or throws
 * naming the first id it could not find, and the root view fills both rootView and itemLayout.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class ClubTaskItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView clubTaskIconIv;

  @NonNull
  public final TextView clubTaskScoreTv;

  @NonNull
  public final TextView clubTaskStatusTv;

  @NonNull
  public final TextView clubTaskTxtTv;

  /**
   * Same object as rootView, because bind casts the one root view for both fields.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  public ClubTaskItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView clubTaskIconIv, @NonNull TextView clubTaskScoreTv,
      @NonNull TextView clubTaskStatusTv, @NonNull TextView clubTaskTxtTv,
      @NonNull RelativeLayout itemLayout) {
    this.rootView = rootView;
    this.clubTaskIconIv = clubTaskIconIv;
    this.clubTaskScoreTv = clubTaskScoreTv;
    this.clubTaskStatusTv = clubTaskStatusTv;
    this.clubTaskTxtTv = clubTaskTxtTv;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubTaskItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubTaskItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand, so the returned
    // root is the inflated view rather than the parent. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.club_task_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubTaskItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id holds the id last tried, so when the block is left the message names the first missing
    // view. For example, with the status view absent, icon and score pass and the exception names
    // club_task_status_tv.
    missingId: {
      id = R.id.club_task_icon_iv;
      ImageView clubTaskIconIv = ViewBindings.findChildViewById(rootView, id);
      if (clubTaskIconIv == null) {
        break missingId;
      }

      id = R.id.club_task_score_tv;
      TextView clubTaskScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (clubTaskScoreTv == null) {
        break missingId;
      }

      id = R.id.club_task_status_tv;
      TextView clubTaskStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (clubTaskStatusTv == null) {
        break missingId;
      }

      id = R.id.club_task_txt_tv;
      TextView clubTaskTxtTv = ViewBindings.findChildViewById(rootView, id);
      if (clubTaskTxtTv == null) {
        break missingId;
      }

      // A root that isn't a RelativeLayout throws ClassCastException here instead of the
      // missing-view error.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      return new ClubTaskItemLayoutBinding((RelativeLayout) rootView, clubTaskIconIv,
          clubTaskScoreTv, clubTaskStatusTv, clubTaskTxtTv, itemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
