/*
 * Binds the views of the ranks layout, which has a FrameLayout root holding an empty-state view, a
 * title text, a RelativeLayout and a RecyclerView. inflate builds the view tree and hands the root
 * to bind. bind looks up each child by id and either returns a binding that holds all five views
 * or throws, naming the first id it could not find.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.empty.SkinEmptyView;
import com.zalvotec.who.voiceroom.R;

public final class AuctionRanksLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SkinEmptyView emptyView;

  @NonNull
  public final TextView rankTitleIv;

  @NonNull
  public final RelativeLayout ranksLayout;

  @NonNull
  public final RecyclerView ranksRecycler;

  public AuctionRanksLayoutBinding(@NonNull FrameLayout rootView, @NonNull SkinEmptyView emptyView,
      @NonNull TextView rankTitleIv, @NonNull RelativeLayout ranksLayout,
      @NonNull RecyclerView ranksRecycler) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rankTitleIv = rankTitleIv;
    this.ranksLayout = ranksLayout;
    this.ranksRecycler = ranksRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuctionRanksLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's XML
    // layout attributes are not applied until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuctionRanksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent, while parent still supplies layout params. A true attachToParent needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.auction_ranks_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuctionRanksLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.empty_view;
      SkinEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rank_title_iv;
      TextView rankTitleIv = ViewBindings.findChildViewById(rootView, id);
      if (rankTitleIv == null) {
        break missingId;
      }

      id = R.id.ranks_layout;
      RelativeLayout ranksLayout = ViewBindings.findChildViewById(rootView, id);
      if (ranksLayout == null) {
        break missingId;
      }

      id = R.id.ranks_recycler;
      RecyclerView ranksRecycler = ViewBindings.findChildViewById(rootView, id);
      if (ranksRecycler == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast requires the layout root to be a
      // FrameLayout.
      return new AuctionRanksLayoutBinding((FrameLayout) rootView, emptyView, rankTitleIv,
          ranksLayout, ranksRecycler);
    }
    // id still holds the last id tried. If the title view is absent, for example, id is
    // R.id.rank_title_iv and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
