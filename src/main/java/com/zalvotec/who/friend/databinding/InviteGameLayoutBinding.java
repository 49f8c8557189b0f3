/*
 * Binds the views of the invite_game_layout resource into one object of typed, non-null
 * references, so callers can read and change them without their own lookups. A caller either
 * inflates the layout through an inflate overload, which ends by calling bind, or passes an
 * already inflated root straight to bind. bind looks up each required child id in a fixed order
 * and wraps the two avatar views in BattleAvatarItemBinding. It then hands everything to the
 * constructor. The first id it cannot find ends the search with a NullPointerException that names
 * that id.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.friend.R;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from.
 */
public final class InviteGameLayoutBinding implements ViewBinding {
  /**
   * The inflated root itself. bind casts the view it was given to ConstraintLayout, so the
   * layout's top element must be one, or bind fails with a ClassCastException after all lookups
   * have passed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView battle2v2VictoryBg;

  @NonNull
  public final ImageView battleDrawBg;

  /**
   * A ConstraintLayout Group: setting visibility on it applies to every view it references, so
   * that set of views is shown or hidden together with one call. inviteStatusLayout,
   * inviteUpdateLayout and battleVictoryLayout work the same way.
   */
  @NonNull
  public final Group battleInvite2v2VictoryLayout;

  @NonNull
  public final ImageView battleInviteError;

  @NonNull
  public final ImageView battleInviteFailure;

  @NonNull
  public final ImageView battleInviteSuccess;

  @NonNull
  public final ImageView battleVictoryBg;

  @NonNull
  public final ImageView battleVictoryImg;

  @NonNull
  public final Group battleVictoryLayout;

  @NonNull
  public final ImageView battleVictoryStarBg;

  @NonNull
  public final TextView centerInfo;

  @NonNull
  public final TextView centerInfoTimeout;

  @NonNull
  public final TextView gameCancel;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final TextView gameInviteAgain;

  @NonNull
  public final TextView gameRestart;

  @NonNull
  public final TextView gameStart;

  @NonNull
  public final TextView gameText;

  /**
   * Guidelines are invisible anchors that other views in the ConstraintLayout are positioned
   * against, so moving one shifts those views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView inviteAgainBtn;

  @NonNull
  public final TextView inviteLoadingLayout;

  @NonNull
  public final TextView inviteRejectMsg;

  @NonNull
  public final Group inviteStatusLayout;

  @NonNull
  public final Group inviteUpdateLayout;

  /**
   * Not a view but the nested binding that BattleAvatarItemBinding.bind built from the view found
   * at left_player_avatar. rightUserAvatar is built the same way from right_user_avatar.
   */
  @NonNull
  public final BattleAvatarItemBinding leftPlayerAvatar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final BattleAvatarItemBinding rightUserAvatar;

  @NonNull
  public final TextView updateText;

  @NonNull
  public final ImageView userAvatar;

