/*
 * Binds the views of the punish game layout to PunishGameFragment's fields and wires three click
 * handlers. inject looks up each required view by id through the finder, casts it to the field's
 * type and, for the send, chat-more and dice views, attaches ButterKnife's debouncing click
 * listener that calls the matching fragment method. reset sets the four stored view references
 * back to null.
 */
package com.zalvotec.who.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.zalvotec.who.R;

public class PunishGameFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.zalvotec.who.fragment.PunishGameFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.punish_list, "field 'punish_list'");
    target.punish_list = (ListView) view;
    view = finder.findRequiredView(source, R.id.chat_box, "field 'mChatBox'");
    target.mChatBox = (EditText) view;
    // The send view is both kept in mSend and given a click listener that calls sendChatBox.
    view = finder.findRequiredView(source, R.id.send, "field 'mSend' and method 'sendChatBox'");
    target.mSend = (Button) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.sendChatBox();
        }
      });
    view = finder.findRequiredView(source, R.id.chat_more_region, "field 'chat_more_region'");
    target.chat_more_region = view;
    // The chat-more and dice views are not stored in any field; only their click listeners are
    // set.
    view = finder.findRequiredView(source, R.id.chat_more_button, "method 'chatMoreButton'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.chatMoreButton();
        }
      });
    view = finder.findRequiredView(source, R.id.dice_action, "method 'diceAction'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.diceAction();
        }
      });
  }

  /**
   * Only field references are cleared here; the click listeners set by inject stay attached to
   * their views.
   */
  public static void reset(com.zalvotec.who.fragment.PunishGameFragment target) {
    target.punish_list = null;
    target.mChatBox = null;
    target.mSend = null;
    target.chat_more_region = null;
  }
}
