/*
 * Binds the paint game screen's views into a PaintGameFragment and attaches three click handlers,
 * and reset undoes the field binding. inject looks up each view by resource id through the given
 * ButterKnife.Finder, casts it to the field's declared type and stores it on the target. The
 * handlers forward taps on the brush area, the answer button and the clear button to changeBrush,
 * onAnswer and btnClear. inject has to run before the fragment reads any of these fields. reset
 * sets the same fields back to null.
 */
package com.zalvotec.who.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldavia.view.PaintView;
import com.michael.view.SquareImageView;
import com.zalvotec.who.R;

/**
 * Holds only static methods, and the fragment is always passed in, so one class serves every
 * PaintGameFragment instance.
 */
public class PaintGameFragment$$ViewInjector {
  /**
   * The description string given with each lookup names the field or method that needs the view,
   * and the Finder puts it in its error when a required id is missing. If a lookup throws, every
   * field after it stays unassigned. target is final so that the anonymous listeners below can
   * call back into it.
   */
  public static void inject(ButterKnife.Finder finder, final com.zalvotec.who.fragment.PaintGameFragment target, Object source) {
    View view;
    // This id feeds both a field and a click method, so its description names both.
    view = finder.findRequiredView(source, R.id.rl_brush, "field 'rlBrush' and method 'changeBrush'");
    target.rlBrush = (RelativeLayout) view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the first one is
    // handled, so a fast double tap on the brush area toggles the palette once, not twice.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.changeBrush();
        }
      });
    // Cast inline without the shared view variable. The result is the same as the two-step form
    // used for the other ids.
    target.rlUser1 = (RelativeLayout) finder.findRequiredView(source, R.id.rl_user1, "field 'rlUser1'");
    view = finder.findRequiredView(source, R.id.rl_user2, "field 'rlUser2'");
    target.rlUser2 = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_user3, "field 'rlUser3'");
    target.rlUser3 = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_user4, "field 'rlUser4'");
    target.rlUser4 = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_user5, "field 'rlUser5'");
    target.rlUser5 = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_user6, "field 'rlUser6'");
    target.rlUser6 = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.iv_status1, "field 'ivStatus1'");
    target.ivStatus1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_status2, "field 'ivStatus2'");
    target.ivStatus2 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_status3, "field 'ivStatus3'");
    target.ivStatus3 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_status4, "field 'ivStatus4'");
    target.ivStatus4 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_status5, "field 'ivStatus5'");
    target.ivStatus5 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_status6, "field 'ivStatus6'");
    target.ivStatus6 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_result1, "field 'tvResult1'");
    target.tvResult1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_result2, "field 'tvResult2'");
    target.tvResult2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_result3, "field 'tvResult3'");
    target.tvResult3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_result4, "field 'tvResult4'");
    target.tvResult4 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_result5, "field 'tvResult5'");
    target.tvResult5 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_result6, "field 'tvResult6'");
    target.tvResult6 = (TextView) view;
    // Each cast fails with a ClassCastException if the layout puts a different view class under
    // that id, so the layout and these field types have to change together.
    view = finder.findRequiredView(source, R.id.pv, "field 'pv'");
    target.pv = (PaintView) view;
    view = finder.findRequiredView(source, R.id.ll_color_plate, "field 'llColorPlate'");
    target.llColorPlate = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.rg_color1, "field 'rgColor1'");
    target.rgColor1 = (RadioGroup) view;
    view = finder.findRequiredView(source, R.id.rg_width, "field 'rgWidth'");
    target.rgWidth = (RadioGroup) view;
    view = finder.findRequiredView(source, R.id.siv1, "field 'siv1'");
    target.siv1 = (SquareImageView) view;
    view = finder.findRequiredView(source, R.id.siv2, "field 'siv2'");
    target.siv2 = (SquareImageView) view;
    view = finder.findRequiredView(source, R.id.siv3, "field 'siv3'");
    target.siv3 = (SquareImageView) view;
    view = finder.findRequiredView(source, R.id.siv4, "field 'siv4'");
    target.siv4 = (SquareImageView) view;
    view = finder.findRequiredView(source, R.id.siv5, "field 'siv5'");
    target.siv5 = (SquareImageView) view;
    view = finder.findRequiredView(source, R.id.siv6, "field 'siv6'");
    target.siv6 = (SquareImageView) view;
    view = finder.findRequiredView(source, R.id.tv_name1, "field 'tvName1'");
    target.tvName1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_name2, "field 'tvName2'");
    target.tvName2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_name3, "field 'tvName3'");
    target.tvName3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_name4, "field 'tvName4'");
    target.tvName4 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_name5, "field 'tvName5'");
    target.tvName5 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_name6, "field 'tvName6'");
    target.tvName6 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_score1, "field 'tvScore1'");
    target.tvScore1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_score2, "field 'tvScore2'");
    target.tvScore2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_score3, "field 'tvScore3'");
    target.tvScore3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_score4, "field 'tvScore4'");
    target.tvScore4 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_score5, "field 'tvScore5'");
    target.tvScore5 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_score6, "field 'tvScore6'");
    target.tvScore6 = (TextView) view;
    // The answer button is both stored and wired, like the brush area; a tap calls onAnswer, which
    // opens a fresh guess dialog.
    view = finder.findRequiredView(source, R.id.btn_answer, "field 'btnAnswer' and method 'onAnswer'");
    target.btnAnswer = (Button) view;
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onAnswer();
        }
      });
    // Inline cast, as for rlUser1; the game-over panel gets no listener.
    target.rlGameOver = (RelativeLayout) finder.findRequiredView(source, R.id.rl_game_over, "field 'rlGameOver'");
    // From here the ids (winner1..6, loser1..6) differ from the field names (ivWinner1..,
    // ivLoser1..). Renaming one side in the layout or the fragment does not rename the other.
    view = finder.findRequiredView(source, R.id.winner1, "field 'ivWinner1'");
    target.ivWinner1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.winner2, "field 'ivWinner2'");
    target.ivWinner2 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.winner3, "field 'ivWinner3'");
    target.ivWinner3 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.winner4, "field 'ivWinner4'");
    target.ivWinner4 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.winner5, "field 'ivWinner5'");
    target.ivWinner5 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.winner6, "field 'ivWinner6'");
    target.ivWinner6 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.loser1, "field 'ivLoser1'");
    target.ivLoser1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.loser2, "field 'ivLoser2'");
    target.ivLoser2 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.loser3, "field 'ivLoser3'");
    target.ivLoser3 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.loser4, "field 'ivLoser4'");
    target.ivLoser4 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.loser5, "field 'ivLoser5'");
    target.ivLoser5 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.loser6, "field 'ivLoser6'");
    target.ivLoser6 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_add_score1, "field 'tvAddScore1'");
    target.tvAddScore1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_add_score2, "field 'tvAddScore2'");
    target.tvAddScore2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_add_score3, "field 'tvAddScore3'");
    target.tvAddScore3 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_add_score4, "field 'tvAddScore4'");
    target.tvAddScore4 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_add_score5, "field 'tvAddScore5'");
    target.tvAddScore5 = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_add_score6, "field 'tvAddScore6'");
    target.tvAddScore6 = (TextView) view;
    // The clear button is looked up only to attach its listener. No field holds it, so reset has
    // nothing to null for it.
    view = finder.findRequiredView(source, R.id.btn_clear, "method 'btnClear'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          // Forwards to btnClear on the fragment, which clears the canvas and notifies the other
          // players.
          target.btnClear();
        }
      });
  }

  /**
   * Nulls each field that inject assigned, in the same order. The click listeners set by inject
   * stay on their views and still hold target through their closures.
   */
  public static void reset(com.zalvotec.who.fragment.PaintGameFragment target) {
    target.rlBrush = null;
    target.rlUser1 = null;
    target.rlUser2 = null;
    target.rlUser3 = null;
    target.rlUser4 = null;
    target.rlUser5 = null;
    target.rlUser6 = null;
    target.ivStatus1 = null;
    target.ivStatus2 = null;
    target.ivStatus3 = null;
    target.ivStatus4 = null;
    target.ivStatus5 = null;
    target.ivStatus6 = null;
    target.tvResult1 = null;
    target.tvResult2 = null;
    target.tvResult3 = null;
    target.tvResult4 = null;
    target.tvResult5 = null;
    target.tvResult6 = null;
    // Clearing this field means any later use of the canvas field in the fragment throws a
    // NullPointerException until inject runs again.
    target.pv = null;
    target.llColorPlate = null;
    target.rgColor1 = null;
    target.rgWidth = null;
    target.siv1 = null;
    target.siv2 = null;
    target.siv3 = null;
    target.siv4 = null;
    target.siv5 = null;
    target.siv6 = null;
    target.tvName1 = null;
    target.tvName2 = null;
    target.tvName3 = null;
    target.tvName4 = null;
    target.tvName5 = null;
    target.tvName6 = null;
    target.tvScore1 = null;
    target.tvScore2 = null;
    target.tvScore3 = null;
    target.tvScore4 = null;
    target.tvScore5 = null;
    target.tvScore6 = null;
    target.btnAnswer = null;
    target.rlGameOver = null;
    target.ivWinner1 = null;
    target.ivWinner2 = null;
    target.ivWinner3 = null;
    target.ivWinner4 = null;
    target.ivWinner5 = null;
    target.ivWinner6 = null;
    target.ivLoser1 = null;
    target.ivLoser2 = null;
    target.ivLoser3 = null;
    target.ivLoser4 = null;
    target.ivLoser5 = null;
    target.ivLoser6 = null;
    target.tvAddScore1 = null;
    target.tvAddScore2 = null;
    target.tvAddScore3 = null;
    target.tvAddScore4 = null;
    target.tvAddScore5 = null;
    target.tvAddScore6 = null;
  }
}
