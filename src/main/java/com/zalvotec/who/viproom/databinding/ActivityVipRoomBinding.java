/*
 * Binds the VIP room screen, a FrameLayout root whose layout includes nested toolbar and
 * room-setting layouts, a scroll view, several RelativeLayout rows and their TextViews, plus owner
 * and room images. Callers use inflate for a new view tree or bind for an existing one, and
 * inflate itself ends in bind. bind resolves every required view in a fixed order. It returns only
 * after all lookups succeed, otherwise it throws NullPointerException naming the first absent id.
 * Two of the fields, rootView and container, refer to the same root object.
 */
package com.zalvotec.who.viproom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.databinding.LayoutVipRoomSettingBinding;
import com.zalvotec.common.psm.game.observablescrollview.ObservableScrollView;
import com.zalvotec.core.base.databinding.ToolbarBinding;
import com.zalvotec.who.viproom.R;

public final class ActivityVipRoomBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This is a nested binding over the view found at access_control_layout, not a view. The
   * settings layout's own children are reached through it.
   */
  @NonNull
  public final LayoutVipRoomSettingBinding accessControlLayout;

  @NonNull
  public final ToolbarBinding actionBarContainer;

  /**
   * Typed only as View, so it may be any widget in the layout; only its presence is required.
   */
  @NonNull
  public final View anchor;

  @NonNull
  public final RelativeLayout bankLayout;

  @NonNull
  public final TextView claimLabel;

  @NonNull
  public final RelativeLayout claimLayout;

  @NonNull
  public final RelativeLayout deadlineLayout;

  @NonNull
  public final RelativeLayout fansLayout;

  @NonNull
  public final RelativeLayout gameTypeLayout;

  @NonNull
  public final ImageView iconVip;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final ImageView largeRoomImage;

  @NonNull
  public final RelativeLayout levelLayout;

  @NonNull
  public final LinearLayout operateLayout;

  @NonNull
  public final TextView operateTitle;

  @NonNull
  public final ImageView ownerIcon;

  @NonNull
  public final TextView ownerName;

  @NonNull
  public final RelativeLayout roomIdLayout;

  /**
   * This is the root view itself, cast again in bind, and not a separate child. Changes made
   * through container and rootView affect the same FrameLayout.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * This is a custom scroll view type, so the layout's scroll_view element must be an
   * ObservableScrollView, not a plain ScrollView.
   */
  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final LinearLayout switchLayout;

  @NonNull
  public final TextView tvBankMoney;

  @NonNull
  public final TextView tvClaim;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvRoomId;

  public ActivityVipRoomBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutVipRoomSettingBinding accessControlLayout,
      @NonNull ToolbarBinding actionBarContainer, @NonNull View anchor,
      @NonNull RelativeLayout bankLayout, @NonNull TextView claimLabel,
      @NonNull RelativeLayout claimLayout, @NonNull RelativeLayout deadlineLayout,
      @NonNull RelativeLayout fansLayout, @NonNull RelativeLayout gameTypeLayout,
      @NonNull ImageView iconVip, @NonNull LinearLayout itemContainer,
      @NonNull ImageView largeRoomImage, @NonNull RelativeLayout levelLayout,
      @NonNull LinearLayout operateLayout, @NonNull TextView operateTitle,
      @NonNull ImageView ownerIcon, @NonNull TextView ownerName,
      @NonNull RelativeLayout roomIdLayout, @NonNull FrameLayout container,
      @NonNull ObservableScrollView scrollView, @NonNull LinearLayout switchLayout,
      @NonNull TextView tvBankMoney, @NonNull TextView tvClaim, @NonNull TextView tvDeadline,
      @NonNull TextView tvFans, @NonNull TextView tvGameType, @NonNull TextView tvLevel,
      @NonNull TextView tvRoomId) {
    this.rootView = rootView;
    this.accessControlLayout = accessControlLayout;
    this.actionBarContainer = actionBarContainer;
    this.anchor = anchor;
    this.bankLayout = bankLayout;
    this.claimLabel = claimLabel;
    this.claimLayout = claimLayout;
    this.deadlineLayout = deadlineLayout;
    this.fansLayout = fansLayout;
    this.gameTypeLayout = gameTypeLayout;
    this.iconVip = iconVip;
    this.itemContainer = itemContainer;
    this.largeRoomImage = largeRoomImage;
    this.levelLayout = levelLayout;
    this.operateLayout = operateLayout;
    this.operateTitle = operateTitle;
    this.ownerIcon = ownerIcon;
    this.ownerName = ownerName;
    this.roomIdLayout = roomIdLayout;
    this.container = container;
    this.scrollView = scrollView;
    this.switchLayout = switchLayout;
    this.tvBankMoney = tvBankMoney;
    this.tvClaim = tvClaim;
    this.tvDeadline = tvDeadline;
    this.tvFans = tvFans;
    this.tvGameType = tvGameType;
    this.tvLevel = tvLevel;
    this.tvRoomId = tvRoomId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until someone
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent false to the inflater keeps the returned root as the inflated layout
    // itself. Attaching afterwards with addView gives the caller the same result, while bind still
    // sees the right root.
    View root = inflater.inflate(R.layout.activity_vip_room, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipRoomBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break, the catch-all code below reports this
    // value.
    int id;
    // The labeled block acts as a single exit for any missing view. Breaking skips the constructor
    // and falls through to the exception.
    missingId: {
      // Lookups run in the order written, access control before toolbar and so on. If both
      // access_control_layout and tv_room_id are missing, only access_control_layout is reported.
      id = R.id.access_control_layout;
      View accessControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (accessControlLayout == null) {
        break missingId;
      }
      // The nested binding is created at once, before later lookups, so it exists even if a later
      // id turns out to be missing and bind then throws.
      LayoutVipRoomSettingBinding binding_accessControlLayout = LayoutVipRoomSettingBinding.bind(accessControlLayout);

      id = R.id.action_bar_container;
      View actionBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionBarContainer == null) {
        break missingId;
      }
      ToolbarBinding binding_actionBarContainer = ToolbarBinding.bind(actionBarContainer);

      id = R.id.anchor;
      View anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.bank_layout;
      RelativeLayout bankLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankLayout == null) {
        break missingId;
      }

      id = R.id.claim_label;
      TextView claimLabel = ViewBindings.findChildViewById(rootView, id);
      if (claimLabel == null) {
        break missingId;
      }

      id = R.id.claim_layout;
      RelativeLayout claimLayout = ViewBindings.findChildViewById(rootView, id);
      if (claimLayout == null) {
        break missingId;
      }

      id = R.id.deadline_layout;
      RelativeLayout deadlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (deadlineLayout == null) {
        break missingId;
      }

      id = R.id.fans_layout;
      RelativeLayout fansLayout = ViewBindings.findChildViewById(rootView, id);
      if (fansLayout == null) {
        break missingId;
      }

      id = R.id.game_type_layout;
      RelativeLayout gameTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameTypeLayout == null) {
        break missingId;
      }

      id = R.id.icon_vip;
      ImageView iconVip = ViewBindings.findChildViewById(rootView, id);
      if (iconVip == null) {
        break missingId;
      }

      id = R.id.item_container;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.large_room_image;
      ImageView largeRoomImage = ViewBindings.findChildViewById(rootView, id);
      if (largeRoomImage == null) {
        break missingId;
      }

      id = R.id.level_layout;
      RelativeLayout levelLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelLayout == null) {
        break missingId;
      }

      id = R.id.operate_layout;
      LinearLayout operateLayout = ViewBindings.findChildViewById(rootView, id);
      if (operateLayout == null) {
        break missingId;
      }

      id = R.id.operate_title;
      TextView operateTitle = ViewBindings.findChildViewById(rootView, id);
      if (operateTitle == null) {
        break missingId;
      }

      id = R.id.owner_icon;
      ImageView ownerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ownerIcon == null) {
        break missingId;
      }

      id = R.id.owner_name;
      TextView ownerName = ViewBindings.findChildViewById(rootView, id);
      if (ownerName == null) {
        break missingId;
      }

      id = R.id.room_id_layout;
      RelativeLayout roomIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomIdLayout == null) {
        break missingId;
      }

      // container needs no id lookup and cannot trigger the missing-view exit. It fails only with
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.scroll_view;
      ObservableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.switch_layout;
      LinearLayout switchLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchLayout == null) {
        break missingId;
      }

      id = R.id.tv_bank_money;
      TextView tvBankMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBankMoney == null) {
        break missingId;
      }

      id = R.id.tv_claim;
      TextView tvClaim = ViewBindings.findChildViewById(rootView, id);
      if (tvClaim == null) {
        break missingId;
      }

      id = R.id.tv_deadline;
      TextView tvDeadline = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadline == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_game_type;
      TextView tvGameType = ViewBindings.findChildViewById(rootView, id);
      if (tvGameType == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      TextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      // All lookups have succeeded by this point. The root is cast again, and it is the same
      // object already held in container.
      return new ActivityVipRoomBinding((FrameLayout) rootView, binding_accessControlLayout,
          binding_actionBarContainer, anchor, bankLayout, claimLabel, claimLayout, deadlineLayout,
          fansLayout, gameTypeLayout, iconVip, itemContainer, largeRoomImage, levelLayout,
          operateLayout, operateTitle, ownerIcon, ownerName, roomIdLayout, container, scrollView,
          switchLayout, tvBankMoney, tvClaim, tvDeadline, tvFans, tvGameType, tvLevel, tvRoomId);
    }
    // getResourceName gives the package:type/name form of the failing id. For example, a missing
    // tv_fans yields a message ending in "id/tv_fans".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
