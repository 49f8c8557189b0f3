/*
 * Binds the vote_score_item layout to four child views under a RelativeLayout root: a plain
 * divider View, a rank ImageView, a TickerView for the score and a VipImageLayout icon. inflate
 * builds the tree and hands its root to bind. bind finds each child by id in field order and
 * constructs the binding, or throws naming the first id not found.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.common.widget.VipImageLayout;
import com.zalvotec.who.voiceroom.R;
import com.robinhood.ticker.TickerView;

public final class VoteScoreItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView rankIndexTv;

  @NonNull
  public final TickerView voteScoreTv;

  @NonNull
  public final VipImageLayout voteUserIcon;

  public VoteScoreItemBinding(@NonNull RelativeLayout rootView, @NonNull View lineView,
      @NonNull ImageView rankIndexTv, @NonNull TickerView voteScoreTv,
      @NonNull VipImageLayout voteUserIcon) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.rankIndexTv = rankIndexTv;
    this.voteScoreTv = voteScoreTv;
    this.voteUserIcon = voteUserIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoteScoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoteScoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned binding wraps the item's own root. The optional addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.vote_score_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoteScoreItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.line;
      // findChildViewById searches the children of rootView, so rootView's own id never counts as
      // a match.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.rank_index_tv;
      ImageView rankIndexTv = ViewBindings.findChildViewById(rootView, id);
      if (rankIndexTv == null) {
        break missingId;
      }

      id = R.id.vote_score_tv;
      TickerView voteScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (voteScoreTv == null) {
        break missingId;
      }

      id = R.id.vote_user_icon;
      VipImageLayout voteUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (voteUserIcon == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException if the layout's root is of another
      // type.
      return new VoteScoreItemBinding((RelativeLayout) rootView, lineView, rankIndexTv, voteScoreTv,
          voteUserIcon);
    }
    // For a layout without vote_score_tv, the line and rank_index_tv lookups succeed and id is
    // left at vote_score_tv. The message then names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
