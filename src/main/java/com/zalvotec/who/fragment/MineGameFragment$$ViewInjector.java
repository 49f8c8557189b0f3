/*
 * Binds the mine game fragment's layout views to its fields, and clears those fields again. inject
 * looks up each id through the Finder against source and casts the result to the field's declared
 * type. In the fragment's onCreateView, source is the freshly inflated root view. reset nulls the
 * same fields in the same order. The views come in six numbered sets, one per player seat,
 * followed by single board, control and status views. inject must run before the fragment reads
 * any of these fields, and after reset they stay null until inject runs again.
 */
package com.zalvotec.who.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldavia.view.MineGridView;
import com.zalvotec.core.widget.SquareImageView;
import com.zalvotec.who.R;

/**
 * Holds no state: both methods are static and act only on the target passed in, so one class
 * serves every fragment instance.
 */
public class MineGameFragment$$ViewInjector
{
    /**
     * Finds each required view in source and assigns it to target. With ButterKnife's Finder, an
     * id missing from the layout fails with an exception whose message carries the quoted field
     * description. A view of another class fails at the cast. The layout must therefore hold every
     * id listed here, each with a matching view class.
     */
    public static void inject(ButterKnife.Finder finder, MineGameFragment target, Object source) {
        // Seat containers 1 to 6. The fragment copies these into its seat list in numeric order,
        // so field n ends up at index n - 1 there and in every other seat list.
        target.rlUser1 = (RelativeLayout) finder.findRequiredView(source, R.id.rl_user1, "field 'rlUser1'");
        target.rlUser2 = (RelativeLayout) finder.findRequiredView(source, R.id.rl_user2, "field 'rlUser2'");
        target.rlUser3 = (RelativeLayout) finder.findRequiredView(source, R.id.rl_user3, "field 'rlUser3'");
        target.rlUser4 = (RelativeLayout) finder.findRequiredView(source, R.id.rl_user4, "field 'rlUser4'");
        target.rlUser5 = (RelativeLayout) finder.findRequiredView(source, R.id.rl_user5, "field 'rlUser5'");
        target.rlUser6 = (RelativeLayout) finder.findRequiredView(source, R.id.rl_user6, "field 'rlUser6'");
        // Square avatar images, one per seat. The fragment loads circular avatars into them and
        // attaches click listeners that open the player's detail page.
        target.siv1 = (SquareImageView) finder.findRequiredView(source, R.id.siv1, "field 'siv1'");
        target.siv2 = (SquareImageView) finder.findRequiredView(source, R.id.siv2, "field 'siv2'");
        target.siv3 = (SquareImageView) finder.findRequiredView(source, R.id.siv3, "field 'siv3'");
        target.siv4 = (SquareImageView) finder.findRequiredView(source, R.id.siv4, "field 'siv4'");
        target.siv5 = (SquareImageView) finder.findRequiredView(source, R.id.siv5, "field 'siv5'");
        target.siv6 = (SquareImageView) finder.findRequiredView(source, R.id.siv6, "field 'siv6'");
        // Name and score labels per seat. inject sets scores to "0", and they are later rewritten
        // as running totals.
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
        // Per-seat labels whose backgrounds the fragment casts to AnimationDrawable, then starts
        // and stops. The layout must therefore give each of them a frame-animation background.
        target.tvAddScore1 = (TextView) finder.findRequiredView(source, R.id.tv_add_score1, "field 'tvAddScore1'");
        target.tvAddScore2 = (TextView) finder.findRequiredView(source, R.id.tv_add_score2, "field 'tvAddScore2'");
        target.tvAddScore3 = (TextView) finder.findRequiredView(source, R.id.tv_add_score3, "field 'tvAddScore3'");
        target.tvAddScore4 = (TextView) finder.findRequiredView(source, R.id.tv_add_score4, "field 'tvAddScore4'");
        target.tvAddScore5 = (TextView) finder.findRequiredView(source, R.id.tv_add_score5, "field 'tvAddScore5'");
        target.tvAddScore6 = (TextView) finder.findRequiredView(source, R.id.tv_add_score6, "field 'tvAddScore6'");
        // Per-seat explosion images. Their drawable is cast to AnimationDrawable and played for a
        // short burst when that seat gets a coin change.
        target.boom1 = (SquareImageView) finder.findRequiredView(source, R.id.boom1, "field 'boom1'");
        target.boom2 = (SquareImageView) finder.findRequiredView(source, R.id.boom2, "field 'boom2'");
        target.boom3 = (SquareImageView) finder.findRequiredView(source, R.id.boom3, "field 'boom3'");
        target.boom4 = (SquareImageView) finder.findRequiredView(source, R.id.boom4, "field 'boom4'");
        target.boom5 = (SquareImageView) finder.findRequiredView(source, R.id.boom5, "field 'boom5'");
        target.boom6 = (SquareImageView) finder.findRequiredView(source, R.id.boom6, "field 'boom6'");
        // Winner and loser avatar images and their containers, one of each per seat, shown or
        // hidden at game over.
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
        // Per-seat badges toggled by uid through the fragment's showLeaveIcon and hideLeaveIcon.
        target.ivLeave1 = (ImageView) finder.findRequiredView(source, R.id.ivLeave1, "field 'ivLeave1'");
        target.ivLeave2 = (ImageView) finder.findRequiredView(source, R.id.ivLeave2, "field 'ivLeave2'");
        target.ivLeave3 = (ImageView) finder.findRequiredView(source, R.id.ivLeave3, "field 'ivLeave3'");
        target.ivLeave4 = (ImageView) finder.findRequiredView(source, R.id.ivLeave4, "field 'ivLeave4'");
        target.ivLeave5 = (ImageView) finder.findRequiredView(source, R.id.ivLeave5, "field 'ivLeave5'");
        target.ivLeave6 = (ImageView) finder.findRequiredView(source, R.id.ivLeave6, "field 'ivLeave6'");
        // Single views from here on: the game-over overlay, the local user's icon inside it, and
        // the title banner whose background shows the result.
        target.rlGameOver = (RelativeLayout) finder.findRequiredView(source, R.id.rl_game_over, "field 'rlGameOver'");
        target.ivMyIcon = (ImageView) finder.findRequiredView(source, R.id.iv_myicon, "field 'ivMyIcon'");
        target.rlTitle = (RelativeLayout) finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
        // Two stacked grids of the same class. gv renders the board, and gvCover lies on top of it
        // to mask cells until the local player acts.
        target.gv = (MineGridView) finder.findRequiredView(source, R.id.gv, "field 'gv'");
        target.gvCover = (MineGridView) finder.findRequiredView(source, R.id.gv_cover, "field 'gvCover'");
        // The container for per-cell avatar circles, the remaining-mine and jackpot counters, the
        // layer for flying coin images, the countdown bar, and the seat row that the fragment
        // repositions below the board.
        target.rlControl = (RelativeLayout) finder.findRequiredView(source, R.id.rl_control, "field 'rlControl'");
        target.tvLeftmine = (TextView) finder.findRequiredView(source, R.id.tv_leftmine, "field 'tvLeftmine'");
        target.tvJackpot = (TextView) finder.findRequiredView(source, R.id.tv_jackpot, "field 'tvJackpot'");
        target.rlJb = (RelativeLayout) finder.findRequiredView(source, R.id.rl_jb, "field 'rlJb'");
        target.pb = (ProgressBar) finder.findRequiredView(source, R.id.pb, "field 'pb'");
        target.llUser = (LinearLayout) finder.findRequiredView(source, R.id.ll_user, "field 'llUser'");
    }

