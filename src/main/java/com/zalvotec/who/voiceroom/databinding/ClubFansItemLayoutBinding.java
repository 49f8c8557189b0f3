/*
 * Binds one inflated club_fans_item_layout tree to typed fields. Either inflate overload feeds its
 * root into bind, which finds each required child by id and builds the binding. The root is stored
 * twice, as root and rootContainer. If a required child is missing, bind throws and no binding is
 * created.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.widget.TailLayout;

/**
 * All fields are final and set only by the constructor, so one instance stays tied to a single
 * inflated tree.
 */
public final class ClubFansItemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view as rootContainer.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TailLayout boardLayout;

  @NonNull
  public final ImageView fansIconIv;

  @NonNull
  public final TextView fansNameTv;

  @NonNull
  public final TextView fansNumTv;

  @NonNull
  public final FrameLayout indexLayout;

  @NonNull
  public final ImageView rankIv;

  @NonNull
  public final TextView rankTv;

  /**
   * Filled by casting the root view in bind, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  public ClubFansItemLayoutBinding(@NonNull RelativeLayout root, @NonNull TailLayout boardLayout,
      @NonNull ImageView fansIconIv, @NonNull TextView fansNameTv, @NonNull TextView fansNumTv,
      @NonNull FrameLayout indexLayout, @NonNull ImageView rankIv, @NonNull TextView rankTv,
      @NonNull RelativeLayout rootContainer) {
    this.root = root;
    this.boardLayout = boardLayout;
    this.fansIconIv = fansIconIv;
    this.fansNameTv = fansNameTv;
    this.fansNumTv = fansNumTv;
    this.indexLayout = indexLayout;
    this.rankIv = rankIv;
    this.rankTv = rankTv;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ClubFansItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubFansItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false, so the returned view is
    // the item root and not parent.
    View root = inflater.inflate(R.layout.club_fans_item_layout, parent, false);
    // If this is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubFansItemLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Lookups run in field order and each sets id first, so if fans_name_tv were absent the
    // exception would name fans_name_tv, and rank_iv and rank_tv would not be searched.
    missingId: {
      id = R.id.board_layout;
      TailLayout boardLayout = ViewBindings.findChildViewById(rootView, id);
      if (boardLayout == null) {
        break missingId;
      }

      id = R.id.fans_icon_iv;
      ImageView fansIconIv = ViewBindings.findChildViewById(rootView, id);
      if (fansIconIv == null) {
        break missingId;
      }

      id = R.id.fans_name_tv;
      TextView fansNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fansNameTv == null) {
        break missingId;
      }

      id = R.id.fans_num_tv;
      TextView fansNumTv = ViewBindings.findChildViewById(rootView, id);
      if (fansNumTv == null) {
        break missingId;
      }

      id = R.id.index_layout;
      FrameLayout indexLayout = ViewBindings.findChildViewById(rootView, id);
      if (indexLayout == null) {
        break missingId;
      }

      id = R.id.rank_iv;
      ImageView rankIv = ViewBindings.findChildViewById(rootView, id);
      if (rankIv == null) {
        break missingId;
      }

      id = R.id.rank_tv;
      TextView rankTv = ViewBindings.findChildViewById(rootView, id);
      if (rankTv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById only searches below it;
      // a root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      // Runs only after all seven lookups succeed.
      return new ClubFansItemLayoutBinding((RelativeLayout) rootView, boardLayout, fansIconIv,
          fansNameTv, fansNumTv, indexLayout, rankIv, rankTv, rootContainer);
    }
    // Converts the failing id to its resource name for the message; an unknown id makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