  /**
   * Does no lookups or checks of its own and only stores what it receives. Going through bind is
   * what ensures each argument is non-null and came from the same tree.
   */
  public InviteGameLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView battle2v2VictoryBg, @NonNull ImageView battleDrawBg,
      @NonNull Group battleInvite2v2VictoryLayout, @NonNull ImageView battleInviteError,
      @NonNull ImageView battleInviteFailure, @NonNull ImageView battleInviteSuccess,
      @NonNull ImageView battleVictoryBg, @NonNull ImageView battleVictoryImg,
      @NonNull Group battleVictoryLayout, @NonNull ImageView battleVictoryStarBg,
      @NonNull TextView centerInfo, @NonNull TextView centerInfoTimeout,
      @NonNull TextView gameCancel, @NonNull ImageView gameIcon, @NonNull TextView gameInviteAgain,
      @NonNull TextView gameRestart, @NonNull TextView gameStart, @NonNull TextView gameText,
      @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull TextView inviteAgainBtn, @NonNull TextView inviteLoadingLayout,
      @NonNull TextView inviteRejectMsg, @NonNull Group inviteStatusLayout,
      @NonNull Group inviteUpdateLayout, @NonNull BattleAvatarItemBinding leftPlayerAvatar,
      @NonNull ProgressBar progressBar, @NonNull BattleAvatarItemBinding rightUserAvatar,
      @NonNull TextView updateText, @NonNull ImageView userAvatar) {
    this.rootView = rootView;
    this.battle2v2VictoryBg = battle2v2VictoryBg;
    this.battleDrawBg = battleDrawBg;
    this.battleInvite2v2VictoryLayout = battleInvite2v2VictoryLayout;
    this.battleInviteError = battleInviteError;
    this.battleInviteFailure = battleInviteFailure;
    this.battleInviteSuccess = battleInviteSuccess;
    this.battleVictoryBg = battleVictoryBg;
    this.battleVictoryImg = battleVictoryImg;
    this.battleVictoryLayout = battleVictoryLayout;
    this.battleVictoryStarBg = battleVictoryStarBg;
    this.centerInfo = centerInfo;
    this.centerInfoTimeout = centerInfoTimeout;
    this.gameCancel = gameCancel;
    this.gameIcon = gameIcon;
    this.gameInviteAgain = gameInviteAgain;
    this.gameRestart = gameRestart;
    this.gameStart = gameStart;
    this.gameText = gameText;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.inviteAgainBtn = inviteAgainBtn;
    this.inviteLoadingLayout = inviteLoadingLayout;
    this.inviteRejectMsg = inviteRejectMsg;
    this.inviteStatusLayout = inviteStatusLayout;
    this.inviteUpdateLayout = inviteUpdateLayout;
    this.leftPlayerAvatar = leftPlayerAvatar;
    this.progressBar = progressBar;
    this.rightUserAvatar = rightUserAvatar;
    this.updateText = updateText;
    this.userAvatar = userAvatar;
  }

  /**
   * Satisfies ViewBinding by returning the root stored at construction, typed as ConstraintLayout
   * rather than plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static InviteGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always with attach false. The parent still supplies layout params for the
    // root, while attaching is done by hand below, so bind receives the layout's own root rather
    // than the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.invite_game_layout, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that is already inflated and checks that each required id is present below it
   * before building the binding.
   */
  @NonNull
  public static InviteGameLayoutBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Lookups run in the order written below, so if both game_cancel and update_text are absent,
    // the error names game_cancel, because id still holds that value when the block is left.
    missingId: {
      // findChildViewById searches only the root's descendants, never the root itself, and returns
      // null rather than throwing when the id is absent.
      id = R.id.battle_2v2_victory_bg;
      ImageView battle2v2VictoryBg = ViewBindings.findChildViewById(rootView, id);
      if (battle2v2VictoryBg == null) {
        break missingId;
      }

      id = R.id.battle_draw_bg;
      ImageView battleDrawBg = ViewBindings.findChildViewById(rootView, id);
      if (battleDrawBg == null) {
        break missingId;
      }

      id = R.id.battle_invite_2v2_victory_layout;
      Group battleInvite2v2VictoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (battleInvite2v2VictoryLayout == null) {
        break missingId;
      }

      id = R.id.battle_invite_error;
      ImageView battleInviteError = ViewBindings.findChildViewById(rootView, id);
      if (battleInviteError == null) {
        break missingId;
      }

      id = R.id.battle_invite_failure;
      ImageView battleInviteFailure = ViewBindings.findChildViewById(rootView, id);
      if (battleInviteFailure == null) {
        break missingId;
      }

      id = R.id.battle_invite_success;
      ImageView battleInviteSuccess = ViewBindings.findChildViewById(rootView, id);
      if (battleInviteSuccess == null) {
        break missingId;
      }

      id = R.id.battle_victory_bg;
      ImageView battleVictoryBg = ViewBindings.findChildViewById(rootView, id);
      if (battleVictoryBg == null) {
        break missingId;
      }

      id = R.id.battle_victory_img;
      ImageView battleVictoryImg = ViewBindings.findChildViewById(rootView, id);
      if (battleVictoryImg == null) {
        break missingId;
      }

      id = R.id.battle_victory_layout;
      Group battleVictoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (battleVictoryLayout == null) {
        break missingId;
      }

      id = R.id.battle_victory_star_bg;
      ImageView battleVictoryStarBg = ViewBindings.findChildViewById(rootView, id);
      if (battleVictoryStarBg == null) {
        break missingId;
      }

      id = R.id.center_info;
      TextView centerInfo = ViewBindings.findChildViewById(rootView, id);
      if (centerInfo == null) {
        break missingId;
      }

      id = R.id.center_info_timeout;
      TextView centerInfoTimeout = ViewBindings.findChildViewById(rootView, id);
      if (centerInfoTimeout == null) {
        break missingId;
      }

      id = R.id.game_cancel;
      TextView gameCancel = ViewBindings.findChildViewById(rootView, id);
      if (gameCancel == null) {
        break missingId;
      }

      id = R.id.game_icon;
      ImageView gameIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameIcon == null) {
        break missingId;
      }

      id = R.id.game_invite_again;
      TextView gameInviteAgain = ViewBindings.findChildViewById(rootView, id);
      if (gameInviteAgain == null) {
        break missingId;
      }

      id = R.id.game_restart;
      TextView gameRestart = ViewBindings.findChildViewById(rootView, id);
      if (gameRestart == null) {
        break missingId;
      }

      id = R.id.game_start;
      TextView gameStart = ViewBindings.findChildViewById(rootView, id);
      if (gameStart == null) {
        break missingId;
      }

      id = R.id.game_text;
      TextView gameText = ViewBindings.findChildViewById(rootView, id);
      if (gameText == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.invite_again_btn;
      TextView inviteAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (inviteAgainBtn == null) {
        break missingId;
      }

      id = R.id.invite_loading_layout;
      TextView inviteLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteLoadingLayout == null) {
        break missingId;
      }

      id = R.id.invite_reject_msg;
      TextView inviteRejectMsg = ViewBindings.findChildViewById(rootView, id);
      if (inviteRejectMsg == null) {
        break missingId;
      }

      id = R.id.invite_status_layout;
      Group inviteStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteStatusLayout == null) {
        break missingId;
      }

      id = R.id.invite_update_layout;
      Group inviteUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteUpdateLayout == null) {
        break missingId;
      }

      // Found as a plain View and checked for null before it is wrapped, so a missing avatar view
      // is reported by its own id here.
      id = R.id.left_player_avatar;
      View leftPlayerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (leftPlayerAvatar == null) {
        break missingId;
      }
      // Hands the found view to BattleAvatarItemBinding.bind, so any check on the avatar item's
      // inner views happens in that method, not on this method's error path.
      BattleAvatarItemBinding binding_leftPlayerAvatar = BattleAvatarItemBinding.bind(leftPlayerAvatar);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.right_user_avatar;
      View rightUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rightUserAvatar == null) {
        break missingId;
      }
      BattleAvatarItemBinding binding_rightUserAvatar = BattleAvatarItemBinding.bind(rightUserAvatar);

      id = R.id.update_text;
      TextView updateText = ViewBindings.findChildViewById(rootView, id);
      if (updateText == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the ConstraintLayout cast is the one remaining
      // check, and it applies to the root's type.
      return new InviteGameLayoutBinding((ConstraintLayout) rootView, battle2v2VictoryBg,
          battleDrawBg, battleInvite2v2VictoryLayout, battleInviteError, battleInviteFailure,
          battleInviteSuccess, battleVictoryBg, battleVictoryImg, battleVictoryLayout,
          battleVictoryStarBg, centerInfo, centerInfoTimeout, gameCancel, gameIcon, gameInviteAgain,
          gameRestart, gameStart, gameText, guideline, guideline2, inviteAgainBtn,
          inviteLoadingLayout, inviteRejectMsg, inviteStatusLayout, inviteUpdateLayout,
          binding_leftPlayerAvatar, progressBar, binding_rightUserAvatar, updateText, userAvatar);
    }
    // getResourceName turns the numeric id into package:type/entry form, such as
    // com.zalvotec.who.friend:id/game_cancel, so the message names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it; it reports a view tree that
    // lacks a view this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
