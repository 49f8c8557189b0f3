/*
 * Holds typed references to the views of group_pk_end_dialog_layout: text views, images, a
 * ProgressBar, a nested RelativeLayout and a RecyclerView. The inflate overloads build the view
 * tree and hand it to bind. bind resolves fifteen children in a fixed order and builds the binding
 * only when every one is present; otherwise it throws an exception naming the first missing id.
 * Callers then use the public fields directly, since the class keeps no other state.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

/**
 * A view binding for group_pk_end_dialog_layout.xml.
 */
public final class GroupPkEndDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView blueWinIconIv;

  @NonNull
  public final ImageView endLightIv;

  @NonNull
  public final TextView endTitleTv;

  @NonNull
  public final TextView pkBlueContributeTv;

  @NonNull
  public final TextView pkBlueTotalTv;

  /**
   * A RelativeLayout found below the root by pk_end_layout, a separate view from rootView.
   */
  @NonNull
  public final RelativeLayout pkEndLayout;

  @NonNull
  public final RecyclerView pkEndRecycler;

  @NonNull
  public final TextView pkRedContributeTv;

  @NonNull
  public final TextView pkRedTotalTv;

  @NonNull
  public final ImageView redWinIconIv;

  /**
   * Looked up by score_progress_layout, so that id must belong to a ProgressBar or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ProgressBar scoreProgressBar;

  @NonNull
  public final TextView team1EndTv;

  @NonNull
  public final TextView team2EndTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Looked up by vs_icon_tv yet typed as ImageView, so the view under that id must be an
   * ImageView.
   */
  @NonNull
  public final ImageView vsIconIv;

  public GroupPkEndDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView blueWinIconIv, @NonNull ImageView endLightIv,
      @NonNull TextView endTitleTv, @NonNull TextView pkBlueContributeTv,
      @NonNull TextView pkBlueTotalTv, @NonNull RelativeLayout pkEndLayout,
      @NonNull RecyclerView pkEndRecycler, @NonNull TextView pkRedContributeTv,
      @NonNull TextView pkRedTotalTv, @NonNull ImageView redWinIconIv,
      @NonNull ProgressBar scoreProgressBar, @NonNull TextView team1EndTv,
      @NonNull TextView team2EndTv, @NonNull TextView timeTv, @NonNull ImageView vsIconIv) {
    this.rootView = rootView;
    this.blueWinIconIv = blueWinIconIv;
    this.endLightIv = endLightIv;
    this.endTitleTv = endTitleTv;
    this.pkBlueContributeTv = pkBlueContributeTv;
    this.pkBlueTotalTv = pkBlueTotalTv;
    this.pkEndLayout = pkEndLayout;
    this.pkEndRecycler = pkEndRecycler;
    this.pkRedContributeTv = pkRedContributeTv;
    this.pkRedTotalTv = pkRedTotalTv;
    this.redWinIconIv = redWinIconIv;
    this.scoreProgressBar = scoreProgressBar;
    this.team1EndTv = team1EndTv;
    this.team2EndTv = team2EndTv;
    this.timeTv = timeTv;
    this.vsIconIv = vsIconIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupPkEndDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupPkEndDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation through parent.addView, so attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.group_pk_end_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupPkEndDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order of the constructor arguments. The first null breaks out with id
    // still set; for example, if time_tv is absent, the later vs_icon_tv lookup is skipped and the
    // error names time_tv.
    missingId: {
      id = R.id.blue_win_icon_iv;
      ImageView blueWinIconIv = ViewBindings.findChildViewById(rootView, id);
      if (blueWinIconIv == null) {
        break missingId;
      }

      id = R.id.end_light_iv;
      ImageView endLightIv = ViewBindings.findChildViewById(rootView, id);
      if (endLightIv == null) {
        break missingId;
      }

      id = R.id.end_title_tv;
      TextView endTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (endTitleTv == null) {
        break missingId;
      }

      id = R.id.pk_blue_contribute_tv;
      TextView pkBlueContributeTv = ViewBindings.findChildViewById(rootView, id);
      if (pkBlueContributeTv == null) {
        break missingId;
      }

      id = R.id.pk_blue_total_tv;
      TextView pkBlueTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (pkBlueTotalTv == null) {
        break missingId;
      }

      id = R.id.pk_end_layout;
      RelativeLayout pkEndLayout = ViewBindings.findChildViewById(rootView, id);
      if (pkEndLayout == null) {
        break missingId;
      }

      id = R.id.pk_end_recycler;
      RecyclerView pkEndRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pkEndRecycler == null) {
        break missingId;
      }

      id = R.id.pk_red_contribute_tv;
      TextView pkRedContributeTv = ViewBindings.findChildViewById(rootView, id);
      if (pkRedContributeTv == null) {
        break missingId;
      }

      id = R.id.pk_red_total_tv;
      TextView pkRedTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (pkRedTotalTv == null) {
        break missingId;
      }

      id = R.id.red_win_icon_iv;
      ImageView redWinIconIv = ViewBindings.findChildViewById(rootView, id);
      if (redWinIconIv == null) {
        break missingId;
      }

      id = R.id.score_progress_layout;
      ProgressBar scoreProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (scoreProgressBar == null) {
        break missingId;
      }

      id = R.id.team_1_end_tv;
      TextView team1EndTv = ViewBindings.findChildViewById(rootView, id);
      if (team1EndTv == null) {
        break missingId;
      }

      id = R.id.team_2_end_tv;
      TextView team2EndTv = ViewBindings.findChildViewById(rootView, id);
      if (team2EndTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.vs_icon_tv;
      ImageView vsIconIv = ViewBindings.findChildViewById(rootView, id);
      if (vsIconIv == null) {
        break missingId;
      }

      // Builds the binding with the root cast to RelativeLayout, which fails with
      // ClassCastException for any other root type.
      return new GroupPkEndDialogLayoutBinding((RelativeLayout) rootView, blueWinIconIv, endLightIv,
          endTitleTv, pkBlueContributeTv, pkBlueTotalTv, pkEndLayout, pkEndRecycler,
          pkRedContributeTv, pkRedTotalTv, redWinIconIv, scoreProgressBar, team1EndTv, team2EndTv,
          timeTv, vsIconIv);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
