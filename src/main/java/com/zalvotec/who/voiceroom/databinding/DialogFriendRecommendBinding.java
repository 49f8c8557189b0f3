/*
 * Holds typed references to every view of the friend-recommend dialog layout, so callers reach
 * them without lookups. A subclass fills the twenty-one final fields once, through the
 * constructor, and they never change after that. Callers get an instance in one of two ways:
 * inflate builds the layout, and bind wraps a view that already has it. Both go through the
 * library's default binding component, so the result is whichever subclass the data-binding mapper
 * picks for this layout id.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;
import org.libpag.PAGView;

/**
 * Data-binding base for dialog_friend_recommend: the recommend card (avatar, name, gender, level, reason,
 * free tag, add-friend button, countdown, close capsule) and the interaction state shown after adding
 * (welcome line, two expression buttons, send-message button), with the ribbon PAG view over the card.
 */
public abstract class DialogFriendRecommendBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAddFriend;

  @NonNull
  public final LinearLayout btnExpression1;

  @NonNull
  public final LinearLayout btnExpression2;

  @NonNull
  public final LinearLayout btnSendMsg;

  @NonNull
  public final ConstraintLayout clCardRoot;

  @NonNull
  public final LinearLayout interactionLayout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivExpression1;

  @NonNull
  public final ImageView ivExpression2;

  @NonNull
  public final ImageView ivFreeTag;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final LinearLayout llCloseCapsule;

  /**
   * PAG animation player. Only the reference is kept here; starting or stopping the animation is
   * left to the code holding the binding.
   */
  @NonNull
  public final PAGView pagView;

  @NonNull
  public final LinearLayout recommendLayout;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvExpression1;

  @NonNull
  public final TextView tvExpression2;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Takes the views in the same order as the field list, and the subclass passes each one from its
   * mapped view array. _localFieldCount is how many observable fields the binding tracks, and it
   * goes straight to the base class.
   */
  public DialogFriendRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAddFriend,
      LinearLayout btnExpression1,
      LinearLayout btnExpression2,
      LinearLayout btnSendMsg,
      ConstraintLayout clCardRoot,
      LinearLayout interactionLayout,
      ImageView ivAvatar,
      ImageView ivExpression1,
      ImageView ivExpression2,
      ImageView ivFreeTag,
      ImageView ivGender,
      LinearLayout llCloseCapsule,
      PAGView pagView,
      LinearLayout recommendLayout,
      TextView tvCountdown,
      TextView tvExpression1,
      TextView tvExpression2,
      TextView tvLevel,
      TextView tvNickname,
      TextView tvReason,
      TextView tvWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFriend = btnAddFriend;
    this.btnExpression1 = btnExpression1;
    this.btnExpression2 = btnExpression2;
    this.btnSendMsg = btnSendMsg;
    this.clCardRoot = clCardRoot;
    this.interactionLayout = interactionLayout;
    this.ivAvatar = ivAvatar;
    this.ivExpression1 = ivExpression1;
    this.ivExpression2 = ivExpression2;
    this.ivFreeTag = ivFreeTag;
    this.ivGender = ivGender;
    this.llCloseCapsule = llCloseCapsule;
    this.pagView = pagView;
    this.recommendLayout = recommendLayout;
    this.tvCountdown = tvCountdown;
    this.tvExpression1 = tvExpression1;
    this.tvExpression2 = tvExpression2;
    this.tvLevel = tvLevel;
    this.tvNickname = tvNickname;
    this.tvReason = tvReason;
    this.tvWelcome = tvWelcome;
  }

  @NonNull
  public static DialogFriendRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the returned binding's
    // root stays detached.
    return ViewDataBinding.<DialogFriendRecommendBinding>inflateInternal(inflater, R.layout.dialog_friend_recommend, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogFriendRecommendBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_friend_recommend. The library checks the view's
    // layout tag before it builds the binding, which is what makes the cast to this type hold.
    return (DialogFriendRecommendBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_friend_recommend);
  }
}
