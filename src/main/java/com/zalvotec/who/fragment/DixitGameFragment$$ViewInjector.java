/*
 * Binds the views of the game screen into a DixitGameFragment and later releases them. inject
 * looks up each view by resource ID through the supplied ButterKnife Finder, casts it to its
 * field's type and stores it on the target. Three of the lookups also attach debounced click
 * listeners that forward to methods on the target. reset later nulls every field that inject
 * assigned, so inject must run once the layout exists and before the fragment reads any of these
 * fields.
 */
package com.zalvotec.who.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalvotec.core.widget.SquareImageView;
import com.zalvotec.who.R;

/**
 * ButterKnife finds this class by adding $$ViewInjector to the target class name, so the class and
 * its two static method names must stay as they are for ButterKnife.inject and ButterKnife.reset
 * to reach them.
 */
public class DixitGameFragment$$ViewInjector
{
	/**
	 * Each findRequiredView call throws when the ID is absent from source, and the quoted
	 * description appears in that error, so the layout behind source must contain every ID listed
	 * here. Assignments run top to bottom, so a failure part way leaves the earlier fields set and
	 * the rest untouched. Source is a View, Activity or Dialog, matching the kind of finder passed
	 * in.
	 */
	public static void inject(ButterKnife.Finder finder, final DixitGameFragment target, Object source)
	{
		// Six numbered groups follow, and field N is always paired with the ID ending in N, so
		// slot 3's container, image, name and scores all come from the views suffixed 3.
		target.rlUser1 = (RelativeLayout) finder.findRequiredView(source, R.id.rl_user1, "field 'rlUser1'");
		target.rlUser2 = (RelativeLayout) finder.findRequiredView(source, R.id.rl_user2, "field 'rlUser2'");
		target.rlUser3 = (RelativeLayout) finder.findRequiredView(source, R.id.rl_user3, "field 'rlUser3'");
		target.rlUser4 = (RelativeLayout) finder.findRequiredView(source, R.id.rl_user4, "field 'rlUser4'");
		target.rlUser5 = (RelativeLayout) finder.findRequiredView(source, R.id.rl_user5, "field 'rlUser5'");
		target.rlUser6 = (RelativeLayout) finder.findRequiredView(source, R.id.rl_user6, "field 'rlUser6'");
		// These are cast to SquareImageView, so the layout must declare that class at these IDs or
		// the cast throws ClassCastException.
		target.siv1 = (SquareImageView) finder.findRequiredView(source, R.id.siv1, "field 'siv1'");
		target.siv2 = (SquareImageView) finder.findRequiredView(source, R.id.siv2, "field 'siv2'");
		target.siv3 = (SquareImageView) finder.findRequiredView(source, R.id.siv3, "field 'siv3'");
		target.siv4 = (SquareImageView) finder.findRequiredView(source, R.id.siv4, "field 'siv4'");
		target.siv5 = (SquareImageView) finder.findRequiredView(source, R.id.siv5, "field 'siv5'");
		target.siv6 = (SquareImageView) finder.findRequiredView(source, R.id.siv6, "field 'siv6'");
		// Name, score and added-score text views come from separate IDs for each slot, so each one
		// can be updated without touching the others.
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
		target.tvAddScore1 = (TextView) finder.findRequiredView(source, R.id.tv_add_score1, "field 'tvAddScore1'");
		target.tvAddScore2 = (TextView) finder.findRequiredView(source, R.id.tv_add_score2, "field 'tvAddScore2'");
		target.tvAddScore3 = (TextView) finder.findRequiredView(source, R.id.tv_add_score3, "field 'tvAddScore3'");
		target.tvAddScore4 = (TextView) finder.findRequiredView(source, R.id.tv_add_score4, "field 'tvAddScore4'");
		target.tvAddScore5 = (TextView) finder.findRequiredView(source, R.id.tv_add_score5, "field 'tvAddScore5'");
		target.tvAddScore6 = (TextView) finder.findRequiredView(source, R.id.tv_add_score6, "field 'tvAddScore6'");
		// ivCenter1 to ivCenter6 are separate from the single ivCenter bound further down, which
		// is the only one of these that gets a click listener.
		target.ivCenter1 = (ImageView) finder.findRequiredView(source, R.id.iv_center1, "field 'ivCenter1'");
		target.ivCenter2 = (ImageView) finder.findRequiredView(source, R.id.iv_center2, "field 'ivCenter2'");
		target.ivCenter3 = (ImageView) finder.findRequiredView(source, R.id.iv_center3, "field 'ivCenter3'");
		target.ivCenter4 = (ImageView) finder.findRequiredView(source, R.id.iv_center4, "field 'ivCenter4'");
		target.ivCenter5 = (ImageView) finder.findRequiredView(source, R.id.iv_center5, "field 'ivCenter5'");
		target.ivCenter6 = (ImageView) finder.findRequiredView(source, R.id.iv_center6, "field 'ivCenter6'");
		target.rlSelectCardPaletShow = (RelativeLayout) finder.findRequiredView(source, R.id.rl_select_card_palet_show, "field 'rlSelectCardPaletShow'");
		target.rlSelectCardPaletClose = (RelativeLayout) finder.findRequiredView(source, R.id.rl_select_card_palet_close, "field 'rlSelectCardPaletClose'");
		// Six selectable card images, again indexed 1 to 6.
		target.ivCardSelect1 = (ImageView) finder.findRequiredView(source, R.id.iv_card_select1, "field 'ivCardSelect1'");
		target.ivCardSelect2 = (ImageView) finder.findRequiredView(source, R.id.iv_card_select2, "field 'ivCardSelect2'");
		target.ivCardSelect3 = (ImageView) finder.findRequiredView(source, R.id.iv_card_select3, "field 'ivCardSelect3'");
		target.ivCardSelect4 = (ImageView) finder.findRequiredView(source, R.id.iv_card_select4, "field 'ivCardSelect4'");
		target.ivCardSelect5 = (ImageView) finder.findRequiredView(source, R.id.iv_card_select5, "field 'ivCardSelect5'");
		target.ivCardSelect6 = (ImageView) finder.findRequiredView(source, R.id.iv_card_select6, "field 'ivCardSelect6'");
		// The center view is needed both as a field and as a click target, so it is looked up once
		// and the result is reused. The description names both uses, so a missing ID reports both.
		View view = finder.findRequiredView(source, R.id.iv_center, "field 'ivCenter' and method 'onIvCenter'");
		// The cast happens only after the lookup succeeds. A view at R.id.iv_center that is not an
		// ImageView throws ClassCastException here, before any listener is set.
		target.ivCenter = (ImageView) view;
		// DebouncingOnClickListener shares one enabled flag across all its instances and turns it
		// back on by posting to the view. A second tap on this view, or on any other debounced
		// view, is dropped until that post has run.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			public void doClick(View clickedView)
			{
				// A tap calls the target's takePhoto with no arguments, and the clicked view is
				// not passed on.
				target.takePhoto();
			}
		});
		// Plain field bindings resume here, and none of these views gets a listener in this
		// method.
		target.rl3x3 = (RelativeLayout) finder.findRequiredView(source, R.id.rl_3x3, "field 'rl3x3'");
		target.ivMove = (ImageView) finder.findRequiredView(source, R.id.iv_move, "field 'ivMove'");
		target.rlInclude1 = (RelativeLayout) finder.findRequiredView(source, R.id.rl_include1, "field 'rlInclude1'");
		target.rlInclude2 = (RelativeLayout) finder.findRequiredView(source, R.id.rl_include2, "field 'rlInclude2'");
		target.rlInclude3 = (RelativeLayout) finder.findRequiredView(source, R.id.rl_include3, "field 'rlInclude3'");
		target.rlInclude4 = (RelativeLayout) finder.findRequiredView(source, R.id.rl_include4, "field 'rlInclude4'");
		target.rlInclude5 = (RelativeLayout) finder.findRequiredView(source, R.id.rl_include5, "field 'rlInclude5'");
		target.rlInclude6 = (RelativeLayout) finder.findRequiredView(source, R.id.rl_include6, "field 'rlInclude6'");
		// The six vote buttons are bound as fields only, so any click handling for them has to be
		// attached elsewhere.
		target.btnVote1 = (Button) finder.findRequiredView(source, R.id.btn_vote1, "field 'btnVote1'");
		target.btnVote2 = (Button) finder.findRequiredView(source, R.id.btn_vote2, "field 'btnVote2'");
		target.btnVote3 = (Button) finder.findRequiredView(source, R.id.btn_vote3, "field 'btnVote3'");
		target.btnVote4 = (Button) finder.findRequiredView(source, R.id.btn_vote4, "field 'btnVote4'");
		target.btnVote5 = (Button) finder.findRequiredView(source, R.id.btn_vote5, "field 'btnVote5'");
		target.btnVote6 = (Button) finder.findRequiredView(source, R.id.btn_vote6, "field 'btnVote6'");
		target.ivGuide = (ImageView) finder.findRequiredView(source, R.id.iv_guide, "field 'ivGuide'");
		target.iv3d = (ImageView) finder.findRequiredView(source, R.id.iv_3d, "field 'iv3d'");
		target.iv3d1 = (ImageView) finder.findRequiredView(source, R.id.iv_3d1, "field 'iv3d1'");
		// The winner and loser image IDs are winner1 to winner6 and loser1 to loser6, without the
		// iv_ prefix the field names carry. Renaming something in the layout has to follow the ID,
		// not the field.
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
		// The remaining bindings have no numbered siblings.
		target.rlGameOver = (RelativeLayout) finder.findRequiredView(source, R.id.rl_game_over, "field 'rlGameOver'");
		target.ivMyIcon = (ImageView) finder.findRequiredView(source, R.id.iv_myicon, "field 'ivMyIcon'");
		target.tvGuide = (TextView) finder.findRequiredView(source, R.id.tv_guide, "field 'tvGuide'");
		target.rlDescingCenter = (RelativeLayout) finder.findRequiredView(source, R.id.rl_descing_center, "field 'rlDescingCenter'");
		target.ivDescingCenter = (ImageView) finder.findRequiredView(source, R.id.iv_descing_center, "field 'ivDescingCenter'");
		target.tvDescingCenter = (TextView) finder.findRequiredView(source, R.id.tv_descing_center, "field 'tvDescingCenter'");
		target.tvDescingCenterWord = (TextView) finder.findRequiredView(source, R.id.tv_descing_center_word, "field 'tvDescingCenterWord'");
		target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
		// This view is bound only for its click. It is not kept in a field, so reset has nothing
		// to clear for it and its listener stays attached to the view.
		finder.<View>findRequiredView(source, R.id.iv_select_card_palet_bar_in, "method 'onSelectCardPaletBarIn'").setOnClickListener(new DebouncingOnClickListener()
		{
			public void doClick(View clickedView)
			{
				// Tapping it calls the target's inject method.
				target.inject();
			}
		});
		// This follows the same pattern: a lookup with no field, plus a debounced listener.
		finder.<View>findRequiredView(source, R.id.iv_select_card_palet_bar_out, "method 'onSelectCardPaletBarOut'").setOnClickListener(new DebouncingOnClickListener()
		{
			public void doClick(View clickedView)
			{
				// Tapping it calls the target's initComponent method.
				target.initComponent();
			}
		});
	}

	/**
	 * Nulls every field that inject assigned, in the same order, so the fragment no longer holds
	 * the old view hierarchy. Listeners are not removed: they stay on the views and each still
	 * references the target until those views are discarded. Reading any of these fields after
	 * reset yields null.
	 */
	public static void reset(DixitGameFragment target)
	{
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
		target.ivCenter1 = null;
		target.ivCenter2 = null;
		target.ivCenter3 = null;
		target.ivCenter4 = null;
		target.ivCenter5 = null;
		target.ivCenter6 = null;
		target.rlSelectCardPaletShow = null;
		target.rlSelectCardPaletClose = null;
		target.ivCardSelect1 = null;
		target.ivCardSelect2 = null;
		target.ivCardSelect3 = null;
		target.ivCardSelect4 = null;
		target.ivCardSelect5 = null;
		target.ivCardSelect6 = null;
		// ivCenter is cleared like the others, even though its view also carries a click listener.
		target.ivCenter = null;
		target.rl3x3 = null;
		target.ivMove = null;
		target.rlInclude1 = null;
		target.rlInclude2 = null;
		target.rlInclude3 = null;
		target.rlInclude4 = null;
		target.rlInclude5 = null;
		target.rlInclude6 = null;
		target.btnVote1 = null;
		target.btnVote2 = null;
		target.btnVote3 = null;
		target.btnVote4 = null;
		target.btnVote5 = null;
		target.btnVote6 = null;
		target.ivGuide = null;
		target.iv3d = null;
		target.iv3d1 = null;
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
		target.rlGameOver = null;
		target.ivMyIcon = null;
		target.tvGuide = null;
		target.rlDescingCenter = null;
		target.ivDescingCenter = null;
		target.tvDescingCenter = null;
		target.tvDescingCenterWord = null;
		target.tvTitle = null;
	}
}
