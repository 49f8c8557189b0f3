/*
 * Wraps the bottom panel of the broadcast publish screen, a ConstraintLayout root with fifteen
 * child views exposed as final fields. Both inflate overloads inflate the layout and call bind,
 * which can also be used on a root that already exists. bind looks up every child in a fixed order
 * and stops at the first one that is missing. Only when all fifteen are found does it call the
 * constructor, so a binding object never holds a null field.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.feed.R;

public final class LayoutPublishBroadcastBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView buyAndPublishButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView consumeCardCountTv;

  @NonNull
  public final TextView consumeCardName;

  @NonNull
  public final TextView consumeCardUnit;

  @NonNull
  public final TextView consumeDiamondCountTv;

  @NonNull
  public final ImageView consumeDiamondIcon;

  @NonNull
  public final TextView consumeLabel;

  @NonNull
  public final LinearLayout consumeLl;

  @NonNull
  public final TextView consumePlusSymbol;

  /**
   * Typed as a plain View because bind looks it up without a more specific class.
   */
  @NonNull
  public final View rewardClickView;

  @NonNull
  public final TextView rewardDetailsTitle;

  /**
   * A ConstraintLayout Group. It is found by ID like the other children, and it is a view in its
   * own right.
   */
  @NonNull
  public final Group rewardsGroup;

  @NonNull
  public final LinearLayout rewardsLl;

  @NonNull
  public final TextView showRewardTv;

  /**
   * Parameters are in the same order bind resolves them. When a child is added, the field, the
   * parameter, the lookup and the constructor call in bind must all change together.
   */
  public LayoutPublishBroadcastBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buyAndPublishButton, @NonNull ImageView closeButton,
      @NonNull TextView consumeCardCountTv, @NonNull TextView consumeCardName,
      @NonNull TextView consumeCardUnit, @NonNull TextView consumeDiamondCountTv,
      @NonNull ImageView consumeDiamondIcon, @NonNull TextView consumeLabel,
      @NonNull LinearLayout consumeLl, @NonNull TextView consumePlusSymbol,
      @NonNull View rewardClickView, @NonNull TextView rewardDetailsTitle,
      @NonNull Group rewardsGroup, @NonNull LinearLayout rewardsLl, @NonNull TextView showRewardTv) {
    this.rootView = rootView;
    this.buyAndPublishButton = buyAndPublishButton;
    this.closeButton = closeButton;
    this.consumeCardCountTv = consumeCardCountTv;
    this.consumeCardName = consumeCardName;
    this.consumeCardUnit = consumeCardUnit;
    this.consumeDiamondCountTv = consumeDiamondCountTv;
    this.consumeDiamondIcon = consumeDiamondIcon;
    this.consumeLabel = consumeLabel;
    this.consumeLl = consumeLl;
    this.consumePlusSymbol = consumePlusSymbol;
    this.rewardClickView = rewardClickView;
    this.rewardDetailsTitle = rewardDetailsTitle;
    this.rewardsGroup = rewardsGroup;
    this.rewardsLl = rewardsLl;
    this.showRewardTv = showRewardTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublishBroadcastBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublishBroadcastBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call, so inflate returns the panel's root and not the parent.
    // The parent only contributes layout params.
    View root = inflater.inflate(R.layout.layout_publish_broadcast_bottom, parent, false);
    // A true attachToParent needs a non-null parent. The one-argument overload passes null and
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublishBroadcastBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing child view can be reported.
    int id;
    // Each of the fifteen lookups either leaves id pointing at the next child or breaks out on a
    // null result. For example, if buy_and_publish_button is found but close_button is not, the
    // block exits after two lookups with id equal to R.id.close_button. The thirteen later
    // children are never searched.
    missingId: {
      id = R.id.buy_and_publish_button;
      TextView buyAndPublishButton = ViewBindings.findChildViewById(rootView, id);
      if (buyAndPublishButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.consume_card_count_tv;
      TextView consumeCardCountTv = ViewBindings.findChildViewById(rootView, id);
      if (consumeCardCountTv == null) {
        break missingId;
      }

      id = R.id.consume_card_name;
      TextView consumeCardName = ViewBindings.findChildViewById(rootView, id);
      if (consumeCardName == null) {
        break missingId;
      }

      id = R.id.consume_card_unit;
      TextView consumeCardUnit = ViewBindings.findChildViewById(rootView, id);
      if (consumeCardUnit == null) {
        break missingId;
      }

      id = R.id.consume_diamond_count_tv;
      TextView consumeDiamondCountTv = ViewBindings.findChildViewById(rootView, id);
      if (consumeDiamondCountTv == null) {
        break missingId;
      }

      id = R.id.consume_diamond_icon;
      ImageView consumeDiamondIcon = ViewBindings.findChildViewById(rootView, id);
      if (consumeDiamondIcon == null) {
        break missingId;
      }

      id = R.id.consume_label;
      TextView consumeLabel = ViewBindings.findChildViewById(rootView, id);
      if (consumeLabel == null) {
        break missingId;
      }

      id = R.id.consume_ll;
      LinearLayout consumeLl = ViewBindings.findChildViewById(rootView, id);
      if (consumeLl == null) {
        break missingId;
      }

      id = R.id.consume_plus_symbol;
      TextView consumePlusSymbol = ViewBindings.findChildViewById(rootView, id);
      if (consumePlusSymbol == null) {
        break missingId;
      }

      id = R.id.reward_click_view;
      View rewardClickView = ViewBindings.findChildViewById(rootView, id);
      if (rewardClickView == null) {
        break missingId;
      }

      id = R.id.reward_details_title;
      TextView rewardDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardDetailsTitle == null) {
        break missingId;
      }

      // This ID is camel case, unlike the snake case IDs around it. bind uses it exactly as
      // written.
      id = R.id.rewardsGroup;
      Group rewardsGroup = ViewBindings.findChildViewById(rootView, id);
      if (rewardsGroup == null) {
        break missingId;
      }

      id = R.id.rewards_ll;
      LinearLayout rewardsLl = ViewBindings.findChildViewById(rootView, id);
      if (rewardsLl == null) {
        break missingId;
      }

      id = R.id.show_reward_tv;
      TextView showRewardTv = ViewBindings.findChildViewById(rootView, id);
      if (showRewardTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to ConstraintLayout and throws
      // ClassCastException if the layout root has another type.
      return new LayoutPublishBroadcastBottomBinding((ConstraintLayout) rootView,
          buyAndPublishButton, closeButton, consumeCardCountTv, consumeCardName, consumeCardUnit,
          consumeDiamondCountTv, consumeDiamondIcon, consumeLabel, consumeLl, consumePlusSymbol,
          rewardClickView, rewardDetailsTitle, rewardsGroup, rewardsLl, showRewardTv);
    }
    // The resource name of the first missing child goes into the NullPointerException message, so
    // a layout that lacks a view shows which one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
