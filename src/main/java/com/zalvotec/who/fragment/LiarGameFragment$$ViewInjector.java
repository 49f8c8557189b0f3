/*
 * Binds the liar dice game screen's views to the fragment's fields and clears them again. inject
 * looks up each id in the source, which the fragment passes as its inflated root view. Where a
 * field has a narrower type, inject casts the view before assigning it. reset nulls the same nine
 * fields, so the fragment holds no views once it is torn down.
 */
package com.zalvotec.who.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.michael.view.ChatListView;
import com.zalvotec.who.R;

public class LiarGameFragment$$ViewInjector {
  /**
   * findRequiredView fails with the quoted field description when an id is missing from the
   * layout. A layout that lacks any of these ids therefore fails here, at inflation, rather than
   * later when the field is first used.
   */
  public static void inject(ButterKnife.Finder finder, final com.zalvotec.who.fragment.LiarGameFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.play_list, "field 'mListView'");
    target.mListView = (ChatListView) view;
    view = finder.findRequiredView(source, R.id.dice_layout, "field 'mDiceLayout'");
    target.mDiceLayout = view;
    view = finder.findRequiredView(source, R.id.shake_btn, "field 'mShakeBtn'");
    target.mShakeBtn = view;
    view = finder.findRequiredView(source, R.id.dice_change_layout, "field 'mDiceChangeLayout'");
    target.mDiceChangeLayout = view;
    view = finder.findRequiredView(source, R.id.liar_result_table, "field 'mLiarResultTableView'");
    target.mLiarResultTableView = (LiarResultTableView) view;
    view = finder.findRequiredView(source, R.id.more_btn, "field 'mMoreBtn'");
    target.mMoreBtn = (Button) view;
    view = finder.findRequiredView(source, R.id.winner, "field 'mWinnerIv'");
    target.mWinnerIv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.loser, "field 'mLoserIv'");
    target.mLoserIv = (ImageView) view;
    view = finder.findRequiredView(source, R.id.game_over, "field 'mGameOverLayout'");
    target.mGameOverLayout = view;
  }

  public static void reset(com.zalvotec.who.fragment.LiarGameFragment target) {
    target.mListView = null;
    target.mDiceLayout = null;
    target.mShakeBtn = null;
    target.mDiceChangeLayout = null;
    target.mLiarResultTableView = null;
    target.mMoreBtn = null;
    target.mWinnerIv = null;
    target.mLoserIv = null;
    target.mGameOverLayout = null;
  }
}
