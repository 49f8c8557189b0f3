/*
 * Wraps the play-game item layout: a LinearLayout root with fourteen required descendants, among
 * them a MaskImageView, a RecyclerView and several nested LinearLayouts. Callers get a binding
 * either from inflate, which creates the views and optionally attaches them, or from bind on an
 * existing root. bind resolves the children in a fixed order and stops at the first one absent, so
 * a caller sees only one missing ID at a time even if several are gone. The binding only holds
 * references and sets no text, listeners or adapters.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.who.nativegame.R;

public final class LayoutPlayGameItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaskImageView avatar;

  @NonNull
  public final ImageView circleImg;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView feedRecommFriend;

  @NonNull
  public final TextView functionBtn;

  @NonNull
  public final TextView gameName;

  @NonNull
  public final TextView joinTitle;

  @NonNull
  public final LinearLayout layoutAdd;

  @NonNull
  public final LinearLayout layoutFriend;

  @NonNull
  public final TextView mFeedRecommTitle;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView playTitle;

  @NonNull
  public final LinearLayout recommendLayout;

  @NonNull
  public final TextView roomName;

  public LayoutPlayGameItemBinding(@NonNull LinearLayout rootView, @NonNull MaskImageView avatar,
      @NonNull ImageView circleImg, @NonNull LinearLayout emptyLayout,
      @NonNull RecyclerView feedRecommFriend, @NonNull TextView functionBtn,
      @NonNull TextView gameName, @NonNull TextView joinTitle, @NonNull LinearLayout layoutAdd,
      @NonNull LinearLayout layoutFriend, @NonNull TextView mFeedRecommTitle,
      @NonNull TextView nickname, @NonNull TextView playTitle,
      @NonNull LinearLayout recommendLayout, @NonNull TextView roomName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.circleImg = circleImg;
    this.emptyLayout = emptyLayout;
    this.feedRecommFriend = feedRecommFriend;
    this.functionBtn = functionBtn;
    this.gameName = gameName;
    this.joinTitle = joinTitle;
    this.layoutAdd = layoutAdd;
    this.layoutFriend = layoutFriend;
    this.mFeedRecommTitle = mFeedRecommTitle;
    this.nickname = nickname;
    this.playTitle = playTitle;
    this.recommendLayout = recommendLayout;
    this.roomName = roomName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params until something
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, because inflate would otherwise
    // return the parent instead of the item root that bind and getRoot need.
    View root = inflater.inflate(R.layout.layout_play_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayGameItemBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the code after the block can still read the last
    // ID tried.
    int id;
    missingId: {
      // Lookups run in alphabetical ID order, from avatar to room_name. If avatar and nickname are
      // both absent, only avatar is reported, because the first break ends the search.
      id = R.id.avatar;
      MaskImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.circle_img;
      ImageView circleImg = ViewBindings.findChildViewById(rootView, id);
      if (circleImg == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.feed_recomm_friend;
      RecyclerView feedRecommFriend = ViewBindings.findChildViewById(rootView, id);
      if (feedRecommFriend == null) {
        break missingId;
      }

      id = R.id.function_btn;
      TextView functionBtn = ViewBindings.findChildViewById(rootView, id);
      if (functionBtn == null) {
        break missingId;
      }

      id = R.id.game_name;
      TextView gameName = ViewBindings.findChildViewById(rootView, id);
      if (gameName == null) {
        break missingId;
      }

      id = R.id.join_title;
      TextView joinTitle = ViewBindings.findChildViewById(rootView, id);
      if (joinTitle == null) {
        break missingId;
      }

      id = R.id.layout_add;
      LinearLayout layoutAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdd == null) {
        break missingId;
      }

      id = R.id.layout_friend;
      LinearLayout layoutFriend = ViewBindings.findChildViewById(rootView, id);
      if (layoutFriend == null) {
        break missingId;
      }

      id = R.id.m_feed_recomm_title;
      TextView mFeedRecommTitle = ViewBindings.findChildViewById(rootView, id);
      if (mFeedRecommTitle == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.play_title;
      TextView playTitle = ViewBindings.findChildViewById(rootView, id);
      if (playTitle == null) {
        break missingId;
      }

      id = R.id.recommend_layout;
      LinearLayout recommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendLayout == null) {
        break missingId;
      }

      id = R.id.room_name;
      TextView roomName = ViewBindings.findChildViewById(rootView, id);
      if (roomName == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The cast requires rootView to be a
      // LinearLayout; otherwise a ClassCastException is thrown instead of the missing-view error.
      return new LayoutPlayGameItemBinding((LinearLayout) rootView, avatar, circleImg, emptyLayout,
          feedRecommFriend, functionBtn, gameName, joinTitle, layoutAdd, layoutFriend,
          mFeedRecommTitle, nickname, playTitle, recommendLayout, roomName);
    }
    // getResourceName turns the numeric ID into a package:type/entry string for the message, and
    // throws Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
