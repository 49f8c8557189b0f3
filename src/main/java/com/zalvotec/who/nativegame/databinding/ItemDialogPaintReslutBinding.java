/*
 * Binds item_dialog_paint_reslut, a RelativeLayout root with fourteen required children: six
 * TextViews, two ImageViews, a FrameLayout, a plain View and four SVGAPlayerImageView players. The
 * one-argument inflate forwards to the three-argument one, which inflates and calls bind. bind
 * walks the ids in alphabetical order, matching the field order. Adding a view therefore means
 * adding a field, a constructor parameter and a lookup step together.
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

public final class ItemDialogPaintReslutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView addFriend;

  @NonNull
  public final SVGAPlayerImageView animationOne;

  @NonNull
  public final SVGAPlayerImageView animationTwo;

  @NonNull
  public final SVGAPlayerImageView bg;

  @NonNull
  public final TextView coin;

  @NonNull
  public final FrameLayout nameLayout;

  @NonNull
  public final TextView rank;

  @NonNull
  public final ImageView resultUserIcon;

  @NonNull
  public final TextView resultUserName;

  /**
   * A child view whose id is R.id.root, distinct from rootView and getRoot. Because it is typed as
   * plain View, any view class satisfies the lookup.
   */
  @NonNull
  public final View root;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView strCoin;

  @NonNull
  public final TextView strScore;

  @NonNull
  public final SVGAPlayerImageView vipSvga;

  /**
   * Takes the fifteen views in the same order bind passes them. Arguments are stored as given with
   * no checks, so building a binding directly skips the missing-view test in bind.
   */
  public ItemDialogPaintReslutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addFriend, @NonNull SVGAPlayerImageView animationOne,
      @NonNull SVGAPlayerImageView animationTwo, @NonNull SVGAPlayerImageView bg,
      @NonNull TextView coin, @NonNull FrameLayout nameLayout, @NonNull TextView rank,
      @NonNull ImageView resultUserIcon, @NonNull TextView resultUserName, @NonNull View root,
      @NonNull TextView score, @NonNull TextView strCoin, @NonNull TextView strScore,
      @NonNull SVGAPlayerImageView vipSvga) {
    this.rootView = rootView;
    this.addFriend = addFriend;
    this.animationOne = animationOne;
    this.animationTwo = animationTwo;
    this.bg = bg;
    this.coin = coin;
    this.nameLayout = nameLayout;
    this.rank = rank;
    this.resultUserIcon = resultUserIcon;
    this.resultUserName = resultUserName;
    this.root = root;
    this.score = score;
    this.strCoin = strCoin;
    this.strScore = strScore;
    this.vipSvga = vipSvga;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogPaintReslutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogPaintReslutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The local root here is the whole inflated tree, not the root field; that field is later
    // filled from the child found under R.id.root.
    View root = inflater.inflate(R.layout.item_dialog_paint_reslut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogPaintReslutBinding bind(@NonNull View rootView) {
    int id;
    // Fourteen lookups run in sequence, and each sets id first so a break carries the failing id
    // out of the block. With only vip_svga missing, thirteen lookups succeed, the fourteenth
    // breaks, and the message names vip_svga.
    missingId: {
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
      SVGAPlayerImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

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

      // Unlike the local of the same name in inflate, this is the child with id root, searched for
      // under rootView like the others.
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

      id = R.id.str_score;
      TextView strScore = ViewBindings.findChildViewById(rootView, id);
      if (strScore == null) {
        break missingId;
      }

      id = R.id.vip_svga;
      SVGAPlayerImageView vipSvga = ViewBindings.findChildViewById(rootView, id);
      if (vipSvga == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. The four SVGAPlayerImageView and six
      // TextView parameters share types, so swapping two of them would still compile but bind the
      // wrong views.
      return new ItemDialogPaintReslutBinding((RelativeLayout) rootView, addFriend, animationOne,
          animationTwo, bg, coin, nameLayout, rank, resultUserIcon, resultUserName, root, score,
          strCoin, strScore, vipSvga);
    }
    // Only reached through a break, so id always holds the id of the view whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
