/*
 * Binds the views of the six-seat guess-game screen onto the fields of a GuessGameFragment, and
 * later clears those fields again. inject looks up each id through the given ButterKnife.Finder
 * against source, casts the result to the field's type and stores it on target. It also wires the
 * answer button's click to target.onAnswer. reset sets the same fields back to null. The
 * fragment's seat lists are built from these fields in onCreateView right after
 * ButterKnife.inject(this, view), so every field must be set before that code runs.
 */
package com.zalvotec.who.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalvotec.common.widget.RefreshListView;
import com.zalvotec.core.widget.SquareImageView;
import com.zalvotec.who.R;

public class GuessGameFragment$$ViewInjector {
    /**
     * Each findRequiredView call fails with an exception when the id is absent from source, and
     * the quoted string names the field, and for btn_answer also the method, in that error. A
     * layout that drops any of these ids therefore fails at bind time rather than later with a
     * null field. A view of a different class than the field fails at the cast.
     */
    public static void inject(ButterKnife.Finder finder, final GuessGameFragment target, Object source) {
        // The chat list of the round; the fragment disables its pull-to-refresh and pull-to-load
        // right after binding.
        target.lv = (RefreshListView) finder.findRequiredView(source, R.id.lv, "field 'lv'");
        // Fields numbered 1 to 6 in each group below become entries 0 to 5 of the fragment's
        // parallel seat lists. So rl_user3, iv_status3, tv_result3, siv3, tv_name3 and tv_score3
        // all belong to the player at index 2.
        target.rlUser1 = (RelativeLayout) finder.findRequiredView(source, R.id.rl_user1, "field 'rlUser1'");
        target.rlUser2 = (RelativeLayout) finder.findRequiredView(source, R.id.rl_user2, "field 'rlUser2'");
        target.rlUser3 = (RelativeLayout) finder.findRequiredView(source, R.id.rl_user3, "field 'rlUser3'");
        target.rlUser4 = (RelativeLayout) finder.findRequiredView(source, R.id.rl_user4, "field 'rlUser4'");
        target.rlUser5 = (RelativeLayout) finder.findRequiredView(source, R.id.rl_user5, "field 'rlUser5'");
        target.rlUser6 = (RelativeLayout) finder.findRequiredView(source, R.id.rl_user6, "field 'rlUser6'");
        target.ivStatus1 = (ImageView) finder.findRequiredView(source, R.id.iv_status1, "field 'ivStatus1'");
        target.ivStatus2 = (ImageView) finder.findRequiredView(source, R.id.iv_status2, "field 'ivStatus2'");
        target.ivStatus3 = (ImageView) finder.findRequiredView(source, R.id.iv_status3, "field 'ivStatus3'");
        target.ivStatus4 = (ImageView) finder.findRequiredView(source, R.id.iv_status4, "field 'ivStatus4'");
        target.ivStatus5 = (ImageView) finder.findRequiredView(source, R.id.iv_status5, "field 'ivStatus5'");
        target.ivStatus6 = (ImageView) finder.findRequiredView(source, R.id.iv_status6, "field 'ivStatus6'");
        target.tvResult1 = (TextView) finder.findRequiredView(source, R.id.tv_result1, "field 'tvResult1'");
        target.tvResult2 = (TextView) finder.findRequiredView(source, R.id.tv_result2, "field 'tvResult2'");
        target.tvResult3 = (TextView) finder.findRequiredView(source, R.id.tv_result3, "field 'tvResult3'");
        target.tvResult4 = (TextView) finder.findRequiredView(source, R.id.tv_result4, "field 'tvResult4'");
        target.tvResult5 = (TextView) finder.findRequiredView(source, R.id.tv_result5, "field 'tvResult5'");
        target.tvResult6 = (TextView) finder.findRequiredView(source, R.id.tv_result6, "field 'tvResult6'");
        // SquareImageView is a project widget; the fragment treats these six as avatar views,
        // loading circular images into them and swapping their background to mark the current
        // speaker.
        target.siv1 = (SquareImageView) finder.findRequiredView(source, R.id.siv1, "field 'siv1'");
        target.siv2 = (SquareImageView) finder.findRequiredView(source, R.id.siv2, "field 'siv2'");
        target.siv3 = (SquareImageView) finder.findRequiredView(source, R.id.siv3, "field 'siv3'");
        target.siv4 = (SquareImageView) finder.findRequiredView(source, R.id.siv4, "field 'siv4'");
        target.siv5 = (SquareImageView) finder.findRequiredView(source, R.id.siv5, "field 'siv5'");
        target.siv6 = (SquareImageView) finder.findRequiredView(source, R.id.siv6, "field 'siv6'");
        target.tvName1 = (TextView) finder.findRequiredView(source, R.id.tv_name1, "field 'tvName1'");
        target.tvName2 = (TextView) finder.findRequiredView(source, R.id.tv_name2, "field 'tvName2'");
        target.tvName3 = (TextView) finder.findRequiredView(source, R.id.tv_name3, "field 'tvName3'");
        target.tvName4 = (TextView) finder.findRequiredView(source, R.id.tv_name4, "field 'tvName4'");
        target.tvName5 = (TextView) finder.findRequiredView(source, R.id.tv_name5, "field 'tvName5'");
        target.tvName6 = (TextView) finder.findRequiredView(source, R.id.tv_name6, "field 'tvName6'");
        target.tvScore1 = (TextView) finder.findRequiredView(source, R.id.tv_score1, "field 'tvScore1'");
        target.tvScore2 = (TextView) finder.findRequiredView(source, R.id.tv_score2, "field 'tvScore2'");
        target.tvScore3 = (TextView) finder.findRequiredView(source, R.id.tv_score3, "field 'tvScore3'");
        target.tvScore4 = (TextView) finder.findRequiredView(source, R.id.tv_score4, "field 'tvScore4'");
        target.tvScore5 = (TextView) finder.findRequiredView(source, R.id.tv_score5, "field 'tvScore5'");
        target.tvScore6 = (TextView) finder.findRequiredView(source, R.id.tv_score6, "field 'tvScore6'");
        // btn_answer is looked up once as a plain View so the same reference serves both the field
        // assignment and the click listener set below.
        View view = finder.findRequiredView(source, R.id.btn_answer, "field 'btnAnswer' and method 'onAnswer'");
        target.btnAnswer = (Button) view;
        // DebouncingOnClickListener swallows further clicks until its pending re-enable has run on
        // the main thread, so a quick double tap does not reach onAnswer twice and stack two
        // answer dialogs.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(View view) {
                        // target is captured as final so the listener can call back into the
                        // fragment. onAnswer is protected, which is reachable here because both
                        // classes share a package.
                        target.onAnswer();
                    }
                });
        // The game-over overlay, which starts out GONE and is shown by showGameOver.
        target.rlGameOver = (RelativeLayout) finder.findRequiredView(source, R.id.rl_game_over, "field 'rlGameOver'");
        target.ivBgIcon = (ImageView) finder.findRequiredView(source, R.id.iv_bg_icon, "field 'ivBgIcon'");
        // The ids winner1 to winner6 and loser1 to loser6 carry no prefix, unlike their fields.
        // Renaming either side in the layout or the fragment means changing the matching line
        // here.
        target.ivWinner1 = (ImageView) finder.findRequiredView(source, R.id.winner1, "field 'ivWinner1'");
        target.ivWinner2 = (ImageView) finder.findRequiredView(source, R.id.winner2, "field 'ivWinner2'");
        target.ivWinner3 = (ImageView) finder.findRequiredView(source, R.id.winner3, "field 'ivWinner3'");
        target.ivWinner4 = (ImageView) finder.findRequiredView(source, R.id.winner4, "field 'ivWinner4'");
        target.ivWinner5 = (ImageView) finder.findRequiredView(source, R.id.winner5, "field 'ivWinner5'");
        target.ivWinner6 = (ImageView) finder.findRequiredView(source, R.id.winner6, "field 'ivWinner6'");
        target.ivLoser1 = (ImageView) finder.findRequiredView(source, R.id.loser1, "field 'ivLoser1'");
        target.ivLoser2 = (ImageView) finder.findRequiredView(source, R.id.loser2, "field 'ivLoser2'");
        target.ivLoser3 = (ImageView) finder.findRequiredView(source, R.id.loser3, "field 'ivLoser3'");
        target.ivLoser4 = (ImageView) finder.findRequiredView(source, R.id.loser4, "field 'ivLoser4'");
        target.ivLoser5 = (ImageView) finder.findRequiredView(source, R.id.loser5, "field 'ivLoser5'");
        target.ivLoser6 = (ImageView) finder.findRequiredView(source, R.id.loser6, "field 'ivLoser6'");
        // The per-seat "+N" score badges, shown after a right guess and hidden again when a round
        // starts.
        target.tvAddScore1 = (TextView) finder.findRequiredView(source, R.id.tv_add_score1, "field 'tvAddScore1'");
        target.tvAddScore2 = (TextView) finder.findRequiredView(source, R.id.tv_add_score2, "field 'tvAddScore2'");
        target.tvAddScore3 = (TextView) finder.findRequiredView(source, R.id.tv_add_score3, "field 'tvAddScore3'");
        target.tvAddScore4 = (TextView) finder.findRequiredView(source, R.id.tv_add_score4, "field 'tvAddScore4'");
        target.tvAddScore5 = (TextView) finder.findRequiredView(source, R.id.tv_add_score5, "field 'tvAddScore5'");
        target.tvAddScore6 = (TextView) finder.findRequiredView(source, R.id.tv_add_score6, "field 'tvAddScore6'");
        // Containers for the winner and loser icons on the game-over overlay. showGameOver toggles
        // their visibility per seat according to the winner and loser uid lists.
        target.rlWinner1 = (RelativeLayout) finder.findRequiredView(source, R.id.rl_winner1, "field 'rlWinner1'");
        target.rlWinner2 = (RelativeLayout) finder.findRequiredView(source, R.id.rl_winner2, "field 'rlWinner2'");
        target.rlWinner3 = (RelativeLayout) finder.findRequiredView(source, R.id.rl_winner3, "field 'rlWinner3'");
        target.rlWinner4 = (RelativeLayout) finder.findRequiredView(source, R.id.rl_winner4, "field 'rlWinner4'");
        target.rlWinner5 = (RelativeLayout) finder.findRequiredView(source, R.id.rl_winner5, "field 'rlWinner5'");
        target.rlWinner6 = (RelativeLayout) finder.findRequiredView(source, R.id.rl_winner6, "field 'rlWinner6'");
        target.rlLoser1 = (RelativeLayout) finder.findRequiredView(source, R.id.rl_loser1, "field 'rlLoser1'");
        target.rlLoser2 = (RelativeLayout) finder.findRequiredView(source, R.id.rl_loser2, "field 'rlLoser2'");
        target.rlLoser3 = (RelativeLayout) finder.findRequiredView(source, R.id.rl_loser3, "field 'rlLoser3'");
        target.rlLoser4 = (RelativeLayout) finder.findRequiredView(source, R.id.rl_loser4, "field 'rlLoser4'");
        target.rlLoser5 = (RelativeLayout) finder.findRequiredView(source, R.id.rl_loser5, "field 'rlLoser5'");
        target.rlLoser6 = (RelativeLayout) finder.findRequiredView(source, R.id.rl_loser6, "field 'rlLoser6'");
        // The local user's own icon on the game-over overlay.
        target.ivMyIcon = (ImageView) finder.findRequiredView(source, R.id.iv_myicon, "field 'ivMyIcon'");
    }

    /**
     * Nulls every field that inject assigns, so the fragment keeps no reference into a view tree
     * that has been torn down. The click listener set by inject lives on the view itself and is
     * not touched here.
     */
    public static void reset(GuessGameFragment target) {
        target.lv = null;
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
        target.ivBgIcon = null;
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
        target.rlWinner1 = null;
        target.rlWinner2 = null;
        target.rlWinner3 = null;
        target.rlWinner4 = null;
        target.rlWinner5 = null;
        target.rlWinner6 = null;
        target.rlLoser1 = null;
        target.rlLoser2 = null;
        target.rlLoser3 = null;
        target.rlLoser4 = null;
        target.rlLoser5 = null;
        target.rlLoser6 = null;
        target.ivMyIcon = null;
    }
}
