/*
 * Wraps the classic-game invite layout so callers get typed references to its views instead of
 * looking them up by id. inflate builds the view tree from
 * R.layout.fragment_game_invite_classicgame, can add it to a parent, and then passes the tree to
 * bind. bind resolves thirteen child views by id and stores them, together with the root, in final
 * fields. If any child is absent, bind throws, so every returned instance has all fields set, and
 * nothing changes after construction.
 */
package com.zalvotec.core.gameinvite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.gameinvite.R;
import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.widget.empty.EmptyView;

public final class FragmentGameInviteClassicgameBinding implements ViewBinding {
  /**
   * This is the layout's root view, cast from the view passed to bind. getRoot returns it, and it
   * is not one of the id lookups.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LinearLayout battleMsg;

  @NonNull
  public final TextView detailDesc;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final TextView fightResult;

  @NonNull
  public final RelativeLayout historyContainer;

  @NonNull
  public final MaskImageView leftUserIcon;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final MaskImageView rightUserIcon;

  @NonNull
  public final RelativeLayout titleContainer;

  @NonNull
  public final FrameLayout top;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView userName;

  public FragmentGameInviteClassicgameBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout battleMsg, @NonNull TextView detailDesc,
      @NonNull EmptyView emptyView, @NonNull TextView fightResult,
      @NonNull RelativeLayout historyContainer, @NonNull MaskImageView leftUserIcon,
      @NonNull TextView playerName, @NonNull RecyclerView recycleView,
      @NonNull MaskImageView rightUserIcon, @NonNull RelativeLayout titleContainer,
      @NonNull FrameLayout top, @NonNull TextView tvTitle, @NonNull TextView userName) {
    this.rootView = rootView;
    this.battleMsg = battleMsg;
    this.detailDesc = detailDesc;
    this.emptyView = emptyView;
    this.fightResult = fightResult;
    this.historyContainer = historyContainer;
    this.leftUserIcon = leftUserIcon;
    this.playerName = playerName;
    this.recycleView = recycleView;
    this.rightUserIcon = rightUserIcon;
    this.titleContainer = titleContainer;
    this.top = top;
    this.tvTitle = tvTitle;
    this.userName = userName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameInviteClassicgameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the XML root's layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameInviteClassicgameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new root rather than the parent,
    // and bind needs that root. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_game_invite_classicgame, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    // bind runs after the optional attach, so the binding is built the same way whether or not the
    // view was added to a parent.
    return bind(root);
  }

  @NonNull
  public static FragmentGameInviteClassicgameBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a failed lookup it names the missing view for the
    // error message.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the throw.
    // Completing all thirteen lookups returns from inside the block.
    missingId: {
      id = R.id.battle_msg;
      LinearLayout battleMsg = ViewBindings.findChildViewById(rootView, id);
      if (battleMsg == null) {
        break missingId;
      }

      id = R.id.detail_desc;
      TextView detailDesc = ViewBindings.findChildViewById(rootView, id);
      if (detailDesc == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fight_result;
      TextView fightResult = ViewBindings.findChildViewById(rootView, id);
      if (fightResult == null) {
        break missingId;
      }

      id = R.id.history_container;
      RelativeLayout historyContainer = ViewBindings.findChildViewById(rootView, id);
      if (historyContainer == null) {
        break missingId;
      }

      id = R.id.left_user_icon;
      MaskImageView leftUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftUserIcon == null) {
        break missingId;
      }

      id = R.id.player_name;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.right_user_icon;
      MaskImageView rightUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightUserIcon == null) {
        break missingId;
      }

      id = R.id.title_container;
      RelativeLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.top;
      FrameLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a NestedScrollView throws
      // ClassCastException here.
      return new FragmentGameInviteClassicgameBinding((NestedScrollView) rootView, battleMsg,
          detailDesc, emptyView, fightResult, historyContainer, leftUserIcon, playerName,
          recycleView, rightUserIcon, titleContainer, top, tvTitle, userName);
    }
    // Resources.getResourceName returns the full package:type/entry form, for example a name
    // ending in id/battle_msg when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in the order above, so only the first missing view is reported even when several
    // are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
