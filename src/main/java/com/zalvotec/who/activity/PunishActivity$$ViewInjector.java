/*
 * Binds PunishActivity's views and click handlers to the inflated layout. inject looks up each
 * view id in source through the Finder, casts it to the field's type and stores it on target. It
 * then attaches click listeners that forward to the activity's handler methods, and the send
 * button gets both a field and a listener. reset clears the stored view fields so the activity no
 * longer holds those views. PunishActivity calls ButterKnife.inject(this) right after
 * setContentView, so every id used here must already be in that layout.
 */
package com.zalvotec.who.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.michael.view.ChatListView;
import com.zalvotec.who.R;

public class PunishActivity$$ViewInjector {
  /**
   * Every lookup is required, and the description string names the field or method it serves; a
   * missing id stops injection with an error instead of leaving a null field. Each cast must match
   * the layout's view class or a ClassCastException is thrown.
   */
  public static void inject(ButterKnife.Finder finder, final PunishActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.punish_list, "field 'punish_list'");
    target.punish_list = (ChatListView) view;
    view = finder.findRequiredView(source, R.id.chat_box, "field 'mChatBox'");
    target.mChatBox = (EditText) view;
    view = finder.findRequiredView(source, R.id.send, "field 'mSend' and method 'sendChatBox'");
    target.mSend = (Button) view;
    // DebouncingOnClickListener drops a click that comes right after another and forwards the rest
    // to doClick, which calls the target's handler. The clicked view is not passed on, so each
    // handler takes no arguments.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.sendChatBox();
        }
      });
    view = finder.findRequiredView(source, R.id.chat_more_region, "field 'chat_more_region'");
    target.chat_more_region = view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.right_button, "field 'mRightButton'");
    target.mRightButton = view;
    view = finder.findRequiredView(source, R.id.time_limit, "field 'mTimeLimitTv'");
    target.mTimeLimitTv = (TextView) view;
    // From here on, views are bound only for their clicks, so no field keeps them and reset does
    // not touch them.
    view = finder.findRequiredView(source, R.id.left_button, "method 'lefButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.lefButton();
        }
      });
    view = finder.findRequiredView(source, R.id.chat_more_button, "method 'chatMoreButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.chatMoreButton();
        }
      });
    view = finder.findRequiredView(source, R.id.sound_action, "method 'sound_action'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.sound_action();
        }
      });
    view = finder.findRequiredView(source, R.id.dice_action, "method 'diceAction'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.diceAction();
        }
      });
    view = finder.findRequiredView(source, R.id.gallery_action, "method 'galleryAction'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.galleryAction();
        }
      });
    view = finder.findRequiredView(source, R.id.camera_action, "method 'cameraAction'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.cameraAction();
        }
      });
    view = finder.findRequiredView(source, R.id.come_on_action, "method 'comeOnAction'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.comeOnAction();
        }
      });
    view = finder.findRequiredView(source, R.id.pause_action, "method 'pauseAction'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.pauseAction();
        }
      });
  }

  /**
   * Only the seven view fields are cleared; the click listeners set in inject stay on their views.
   */
  public static void reset(PunishActivity target) {
    target.punish_list = null;
    target.mChatBox = null;
    target.mSend = null;
    target.chat_more_region = null;
    target.mTitle = null;
    target.mRightButton = null;
    target.mTimeLimitTv = null;
  }
}
