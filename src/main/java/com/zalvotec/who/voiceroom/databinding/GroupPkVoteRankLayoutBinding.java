/*
 * Holds typed references to group_pk_vote_rank_layout's images, text views and two TickerView
 * score displays. bind resolves nine children below the root by id in order, treats the root
 * itself as voteRankLayout and then builds the binding. The first absent id ends in an exception
 * naming it. inflate only creates the tree and defers to bind.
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
import com.robinhood.ticker.TickerView;

/**
 * A view binding for group_pk_vote_rank_layout.xml.
 */
public final class GroupPkVoteRankLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView blueBgIv;

  @NonNull
  public final TextView group1IconTv;

  @NonNull
  public final TextView group2IconTv;

  @NonNull
  public final TextView pkTimeTv;

  @NonNull
  public final ImageView rankTitleIv;

  @NonNull
  public final ImageView redBgIv;

  /**
   * TickerView comes from the com.robinhood.ticker library; both tickers are found by ids ending
   * in score_tv.
   */
  @NonNull
  public final TickerView team1ScoreTicker;

  @NonNull
  public final TickerView team2ScoreTicker;

  /**
   * The same object as rootView, exposed under a second name.
   */
  @NonNull
  public final RelativeLayout voteRankLayout;

  @NonNull
  public final ImageView vsIconIv;

  public GroupPkVoteRankLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView blueBgIv, @NonNull TextView group1IconTv,
      @NonNull TextView group2IconTv, @NonNull TextView pkTimeTv,
      @NonNull ImageView rankTitleIv, @NonNull ImageView redBgIv,
      @NonNull TickerView team1ScoreTicker, @NonNull TickerView team2ScoreTicker,
      @NonNull RelativeLayout voteRankLayout, @NonNull ImageView vsIconIv) {
    this.rootView = rootView;
    this.blueBgIv = blueBgIv;
    this.group1IconTv = group1IconTv;
    this.group2IconTv = group2IconTv;
    this.pkTimeTv = pkTimeTv;
    this.rankTitleIv = rankTitleIv;
    this.redBgIv = redBgIv;
    this.team1ScoreTicker = team1ScoreTicker;
    this.team2ScoreTicker = team2ScoreTicker;
    this.voteRankLayout = voteRankLayout;
    this.vsIconIv = vsIconIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupPkVoteRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupPkVoteRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens below through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.group_pk_vote_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupPkVoteRankLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break reports the right view. group1IconTv and
    // group2IconTv are TextViews even though their ids end in icon_iv, so the views under those
    // ids must be TextViews.
    missingId: {
      id = R.id.blue_bg_iv;
      ImageView blueBgIv = ViewBindings.findChildViewById(rootView, id);
      if (blueBgIv == null) {
        break missingId;
      }

      id = R.id.group_1_icon_iv;
      TextView group1IconTv = ViewBindings.findChildViewById(rootView, id);
      if (group1IconTv == null) {
        break missingId;
      }

      id = R.id.group_2_icon_iv;
      TextView group2IconTv = ViewBindings.findChildViewById(rootView, id);
      if (group2IconTv == null) {
        break missingId;
      }

      id = R.id.pk_time_tv;
      TextView pkTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (pkTimeTv == null) {
        break missingId;
      }

      id = R.id.rank_title_iv;
      ImageView rankTitleIv = ViewBindings.findChildViewById(rootView, id);
      if (rankTitleIv == null) {
        break missingId;
      }

      id = R.id.red_bg_iv;
      ImageView redBgIv = ViewBindings.findChildViewById(rootView, id);
      if (redBgIv == null) {
        break missingId;
      }

      id = R.id.team_1_score_tv;
      TickerView team1ScoreTicker = ViewBindings.findChildViewById(rootView, id);
      if (team1ScoreTicker == null) {
        break missingId;
      }

      id = R.id.team_2_score_tv;
      TickerView team2ScoreTicker = ViewBindings.findChildViewById(rootView, id);
      if (team2ScoreTicker == null) {
        break missingId;
      }

      // No lookup here. findChildViewById searches only the children of rootView, so it cannot
      // find the root itself; the root is cast directly instead and cannot be missing.
      RelativeLayout voteRankLayout = (RelativeLayout) rootView;

      id = R.id.vs_icon_iv;
      ImageView vsIconIv = ViewBindings.findChildViewById(rootView, id);
      if (vsIconIv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a RelativeLayout; rootView and
      // voteRankLayout then hold the same object.
      return new GroupPkVoteRankLayoutBinding((RelativeLayout) rootView, blueBgIv, group1IconTv,
          group2IconTv, pkTimeTv, rankTitleIv, redBgIv, team1ScoreTicker, team2ScoreTicker,
          voteRankLayout, vsIconIv);
    }
    // Reached only through a break, so id names the missing view; for example, a layout without
    // vs_icon_iv fails here after the other eight lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
