/*
 * Binds the chat screen's views to fields of a ChatActivity and hooks its buttons to the
 * activity's action methods. inject looks up each view by id in the given source through the
 * finder, casts it to the field's type and stores it. It then attaches a DebouncingOnClickListener
 * to each of the send, back, more, dice, gallery, camera and sound buttons. reset clears only the
 * stored view fields and leaves the listeners already set on the views as they are.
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

public class ChatActivity$$ViewInjector {
  /**
   * Every lookup uses findRequiredView, so a layout lacking any of these ids makes inject fail
   * instead of leaving a null field. The quoted description names the field or method, for that
   * failure message.
   */
  public static void inject(ButterKnife.Finder finder, final ChatActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.chat_list, "field 'mChatListView'");
    target.mChatListView = (ChatListView) view;
    view = finder.findRequiredView(source, R.id.chat_box, "field 'mChatBox'");
    target.mChatBox = (EditText) view;
    // The send button is both kept in mSendBtn and given a click listener, which is why its
    // description names both.
    view = finder.findRequiredView(source, R.id.send, "field 'mSendBtn' and method 'sendChat'");
    target.mSendBtn = (Button) view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.sendChat();
        }
      });
    view = finder.findRequiredView(source, R.id.chat_more_region, "field 'mChatMoreRegion'");
    target.mChatMoreRegion = view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.right_button, "field 'mRightButton'");
    target.mRightButton = view;
    view = finder.findRequiredView(source, R.id.right_tv, "field 'mRightTv'");
    target.mRightTv = (TextView) view;
    // From here on, views are only given click listeners and are not stored in any field, so reset
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.left_button, "method 'onClickLeft'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickLeft();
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
    view = finder.findRequiredView(source, R.id.sound_action, "method 'soundAction'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.soundAction();
        }
      });
  }

  /**
   * Nulls exactly the seven fields that inject assigned, so the activity holds no view references
   * after this call.
   */
  public static void reset(ChatActivity target) {
    target.mChatListView = null;
    target.mChatBox = null;
    target.mSendBtn = null;
    target.mChatMoreRegion = null;
    target.mTitle = null;
    target.mRightButton = null;
    target.mRightTv = null;
  }
}
