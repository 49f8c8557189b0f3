/*
 * Wraps the paint_result_recycler_item tree: a RelativeLayout root with four text views, four
 * images, a FrameLayout and an SVGA player view. inflate builds the tree, adds it to a parent when
 * asked, and passes it to bind. bind looks up ten ids in a fixed order and returns a binding only
 * when all are found; otherwise it throws a NullPointerException with the resource name of the
 * first missing id.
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

public final class PaintResultRecyclerItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound from R.id.al_add_tv; the al prefix appears in the id only.
   */
  @NonNull
  public final TextView addTvText;

  /**
   * Bound from R.id.first_flag.
   */
  @NonNull
  public final ImageView firstFlagImage;

  /**
   * Bound from R.id.paint_coin.
   */
  @NonNull
  public final TextView paintCoinText;

  @NonNull
  public final TextView paintResultScore;

  @NonNull
  public final ImageView resultAddFriend;

  @NonNull
  public final ImageView resultRank;

  @NonNull
  public final ImageView resultUserIcon;

  @NonNull
  public final FrameLayout resultUserLayout;

  @NonNull
  public final TextView resultUserName;

  /**
   * SVGAPlayerImageView here, while PaintAnswerLayoutBinding binds R.id.vip_svga as
   * VipImageWithLevelSvga; since the lookup casts at assignment, a layout that puts the other
   * class under this id fails with a ClassCastException, not the missing-view message.
   */
  @NonNull
  public final SVGAPlayerImageView vipSvga;

  /**
   * Takes the root and the ten child views in field order; bind passes them only after each has
   * been checked against null.
   */
  public PaintResultRecyclerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addTvText, @NonNull ImageView firstFlagImage,
      @NonNull TextView paintCoinText, @NonNull TextView paintResultScore,
      @NonNull ImageView resultAddFriend, @NonNull ImageView resultRank,
      @NonNull ImageView resultUserIcon, @NonNull FrameLayout resultUserLayout,
      @NonNull TextView resultUserName, @NonNull SVGAPlayerImageView vipSvga) {
    this.rootView = rootView;
    this.addTvText = addTvText;
    this.firstFlagImage = firstFlagImage;
    this.paintCoinText = paintCoinText;
    this.paintResultScore = paintResultScore;
    this.resultAddFriend = resultAddFriend;
    this.resultRank = resultRank;
    this.resultUserIcon = resultUserIcon;
    this.resultUserLayout = resultUserLayout;
    this.resultUserName = resultUserName;
    this.vipSvga = vipSvga;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaintResultRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; the root joins it through addView
   * when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static PaintResultRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paint_result_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows the optional addView, so lookups run on the same tree either way.
    return bind(root);
  }

  /**
   * Checks ids in the order below, from al_add_tv to vip_svga; with both paint_coin and
   * result_rank missing, paint_coin is the one reported.
   */
  @NonNull
  public static PaintResultRecyclerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.al_add_tv;
      TextView addTvText = ViewBindings.findChildViewById(rootView, id);
      if (addTvText == null) {
        break missingId;
      }

      id = R.id.first_flag;
      ImageView firstFlagImage = ViewBindings.findChildViewById(rootView, id);
      if (firstFlagImage == null) {
        break missingId;
      }

      id = R.id.paint_coin;
      TextView paintCoinText = ViewBindings.findChildViewById(rootView, id);
      if (paintCoinText == null) {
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

      id = R.id.result_user_layout;
      FrameLayout resultUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultUserLayout == null) {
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

      // Reached only when all ten lookups returned non-null; the root cast here fails with
      // ClassCastException if the layout's top element is not a RelativeLayout.
      return new PaintResultRecyclerItemBinding((RelativeLayout) rootView, addTvText,
          firstFlagImage, paintCoinText, paintResultScore, resultAddFriend, resultRank,
          resultUserIcon, resultUserLayout, resultUserName, vipSvga);
    }
    // Only reached through a break, with id still holding the lookup that failed; a missing
    // R.id.vip_svga ends the message with :id/vip_svga.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