    /**
     * Sets every field that inject assigned back to null, so target stops referencing the inflated
     * views. Any dereference of these fields afterwards throws NullPointerException until inject
     * runs again.
     */
    public static void reset(MineGameFragment target) {
        // Must list exactly the fields inject sets. A field bound there but omitted here would
        // keep holding its view after reset.
        target.rlUser1 = null;
        target.rlUser2 = null;
        target.rlUser3 = null;
        target.rlUser4 = null;
        target.rlUser5 = null;
        target.rlUser6 = null;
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
        target.tvAddScore1 = null;
        target.tvAddScore2 = null;
        target.tvAddScore3 = null;
        target.tvAddScore4 = null;
        target.tvAddScore5 = null;
        target.tvAddScore6 = null;
        target.boom1 = null;
        target.boom2 = null;
        target.boom3 = null;
        target.boom4 = null;
        target.boom5 = null;
        target.boom6 = null;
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
        target.ivLeave1 = null;
        target.ivLeave2 = null;
        target.ivLeave3 = null;
        target.ivLeave4 = null;
        target.ivLeave5 = null;
        target.ivLeave6 = null;
        // The single views are cleared last, in the same order inject bound them.
        target.rlGameOver = null;
        target.ivMyIcon = null;
        target.rlTitle = null;
        target.gv = null;
        target.gvCover = null;
        target.rlControl = null;
        target.tvLeftmine = null;
        target.tvJackpot = null;
        target.rlJb = null;
        target.pb = null;
        target.llUser = null;
    }
}
