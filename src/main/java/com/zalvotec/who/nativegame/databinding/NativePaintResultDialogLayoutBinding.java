/*
 * Gives typed, non-null access to the views of the native_paint_result_dialog_layout tree. inflate
 * turns the layout resource into a view tree and hands its root to bind. bind looks up seventeen
 * child views by id and passes them, with the root, to the constructor. bind can also be called on
 * its own for a tree inflated elsewhere. Every field is final and set once in the constructor, so
 * a binding always reflects the tree it was built from. A view missing from the tree makes bind
 * throw instead of leaving a null field.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.nativegame.R;

public final class NativePaintResultDialogLayoutBinding implements ViewBinding {
  /**
   * The inflated root itself, which getRoot also returns. bind casts it to RelativeLayout at the
   * final constructor call, so a layout whose top element is another type fails with a
   * ClassCastException after all child lookups have succeeded.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView firstFlagImage;

  @NonNull
  public final RelativeLayout paintResultLayout;

  @NonNull
  public final ImageView paintResultTitle;

  @NonNull
  public final TextView paintSelfCoin;

  @NonNull
  public final TextView paintSelfCoinNum;

  @NonNull
  public final TextView paintSelfResultScore;

  @NonNull
  public final TextView paintSelfScoreNum;

  @NonNull
  public final RelativeLayout resultLayout;

  @NonNull
  public final RecyclerView resultRecycler;

  @NonNull
  public final LinearLayout resultSelfLayout;

  @NonNull
  public final ImageView resultSelfUserIcon;

  @NonNull
  public final TextView resultSelfUserName;

  @NonNull
  public final ImageView selfResultRank;

  @NonNull
  public final SVGAPlayerImageView svga;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final SVGAPlayerImageView vipSvga;

  /**
   * Stores the views as given without checking them. bind is the path that guarantees each
   * argument was found, so a direct call leaves the NonNull promise to the caller.
   */
  public NativePaintResultDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView close, @NonNull ImageView firstFlagImage,
      @NonNull RelativeLayout paintResultLayout, @NonNull ImageView paintResultTitle,
      @NonNull TextView paintSelfCoin, @NonNull TextView paintSelfCoinNum,
      @NonNull TextView paintSelfResultScore, @NonNull TextView paintSelfScoreNum,
      @NonNull RelativeLayout resultLayout, @NonNull RecyclerView resultRecycler,
      @NonNull LinearLayout resultSelfLayout, @NonNull ImageView resultSelfUserIcon,
      @NonNull TextView resultSelfUserName, @NonNull ImageView selfResultRank,
      @NonNull SVGAPlayerImageView svga, @NonNull TextView tvBonus,
      @NonNull SVGAPlayerImageView vipSvga) {
    this.rootView = rootView;
    this.close = close;
    this.firstFlagImage = firstFlagImage;
    this.paintResultLayout = paintResultLayout;
    this.paintResultTitle = paintResultTitle;
    this.paintSelfCoin = paintSelfCoin;
    this.paintSelfCoinNum = paintSelfCoinNum;
    this.paintSelfResultScore = paintSelfResultScore;
    this.paintSelfScoreNum = paintSelfScoreNum;
    this.resultLayout = resultLayout;
    this.resultRecycler = resultRecycler;
    this.resultSelfLayout = resultSelfLayout;
    this.resultSelfUserIcon = resultSelfUserIcon;
    this.resultSelfUserName = resultSelfUserName;
    this.selfResultRank = selfResultRank;
    this.svga = svga;
    this.tvBonus = tvBonus;
    this.vipSvga = vipSvga;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same instance on every call, the one passed to the constructor.
    return rootView;
  }

  @NonNull
  public static NativePaintResultDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not resolved against a
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativePaintResultDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater, and parent only supplies
    // layout params here. Attaching is done by hand below so that bind always receives this
    // layout's own root. With true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.native_paint_result_dialog_layout, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativePaintResultDialogLayoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id still set.
    int id;
    // Checks run in the listed order and stop at the first null. If several views are missing,
    // only the earliest one's id is reported; for example, a tree lacking both close and tv_bonus
    // reports close.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.first_flag_image;
      ImageView firstFlagImage = ViewBindings.findChildViewById(rootView, id);
      if (firstFlagImage == null) {
        break missingId;
      }

      id = R.id.paint_result_layout;
      RelativeLayout paintResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (paintResultLayout == null) {
        break missingId;
      }

      id = R.id.paint_result_title;
      ImageView paintResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (paintResultTitle == null) {
        break missingId;
      }

      id = R.id.paint_self_coin;
      TextView paintSelfCoin = ViewBindings.findChildViewById(rootView, id);
      if (paintSelfCoin == null) {
        break missingId;
      }

      id = R.id.paint_self_coin_num;
      TextView paintSelfCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (paintSelfCoinNum == null) {
        break missingId;
      }

      id = R.id.paint_self_result_score;
      TextView paintSelfResultScore = ViewBindings.findChildViewById(rootView, id);
      if (paintSelfResultScore == null) {
        break missingId;
      }

      id = R.id.paint_self_score_num;
      TextView paintSelfScoreNum = ViewBindings.findChildViewById(rootView, id);
      if (paintSelfScoreNum == null) {
        break missingId;
      }

      id = R.id.result_layout;
      RelativeLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.result_recycler;
      RecyclerView resultRecycler = ViewBindings.findChildViewById(rootView, id);
      if (resultRecycler == null) {
        break missingId;
      }

      id = R.id.result_self_layout;
      LinearLayout resultSelfLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultSelfLayout == null) {
        break missingId;
      }

      id = R.id.result_self_user_icon;
      ImageView resultSelfUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (resultSelfUserIcon == null) {
        break missingId;
      }

      id = R.id.result_self_user_name;
      TextView resultSelfUserName = ViewBindings.findChildViewById(rootView, id);
      if (resultSelfUserName == null) {
        break missingId;
      }

      id = R.id.self_result_rank;
      ImageView selfResultRank = ViewBindings.findChildViewById(rootView, id);
      if (selfResultRank == null) {
        break missingId;
      }

      id = R.id.svga;
      SVGAPlayerImageView svga = ViewBindings.findChildViewById(rootView, id);
      if (svga == null) {
        break missingId;
      }

      id = R.id.tv_bonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.vip_svga;
      SVGAPlayerImageView vipSvga = ViewBindings.findChildViewById(rootView, id);
      if (vipSvga == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded.
      return new NativePaintResultDialogLayoutBinding((RelativeLayout) rootView, close,
          firstFlagImage, paintResultLayout, paintResultTitle, paintSelfCoin, paintSelfCoinNum,
          paintSelfResultScore, paintSelfScoreNum, resultLayout, resultRecycler, resultSelfLayout,
          resultSelfUserIcon, resultSelfUserName, selfResultRank, svga, tvBonus, vipSvga);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry. A
    // missing paint_self_coin therefore yields a message ending in id/paint_self_coin.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull return of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
