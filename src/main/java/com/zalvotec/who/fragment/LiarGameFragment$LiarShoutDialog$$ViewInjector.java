/*
 * Binds the bid-picking dialog's views to its fields and clears them again. The fields are the
 * chosen count and face preview, six count buttons, six face buttons, the raise-by-one and confirm
 * buttons, and the countdown label. inject casts each looked-up view to its field's type, and
 * reset nulls all seventeen fields.
 */
package com.zalvotec.who.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalvotec.who.R;

public class LiarGameFragment$LiarShoutDialog$$ViewInjector {
  /**
   * The source is the dialog itself, because the dialog calls ButterKnife.inject(this) right after
   * setting its content view. The lookups only succeed once dialog_liar_shout is in place, and a
   * missing id fails with the quoted field name.
   */
  public static void inject(ButterKnife.Finder finder, final com.zalvotec.who.fragment.LiarGameFragment.LiarShoutDialog target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.select_count, "field 'selectCount'");
    target.selectCount = (TextView) view;
    view = finder.findRequiredView(source, R.id.select_dice, "field 'selectDice'");
    target.selectDice = (ImageView) view;
    view = finder.findRequiredView(source, R.id.count1, "field 'count1'");
    target.count1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.count2, "field 'count2'");
    target.count2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.count3, "field 'count3'");
    target.count3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.count4, "field 'count4'");
    target.count4 = (TextView) view;
    view = finder.findRequiredView(source, R.id.count5, "field 'count5'");
    target.count5 = (TextView) view;
    view = finder.findRequiredView(source, R.id.count6, "field 'count6'");
    target.count6 = (TextView) view;
    view = finder.findRequiredView(source, R.id.dice1, "field 'dice1'");
    target.dice1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.dice2, "field 'dice2'");
    target.dice2 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.dice3, "field 'dice3'");
    target.dice3 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.dice4, "field 'dice4'");
    target.dice4 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.dice5, "field 'dice5'");
    target.dice5 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.dice6, "field 'dice6'");
    target.dice6 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.addone, "field 'addOne'");
    // addOne and confirm stay plain View because only their click listeners are used.
    target.addOne = view;
    view = finder.findRequiredView(source, R.id.confirm, "field 'confirm'");
    target.confirm = view;
    view = finder.findRequiredView(source, R.id.time_limit, "field 'timeLimitTv'");
    target.timeLimitTv = (TextView) view;
  }

  /**
   * After reset the dialog cannot be used until inject runs again. Every listener and selection
   * method set up in the dialog's constructor dereferences these fields.
   */
  public static void reset(com.zalvotec.who.fragment.LiarGameFragment.LiarShoutDialog target) {
    target.selectCount = null;
    target.selectDice = null;
    target.count1 = null;
    target.count2 = null;
    target.count3 = null;
    target.count4 = null;
    target.count5 = null;
    target.count6 = null;
    target.dice1 = null;
    target.dice2 = null;
    target.dice3 = null;
    target.dice4 = null;
    target.dice5 = null;
    target.dice6 = null;
    target.addOne = null;
    target.confirm = null;
    target.timeLimitTv = null;
  }
}
