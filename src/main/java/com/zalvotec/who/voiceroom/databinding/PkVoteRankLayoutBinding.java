/*
 * Binds the pk_vote_rank_layout views to typed fields: a RelativeLayout root holding a time
 * TextView, a title ImageView and a score RecyclerView. The inflate overloads funnel into bind,
 * which looks up each child by id in a fixed order and stops at the first absent one, throwing
 * with that id's resource name. The voteLayout field is the root itself, not a separate child.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class PkVoteRankLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView pkTimeTv;

  @NonNull
  public final ImageView rankTitleIv;

  @NonNull
  public final RelativeLayout voteLayout;

  @NonNull
  public final RecyclerView voteScoreRecycler;

  public PkVoteRankLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView pkTimeTv,
      @NonNull ImageView rankTitleIv, @NonNull RelativeLayout voteLayout,
      @NonNull RecyclerView voteScoreRecycler) {
    this.rootView = rootView;
    this.pkTimeTv = pkTimeTv;
    this.rankTitleIv = rankTitleIv;
    this.voteLayout = voteLayout;
    this.voteScoreRecycler = voteScoreRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkVoteRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkVoteRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pk_vote_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkVoteRankLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block, and leaving it any other way is
    // impossible because the block ends in a return, so the code after it can assume id names the
    // missing view.
    missingId: {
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

      // voteLayout needs no lookup: it is the root cast again, so voteLayout and rootView refer to
      // the same object, and a root that is not a RelativeLayout fails here with
      // ClassCastException.
      RelativeLayout voteLayout = (RelativeLayout) rootView;

      id = R.id.vote_score_recycler;
      RecyclerView voteScoreRecycler = ViewBindings.findChildViewById(rootView, id);
      if (voteScoreRecycler == null) {
        break missingId;
      }

      return new PkVoteRankLayoutBinding((RelativeLayout) rootView, pkTimeTv, rankTitleIv,
          voteLayout, voteScoreRecycler);
    }
    // getResourceName gives the full package:type/entry name, so a missing rank_title_iv is
    // reported by its name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
