/*
 * Binds SpyGameFragment's view fields from a layout source and routes taps on its clickable
 * regions to the fragment's handler methods. inject looks up each id through the Finder, casts it
 * to the field's declared type, and attaches a debouncing listener wherever a handler is wired.
 * reset later nulls the same fields. inject has to run before the fragment reads any of these
 * fields, and each listener captures target, so it keeps calling into the fragment after reset.
 */
package com.zalvotec.who.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zalvotec.common.widget.ChatListView;
import com.zalvotec.who.R;

public class SpyGameFragment$$ViewInjector {
  /**
   * Each findRequiredView call fails with the quoted description when the id is missing from
   * source, so every listed id must exist in the inflated layout. One local view variable is
   * reused for the entries that need both a field and a listener.
   */
  public static void inject(ButterKnife.Finder finder, final SpyGameFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.play_word_region, "field 'wordRegion' and method 'onWordRegionClick'");
    target.wordRegion = (android.widget.RelativeLayout) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onWordRegionClick();
        }
      });
    target.wordTipsView = (android.widget.TextView) finder.findRequiredView(source, R.id.wrod_tips, "field 'wordTipsView'");
    target.dead_region = (android.widget.RelativeLayout) finder.findRequiredView(source, R.id.dead_region, "field 'dead_region'");
    // Stored as a plain View; the fragment looks up its icon and position children itself.
    target.deadIcon = finder.findRequiredView(source, R.id.dead_icon, "field 'deadIcon'");
    view = finder.findRequiredView(source, R.id.deuce_region, "field 'deuce_region' and method 'onDeuceRegionClick'");
    target.deuce_region = (android.widget.RelativeLayout) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onDeuceRegionClick();
        }
      });
    view = finder.findRequiredView(source, R.id.pk_region, "field 'pk_region' and method 'onPkRegionHide'");
    target.pk_region = (android.widget.RelativeLayout) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onPkRegionHide();
        }
      });
    target.pk_user_left = finder.findRequiredView(source, R.id.pk_user_left, "field 'pk_user_left'");
    target.pk_user_right = finder.findRequiredView(source, R.id.pk_user_right, "field 'pk_user_right'");
    view = finder.findRequiredView(source, R.id.guess_region, "field 'guess_region' and method 'onGuestRegionHide'");
    // Kept uncast as a View, like the dice region below, because the fragment only toggles its
    // visibility and searches its children.
    target.guess_region = view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onGuessRegionHide();
        }
      });
    target.guess_user = finder.findRequiredView(source, R.id.guess_user, "field 'guess_user'");
    target.gameover_region = (android.widget.RelativeLayout) finder.findRequiredView(source, R.id.gameover_region, "field 'gameover_region'");
    target.people_tips = (android.widget.TextView) finder.findRequiredView(source, R.id.people_tips, "field 'people_tips'");
    target.spy_tips = (android.widget.TextView) finder.findRequiredView(source, R.id.spy_tips, "field 'spy_tips'");
    target.people1 = (android.widget.ImageView) finder.findRequiredView(source, R.id.people1, "field 'people1'");
    target.people2 = (android.widget.ImageView) finder.findRequiredView(source, R.id.people2, "field 'people2'");
    target.people3 = (android.widget.ImageView) finder.findRequiredView(source, R.id.people3, "field 'people3'");
    target.people4 = (android.widget.ImageView) finder.findRequiredView(source, R.id.people4, "field 'people4'");
    target.people5 = (android.widget.ImageView) finder.findRequiredView(source, R.id.people5, "field 'people5'");
    target.spy1 = (android.widget.ImageView) finder.findRequiredView(source, R.id.spy1, "field 'spy1'");
    target.spy2 = (android.widget.ImageView) finder.findRequiredView(source, R.id.spy2, "field 'spy2'");
    target.spy3 = (android.widget.ImageView) finder.findRequiredView(source, R.id.spy3, "field 'spy3'");
    target.spy4 = (android.widget.ImageView) finder.findRequiredView(source, R.id.spy4, "field 'spy4'");
    target.spy5 = (android.widget.ImageView) finder.findRequiredView(source, R.id.spy5, "field 'spy5'");
    target.rate_region = finder.findRequiredView(source, R.id.rate_region, "field 'rate_region'");
    view = finder.findRequiredView(source, R.id.pk_dice_anim_region, "field 'pk_dice_anim_region' and method 'onDicePkAnimClick'");
    target.pk_dice_anim_region = view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onDiceRollClick();
        }
      });
    target.rlFailTitle = (android.widget.RelativeLayout) finder.findRequiredView(source, R.id.rl_fail_title, "field 'rlFailTitle'");
    target.rlWinTitle = (android.widget.RelativeLayout) finder.findRequiredView(source, R.id.rl_win_title, "field 'rlWinTitle'");
    target.mPlayUserListView = (ChatListView) finder.findRequiredView(source, R.id.play_list, "field 'mPlayUserListView'");
    // click_to_send, good and bad get only listeners and have no field, so reset has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.click_to_send, "method 'onDiceSendClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onDiceSendClick();
        }
      });
    view = finder.findRequiredView(source, R.id.good, "method 'onGoodClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onGoodClick();
        }
      });
    view = finder.findRequiredView(source, R.id.bad, "method 'onBadClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onBadClick();
        }
      });
  }

  /**
   * Nulls the 28 fields that inject assigned. The click listeners stay on their views and still
   * hold target, so a view that outlives this call can still invoke the fragment's handlers.
   */
  public static void reset(SpyGameFragment target) {
    target.wordRegion = null;
    target.wordTipsView = null;
    target.dead_region = null;
    target.deadIcon = null;
    target.deuce_region = null;
    target.pk_region = null;
    target.pk_user_left = null;
    target.pk_user_right = null;
    target.guess_region = null;
    target.guess_user = null;
    target.gameover_region = null;
    target.people_tips = null;
    target.spy_tips = null;
    target.people1 = null;
    target.people2 = null;
    target.people3 = null;
    target.people4 = null;
    target.people5 = null;
    target.spy1 = null;
    target.spy2 = null;
    target.spy3 = null;
    target.spy4 = null;
    target.spy5 = null;
    target.rate_region = null;
    target.pk_dice_anim_region = null;
    target.rlFailTitle = null;
    target.rlWinTitle = null;
    target.mPlayUserListView = null;
  }
}
