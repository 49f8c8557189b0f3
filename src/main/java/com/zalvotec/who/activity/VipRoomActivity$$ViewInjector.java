/*
 * Wires VipRoomActivity's view fields to views found by resource id, and clears them again. inject
 * fills each field through ButterKnife's Finder, passing a string that names the field so a
 * missing view can be reported against it. reset sets the same twenty fields back to null. The
 * activity reaches inject through ButterKnife.inject in onCreate, so it must run after
 * setContentView, or no ids resolve.
 */
package com.zalvotec.who.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalvotec.who.R;
import com.zalvotec.common.psm.game.observablescrollview.ObservableScrollView;

public class VipRoomActivity$$ViewInjector {
  /**
   * Twelve lookups are cast to their declared widget types (ObservableScrollView, ImageView,
   * TextView, LinearLayout). The eight row containers from roomIdLayout on are declared as plain
   * View and are stored without a cast. findRequiredView is the required variant, so a layout that
   * lacks any of these ids fails here rather than leaving a field null for later code to trip on.
   */
  public static void inject(ButterKnife.Finder finder, VipRoomActivity target, Object source) {
    target.observableScrollView = (ObservableScrollView) finder.findRequiredView(source, R.id.scroll_view, "field 'observableScrollView'");
    target.largeRoomImage = (ImageView) finder.findRequiredView(source, R.id.large_room_image, "field 'largeRoomImage'");
    target.ownerImage = (ImageView) finder.findRequiredView(source, R.id.owner_image, "field 'ownerImage'");
    target.tvRoomId = (TextView) finder.findRequiredView(source, R.id.tv_room_id, "field 'tvRoomId'");
    target.tvClaim = (TextView) finder.findRequiredView(source, R.id.tv_claim, "field 'tvClaim'");
    target.ownerName = (TextView) finder.findRequiredView(source, R.id.owner_name, "field 'ownerName'");
    target.tvLevel = (TextView) finder.findRequiredView(source, R.id.tv_level, "field 'tvLevel'");
    target.tvFans = (TextView) finder.findRequiredView(source, R.id.tv_fans, "field 'tvFans'");
    target.tvGameType = (TextView) finder.findRequiredView(source, R.id.tv_game_type, "field 'tvGameType'");
    target.tvDeadline = (TextView) finder.findRequiredView(source, R.id.tv_deadline, "field 'tvDeadline'");
    target.tvBankMoney = (TextView) finder.findRequiredView(source, R.id.tv_bank_money, "field 'tvBankMoney'");
    target.switchLayout = (LinearLayout) finder.findRequiredView(source, R.id.switch_layout, "field 'switchLayout'");
    target.roomIdLayout = finder.findRequiredView(source, R.id.room_id_layout, "field 'roomIdLayout'");
    target.claimLayout = finder.findRequiredView(source, R.id.claim_layout, "field 'claimLayout'");
    target.ownerLayout = finder.findRequiredView(source, R.id.owner_layout, "field 'ownerLayout'");
    target.levelLayout = finder.findRequiredView(source, R.id.level_layout, "field 'levelLayout'");
    target.fansLayout = finder.findRequiredView(source, R.id.fans_layout, "field 'fansLayout'");
    target.gameTypeLayout = finder.findRequiredView(source, R.id.game_type_layout, "field 'gameTypeLayout'");
    target.deadlineLayout = finder.findRequiredView(source, R.id.deadline_layout, "field 'deadlineLayout'");
    target.bankLayout = finder.findRequiredView(source, R.id.bank_layout, "field 'bankLayout'");
  }

  /**
   * Nulls every field that inject set, dropping the activity's references to its views. Any use of
   * these fields after reset and before another inject meets null.
   */
  public static void reset(VipRoomActivity target) {
    target.observableScrollView = null;
    target.largeRoomImage = null;
    target.ownerImage = null;
    target.tvRoomId = null;
    target.tvClaim = null;
    target.ownerName = null;
    target.tvLevel = null;
    target.tvFans = null;
    target.tvGameType = null;
    target.tvDeadline = null;
    target.tvBankMoney = null;
    target.switchLayout = null;
    target.roomIdLayout = null;
    target.claimLayout = null;
    target.ownerLayout = null;
    target.levelLayout = null;
    target.fansLayout = null;
    target.gameTypeLayout = null;
    target.deadlineLayout = null;
    target.bankLayout = null;
  }
}
