/*
 * Holds typed references to the thirteen required child views of the teles_result_recycler_item
 * layout, so callers read them from final fields instead of repeating id lookups. Both inflate
 * overloads end in bind, and bind can also take a root that was inflated elsewhere. bind looks up
 * every id in a fixed order and builds the object only when all are found; otherwise it throws,
 * naming the first absent id. Each field is assigned once in the constructor and never changes.
 */
package com.zalvotec.who.nativegame.databinding;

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

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.nativegame.R;

public final class TelesResultRecyclerItemBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the root to RelativeLayout only after all child lookups
   * pass, so a root of another type fails at that point with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView alAddText;

  @NonNull
  public final ImageView firstFlag;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ImageView loveOrBombIcon;

  @NonNull
  public final TextView paintCoin;

  @NonNull
  public final TextView paintResultScore;

  @NonNull
  public final RelativeLayout rankLayout;

  @NonNull
  public final ImageView resultAddFriend;

  @NonNull
  public final ImageView resultRank;

  @NonNull
  public final TextView resultRankText;

  @NonNull
  public final ImageView resultUserIcon;

  @NonNull
  public final TextView resultUserName;

  /**
   * This type comes from the SDK's svga package, so the view under vip_svga must be that class or
   * a subclass; otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SVGAPlayerImageView vipSvga;

  public TelesResultRecyclerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alAddText, @NonNull ImageView firstFlag, @NonNull ImageView likeIcon,
      @NonNull ImageView loveOrBombIcon, @NonNull TextView paintCoin,
      @NonNull TextView paintResultScore, @NonNull RelativeLayout rankLayout,
      @NonNull ImageView resultAddFriend, @NonNull ImageView resultRank,
      @NonNull TextView resultRankText, @NonNull ImageView resultUserIcon,
      @NonNull TextView resultUserName, @NonNull SVGAPlayerImageView vipSvga) {
    this.rootView = rootView;
    this.alAddText = alAddText;
    this.firstFlag = firstFlag;
    this.likeIcon = likeIcon;
    this.loveOrBombIcon = loveOrBombIcon;
    this.paintCoin = paintCoin;
    this.paintResultScore = paintResultScore;
    this.rankLayout = rankLayout;
    this.resultAddFriend = resultAddFriend;
    this.resultRank = resultRank;
    this.resultRankText = resultRankText;
    this.resultUserIcon = resultUserIcon;
    this.resultUserName = resultUserName;
    this.vipSvga = vipSvga;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Always returns the root instance given at construction; every bound field lies under it.
    return rootView;
  }

  @NonNull
  public static TelesResultRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelesResultRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attaching is requested, because inflate with attach true would
    // return the parent instead of the layout root. The parent is still passed so the root gets
    // layout params built from it, and the add happens explicitly below.
    View root = inflater.inflate(R.layout.teles_result_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelesResultRecyclerItemBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, when the block is left early, it still holds the id
    // that came back null.
    int id;
    // In this labeled block, any break skips the return and falls through to the throw, so lookups
    // stop at the first missing view.
    missingId: {
      id = R.id.al_add_tv;
      TextView alAddText = ViewBindings.findChildViewById(rootView, id);
      if (alAddText == null) {
        break missingId;
      }

      id = R.id.first_flag;
      ImageView firstFlag = ViewBindings.findChildViewById(rootView, id);
      if (firstFlag == null) {
        break missingId;
      }

      id = R.id.like_iocn;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.love_or_bomb;
      ImageView loveOrBombIcon = ViewBindings.findChildViewById(rootView, id);
      if (loveOrBombIcon == null) {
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

      id = R.id.rank_layout;
      RelativeLayout rankLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankLayout == null) {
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

      id = R.id.result_rank_text;
      TextView resultRankText = ViewBindings.findChildViewById(rootView, id);
      if (resultRankText == null) {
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

      id = R.id.vip_svga;
      SVGAPlayerImageView vipSvga = ViewBindings.findChildViewById(rootView, id);
      if (vipSvga == null) {
        break missingId;
      }

      return new TelesResultRecyclerItemBinding((RelativeLayout) rootView, alAddText, firstFlag,
          likeIcon, loveOrBombIcon, paintCoin, paintResultScore, rankLayout, resultAddFriend,
          resultRank, resultRankText, resultUserIcon, resultUserName, vipSvga);
    }
    // Example: if al_add_tv is found but first_flag is not, id stays R.id.first_flag,
    // getResourceName gives its full resource name, and the remaining eleven views are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
