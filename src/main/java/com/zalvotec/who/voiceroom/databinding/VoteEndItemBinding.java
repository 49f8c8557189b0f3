/*
 * Binds the vote_end_item layout to typed references for its five child views under a
 * RelativeLayout root. The inflate overloads build the view tree and pass its root to bind. bind
 * looks up each child by id, then either calls the constructor or throws when one is absent.
 * Callers then use the final public fields instead of searching the tree again.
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

import com.zalvotec.common.widget.VipImageLayout;
import com.zalvotec.who.voiceroom.R;

public final class VoteEndItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView contributeTv;

  @NonNull
  public final ImageView rankIndexTv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView voteScoreTv;

  @NonNull
  public final VipImageLayout voteUserIcon;

  public VoteEndItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView contributeTv,
      @NonNull ImageView rankIndexTv, @NonNull TextView userNameTv, @NonNull TextView voteScoreTv,
      @NonNull VipImageLayout voteUserIcon) {
    this.rootView = rootView;
    this.contributeTv = contributeTv;
    this.rankIndexTv = rankIndexTv;
    this.userNameTv = userNameTv;
    this.voteScoreTv = voteScoreTv;
    this.voteUserIcon = voteUserIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoteEndItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoteEndItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. Attaching
    // happens below, so the returned binding wraps the item's own root, not the parent.
    View root = inflater.inflate(R.layout.vote_end_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent makes this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoteEndItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.contribute_tv;
      TextView contributeTv = ViewBindings.findChildViewById(rootView, id);
      if (contributeTv == null) {
        break missingId;
      }

      id = R.id.rank_index_tv;
      ImageView rankIndexTv = ViewBindings.findChildViewById(rootView, id);
      if (rankIndexTv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.vote_score_tv;
      TextView voteScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (voteScoreTv == null) {
        break missingId;
      }

      id = R.id.vote_user_icon;
      VipImageLayout voteUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (voteUserIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new VoteEndItemBinding((RelativeLayout) rootView, contributeTv, rankIndexTv,
          userNameTv, voteScoreTv, voteUserIcon);
    }
    // id still holds the lookup that failed, because each step assigns it before searching.
    // getResourceName turns it into the package:type/name form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
