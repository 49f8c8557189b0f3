/*
 * Holds typed references to the views of the paint result header layout so callers can reach them
 * without repeated id lookups. inflate builds the view tree from
 * R.layout.item_dialog_paint_reslut_header, optionally adds it to a parent, and hands it to bind.
 * bind looks up each child by id in a fixed order, then either returns a filled binding or throws
 * naming the first id it could not find. All references are final and set once in the constructor,
 * so a binding keeps pointing at the tree it was built from.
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

/**
 * Every field is non-null once built through bind, since bind returns only after all lookups found
 * a view.
 */
public final class ItemDialogPaintReslutHeaderBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, returned by getRoot; bind gets it by casting the view it is
   * given.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView addFriend;

  @NonNull
  public final SVGAPlayerImageView animationOne;

  @NonNull
  public final SVGAPlayerImageView animationTwo;

  @NonNull
  public final SVGAPlayerImageView background;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView extraScore;

  /**
   * Not found by id: bind casts the root itself to this type, so this is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout llProgressContainer;

  @NonNull
  public final FrameLayout nameLayout;

  @NonNull
  public final TextView rank;

  @NonNull
  public final ImageView resultUserIcon;

  @NonNull
  public final TextView resultUserName;

  /**
   * A child view whose id is root, separate from rootView; bind keeps it as a plain View with no
   * narrower cast.
   */
  @NonNull
  public final View root;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView strCoin;

  @NonNull
  public final TextView strRank;

  @NonNull
  public final TextView strScore;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final SVGAPlayerImageView vipSvga;

  /**
   * Only stores the references it is given, without checking them; bind is the path that ensures
   * each one was found.
   */
  public ItemDialogPaintReslutHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addFriend, @NonNull SVGAPlayerImageView animationOne,
      @NonNull SVGAPlayerImageView animationTwo, @NonNull SVGAPlayerImageView background,
      @NonNull ImageView close, @NonNull TextView coin, @NonNull TextView extraScore,
      @NonNull RelativeLayout llProgressContainer, @NonNull FrameLayout nameLayout,
      @NonNull TextView rank, @NonNull ImageView resultUserIcon, @NonNull TextView resultUserName,
      @NonNull View root, @NonNull TextView score, @NonNull TextView strCoin,
      @NonNull TextView strRank, @NonNull TextView strScore, @NonNull RelativeLayout titleLayout,
      @NonNull SVGAPlayerImageView vipSvga) {
    this.rootView = rootView;
    this.addFriend = addFriend;
    this.animationOne = animationOne;
    this.animationTwo = animationTwo;
    this.background = background;
    this.close = close;
    this.coin = coin;
    this.extraScore = extraScore;
    this.llProgressContainer = llProgressContainer;
    this.nameLayout = nameLayout;
    this.rank = rank;
    this.resultUserIcon = resultUserIcon;
    this.resultUserName = resultUserName;
    this.root = root;
    this.score = score;
    this.strCoin = strCoin;
    this.strRank = strRank;
    this.strScore = strScore;
    this.titleLayout = titleLayout;
    this.vipSvga = vipSvga;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogPaintReslutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout parameters from the XML are not resolved against any
    // container, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogPaintReslutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout parameters. When
    // attachToParent is true, parent must be non-null, because addView is then called on it
    // directly.
    View root = inflater.inflate(R.layout.item_dialog_paint_reslut_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a child missing from the layout makes bind throw once the
    // view is already in parent.
    return bind(root);
  }

  @NonNull
  public static ItemDialogPaintReslutHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the error path below; reaching the
    // return inside it means every view was found.
    missingId: {
      // Lookups run in this fixed order and the first missing one is reported: if both close and
      // coin are absent, the exception names close.
      id = R.id.add_friend;
      ImageView addFriend = ViewBindings.findChildViewById(rootView, id);
      if (addFriend == null) {
        break missingId;
      }

      id = R.id.animation_one;
      SVGAPlayerImageView animationOne = ViewBindings.findChildViewById(rootView, id);
      if (animationOne == null) {
        break missingId;
      }

      id = R.id.animation_two;
      SVGAPlayerImageView animationTwo = ViewBindings.findChildViewById(rootView, id);
      if (animationTwo == null) {
        break missingId;
      }

      id = R.id.bg;
      SVGAPlayerImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.extra_score;
      TextView extraScore = ViewBindings.findChildViewById(rootView, id);
      if (extraScore == null) {
        break missingId;
      }

      // The root is taken as the progress container by a cast rather than a lookup, so this step
      // cannot fail on a missing id but needs rootView to be a RelativeLayout.
      RelativeLayout llProgressContainer = (RelativeLayout) rootView;

      id = R.id.name_layout;
      FrameLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.rank;
      TextView rank = ViewBindings.findChildViewById(rootView, id);
      if (rank == null) {
        break missingId;
      }

      id = R.id.result_user_icon;
      ImageView resultUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (resultUserIcon == null) {
        break missingId;
      }

      id = R.id.result_user_name;
      TextView resultUserName = ViewBindings.findChildViewById(rootView, id);
      if (resultUserName == null) {
        break missingId;
      }

      id = R.id.root;
      View root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.str_coin;
      TextView strCoin = ViewBindings.findChildViewById(rootView, id);
      if (strCoin == null) {
        break missingId;
      }

      id = R.id.str_rank;
      TextView strRank = ViewBindings.findChildViewById(rootView, id);
      if (strRank == null) {
        break missingId;
      }

      id = R.id.str_score;
      TextView strScore = ViewBindings.findChildViewById(rootView, id);
      if (strScore == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.vip_svga;
      SVGAPlayerImageView vipSvga = ViewBindings.findChildViewById(rootView, id);
      if (vipSvga == null) {
        break missingId;
      }

      // Same cast as for llProgressContainer; a root of another type fails with
      // ClassCastException, not with the missing-view error.
      return new ItemDialogPaintReslutHeaderBinding((RelativeLayout) rootView, addFriend,
          animationOne, animationTwo, background, close, coin, extraScore, llProgressContainer,
          nameLayout, rank, resultUserIcon, resultUserName, root, score, strCoin, strRank, strScore,
          titleLayout, vipSvga);
    }
    // id still holds the value that failed; getResourceName turns it into its package-qualified
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
