/*
 * Wraps the row layout new_paint_result_recycler_item, exposing its root RelativeLayout and ten
 * required child views as typed fields. The inflate overloads build the view tree and hand it to
 * bind, which looks up every child by id and is the only path in this file that calls the
 * constructor with found views. A layout missing any required child makes bind throw, so a
 * successfully built binding never holds a null view.
 */
package com.zalvotec.who.nativegame.databinding;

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

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.nativegame.R;

public final class NewPaintResultRecyclerItemBinding implements ViewBinding {
  /**
   * Top-level view of the row, returned by getRoot; bind casts the inflated root to
   * RelativeLayout, so the layout's root element must be that class or the cast throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView alAddTv;

  @NonNull
  public final ImageView firstFlag;

  @NonNull
  public final TextView paintCoin;

  @NonNull
  public final TextView paintResultScore;

  @NonNull
  public final ImageView resultAddFriend;

  @NonNull
  public final ImageView resultRank;

  @NonNull
  public final ImageView resultUserIcon;

  @NonNull
  public final FrameLayout resultUserIconLayout;

  @NonNull
  public final TextView resultUserName;

  @NonNull
  public final SVGAPlayerImageView vipSvga;

  /**
   * Only stores the views it is given; it checks nothing, so a caller using it directly must
   * supply non-null views that belong to one tree.
   */
  public NewPaintResultRecyclerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alAddTv, @NonNull ImageView firstFlag, @NonNull TextView paintCoin,
      @NonNull TextView paintResultScore, @NonNull ImageView resultAddFriend,
      @NonNull ImageView resultRank, @NonNull ImageView resultUserIcon,
      @NonNull FrameLayout resultUserIconLayout, @NonNull TextView resultUserName,
      @NonNull SVGAPlayerImageView vipSvga) {
    this.rootView = rootView;
    this.alAddTv = alAddTv;
    this.firstFlag = firstFlag;
    this.paintCoin = paintCoin;
    this.paintResultScore = paintResultScore;
    this.resultAddFriend = resultAddFriend;
    this.resultRank = resultRank;
    this.resultUserIcon = resultUserIcon;
    this.resultUserIconLayout = resultUserIconLayout;
    this.resultUserName = resultUserName;
    this.vipSvga = vipSvga;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewPaintResultRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_ attributes get no parent LayoutParams, and
    // the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPaintResultRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply LayoutParams, while
    // the result stays the layout's own root rather than the parent, which bind needs for its
    // cast.
    View root = inflater.inflate(R.layout.new_paint_result_recycler_item, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root pointing at the row itself; the parent's
      // addView call is the only extra step.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a tree inflated elsewhere, for example a recycled row, as long as it holds all the
   * required ids below rootView.
   */
  @NonNull
  public static NewPaintResultRecyclerItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // Ids are checked in name order, so if both paint_coin and result_rank are absent, only
      // paint_coin is reported.
      id = R.id.al_add_tv;
      TextView alAddTv = ViewBindings.findChildViewById(rootView, id);
      if (alAddTv == null) {
        break missingId;
      }

      id = R.id.first_flag;
      ImageView firstFlag = ViewBindings.findChildViewById(rootView, id);
      if (firstFlag == null) {
        break missingId;
      }

      id = R.id.paint_coin;
      TextView paintCoin = ViewBindings.findChildViewById(rootView, id);
      if (paintCoin == null) {
        break missingId;
      }

      id = R.id.paint_result_score;
      TextView paintResultScore = ViewBindings.findChildViewById(rootView, id);
      if (paintResultScore == null) {
        break missingId;
      }

      id = R.id.result_add_friend;
      ImageView resultAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (resultAddFriend == null) {
        break missingId;
      }

      id = R.id.result_rank;
      ImageView resultRank = ViewBindings.findChildViewById(rootView, id);
      if (resultRank == null) {
        break missingId;
      }

      id = R.id.result_user_icon;
      ImageView resultUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (resultUserIcon == null) {
        break missingId;
      }

      id = R.id.result_user_icon_layout;
      FrameLayout resultUserIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultUserIconLayout == null) {
        break missingId;
      }

      id = R.id.result_user_name;
      TextView resultUserName = ViewBindings.findChildViewById(rootView, id);
      if (resultUserName == null) {
        break missingId;
      }

      id = R.id.vip_svga;
      SVGAPlayerImageView vipSvga = ViewBindings.findChildViewById(rootView, id);
      if (vipSvga == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views.
      return new NewPaintResultRecyclerItemBinding((RelativeLayout) rootView, alAddTv, firstFlag,
          paintCoin, paintResultScore, resultAddFriend, resultRank, resultUserIcon,
          resultUserIconLayout, resultUserName, vipSvga);
    }
    // id still holds the failing lookup, so the message carries a full resource name such as
    // package:id/first_flag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
