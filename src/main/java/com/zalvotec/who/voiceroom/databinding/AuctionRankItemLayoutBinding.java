/*
 * Wraps a row layout with a RelativeLayout root and four required children, three TextViews and
 * one ImageView, exposed as final fields. Either inflate overload inflates the resource and passes
 * the root to bind. bind looks the children up in a fixed order and throws on the first missing
 * id, so a returned binding never holds a null child.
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

public final class AuctionRankItemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView rankMoneyTv;

  @NonNull
  public final TextView rankNoTv;

  @NonNull
  public final ImageView rankUserIconIv;

  @NonNull
  public final TextView rankUserNameTv;

  public AuctionRankItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView rankMoneyTv, @NonNull TextView rankNoTv,
      @NonNull ImageView rankUserIconIv, @NonNull TextView rankUserNameTv) {
    this.rootView = rootView;
    this.rankMoneyTv = rankMoneyTv;
    this.rankNoTv = rankNoTv;
    this.rankUserIconIv = rankUserIconIv;
    this.rankUserNameTv = rankUserNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuctionRankItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not turned into LayoutParams; callers
    // that need them should use the three-argument overload with a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuctionRankItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auction_rank_item_layout, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuctionRankItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Example: if rank_money_tv and rank_no_tv exist but rank_user_icon_iv does not, the third
      // check breaks with id set to R.id.rank_user_icon_iv and the message names it.
      id = R.id.rank_money_tv;
      TextView rankMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (rankMoneyTv == null) {
        break missingId;
      }

      id = R.id.rank_no_tv;
      TextView rankNoTv = ViewBindings.findChildViewById(rootView, id);
      if (rankNoTv == null) {
        break missingId;
      }

      id = R.id.rank_user_icon_iv;
      ImageView rankUserIconIv = ViewBindings.findChildViewById(rootView, id);
      if (rankUserIconIv == null) {
        break missingId;
      }

      id = R.id.rank_user_name_tv;
      TextView rankUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (rankUserNameTv == null) {
        break missingId;
      }

      // The root is cast only after all four children are found; a root of another class throws
      // ClassCastException here.
      return new AuctionRankItemLayoutBinding((RelativeLayout) rootView, rankMoneyTv, rankNoTv,
          rankUserIconIv, rankUserNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
