/*
 * Binds every view of a LiarGameAdapter.ViewHolder from a row layout, and later drops those
 * references. inject looks up each id through the ButterKnife Finder and casts the result to the
 * field's type. reset sets the same sixteen fields back to null.
 */
package com.zalvotec.who.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zalvotec.who.R;

public class LiarGameAdapter$ViewHolder$$ViewInjector {
  /**
   * Each lookup passes a field description so that a missing id is reported by field name. The
   * casts follow the field types, so a view of another class at one of these ids fails here with a
   * ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final LiarGameAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.message_layout, "field 'messageLayout'");
    // messageLayout, open, shout and diceLayout are declared as plain View, so these lookups need
    // no cast.
    target.messageLayout = view;
    view = finder.findRequiredView(source, R.id.message_text, "field 'messageText'");
    target.messageText = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.message_image, "field 'messageImage'");
    target.messageImage = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.message_open, "field 'messageOpen'");
    target.messageOpen = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.open, "field 'open'");
    target.open = view;
    view = finder.findRequiredView(source, R.id.shout, "field 'shout'");
    target.shout = view;
    view = finder.findRequiredView(source, R.id.result, "field 'result'");
    target.result = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.dice_layout, "field 'diceLayout'");
    target.diceLayout = view;
    view = finder.findRequiredView(source, R.id.dice_1, "field 'dice1'");
    target.dice1 = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.dice_2, "field 'dice2'");
    target.dice2 = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.dice_3, "field 'dice3'");
    target.dice3 = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.dice_4, "field 'dice4'");
    target.dice4 = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.dice_5, "field 'dice5'");
    target.dice5 = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.dice_cup, "field 'diceCup'");
    target.diceCup = (android.widget.ImageView) view;
  }

  /**
   * Nulls exactly the fields that inject sets, so the holder no longer keeps the row's view tree
   * reachable. A field added to the holder must be added to both methods.
   */
  public static void reset(LiarGameAdapter.ViewHolder target) {
    target.header = null;
    target.userName = null;
    target.messageLayout = null;
    target.messageText = null;
    target.messageImage = null;
    target.messageOpen = null;
    target.open = null;
    target.shout = null;
    target.result = null;
    target.diceLayout = null;
    target.dice1 = null;
    target.dice2 = null;
    target.dice3 = null;
    target.dice4 = null;
    target.dice5 = null;
    target.diceCup = null;
  }
}
