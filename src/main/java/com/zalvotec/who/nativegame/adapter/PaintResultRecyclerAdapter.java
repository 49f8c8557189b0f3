/*
 * Binds each player's row in a paint game result list on top of BaseAdapter. Layout, rank icons,
 * colours and friend-button images are chosen by the game mode string passed at construction.
 * isNewMode, isGuessMode and isStoryMode compare gameMode with "101", "100" and "102". The new
 * mode swaps the layout and hides the first-place flag, and the guess mode changes colours and
 * rank icons. Tapping add friend opens a confirmation dialog whose callback notifies
 * friendListener, marks the UserInfo as a local friend and rebinds the row.
 */
package com.zalvotec.who.nativegame.adapter;

import com.zalvotec.common.core.storage.db.service.FriendService;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.base.api.vip.VipMemberManager;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.who.nativegame.R;

import unnamed.AppInfoSpManager;
import unnamed.TrackEventReporter;
import unnamed.GameEventListener;
import unnamed.PriceDialogHelper;
import unnamed.SkinManager;

public class PaintResultRecyclerAdapter extends BaseAdapter<UserInfo> {

    /**
     * Read at click and confirm time; without it, add-friend taps do nothing.
     */
    public GameEventListener friendListener;

    /**
     * Mode code compared by the is*Mode methods; null matches none of them and gives the default
     * behaviour.
     */
    public String gameMode;

    //默认模式下的排名 icon
    public int[] otherIcons = {
            R.drawable.other_one,
            R.drawable.other_two,
            R.drawable.other_three,
            R.drawable.other_four,
            R.drawable.other_five,
            R.drawable.other_six
    };

    //你画我猜模式下的排名 icon
    public int[] guessIcons = {
            R.drawable.guess_other_one,
            R.drawable.guess_other_two,
            R.drawable.guess_other_three,
            R.drawable.guess_other_four,
            R.drawable.guess_other_five,
            R.drawable.guess_other_six,
    };

    //故事接龙模式下的排名 icon
    public int[] storyIcons = {
            R.drawable.story_other_one,
            R.drawable.story_other_two,
            R.drawable.story_other_three,
            R.drawable.story_other_four,
            R.drawable.story_other_five,
            R.drawable.story_other_six,
    };

    public PaintResultRecyclerAdapter(Context context, String gameMode) {
        super(context);
        this.gameMode = gameMode;
    }


    @Override
    public int getItemViewLayoutId(int position, UserInfo item) {

        // Only mode "101" uses the new layout; guess, story and every other mode share the default
        // one.
        if (isNewMode()) {
            return R.layout.new_paint_result_recycler_item;
        } else {
            return R.layout.paint_result_recycler_item;
        }
    }

    @Override
    public void bindDataToItemView(final BaseViewHolder viewHolder, final UserInfo model, final int position) {

        // paint_coin formats the money string exactly as given, with no sign handling.
        viewHolder.loadAvatarAsBitmap(R.id.result_user_icon, model.avatarUrl)
                .setText(R.id.paint_coin, getContext().getResources().getString(R.string.paint_coin, model.money))
                .setText(R.id.result_user_name, model.name);

        //加载用户装扮
        HeaderDressManager.loadFromListInHolder(
                HeaderDressView.builder(getContext()).setTargetAt(viewHolder.getView(R.id.result_user_icon), -1),
                model.headDressList, viewHolder);

        TextView txNameView = (TextView) viewHolder.getView(R.id.result_user_name);
        // sex 1 gets the male icon; every other value gets the female icon.
        if (model.sex == 1) {
            setNameIcon(txNameView, R.drawable.man_small);
        } else {
            setNameIcon(txNameView, R.drawable.woman_small);
        }

        // Guess mode uses one fixed colour for score and coin, icons from guessIcons, an avatar
        // background and the guess score format. rank indexes the icon array directly, so rank 0
        // shows the first icon and the six entries cover ranks 0 to 5.
        if (isGuessMode()) {
            viewHolder.setTextColorRes(R.id.paint_result_score, com.zalvotec.business.base.R.color.color_006057)
                    .setTextColorRes(R.id.paint_coin, com.zalvotec.business.base.R.color.color_006057)
                    .setImageResource(R.id.result_rank, guessIcons[model.rank])
                    .setBackgroundResource(R.id.result_user_icon, R.drawable.native_game_player_icon_bg)
                    .setText(R.id.paint_result_score, getContext().getResources().getString(R.string.guess_result_score, model.score));

            if (1 == AppInfoSpManager.getInstance().getVipIconShow()) {
                SVGAPlayerImageView vipSvga = (SVGAPlayerImageView) viewHolder.getView(R.id.vip_svga);
                if (vipSvga != null) {
                    // The VIP view is shown for members and hidden otherwise, so a recycled row
                    // does not keep an animation from a previous member.
                    if (model.memberLevel > 0) {
                        String svga = VipMemberManager.getInstance().getSvga(model.memberLevel);
                        vipSvga.setVisibility(View.VISIBLE);
                        vipSvga.load(svga)
                                .play();
                    } else {
                        vipSvga.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            // Every other mode, including new and story, uses otherIcons and the paint score
            // format without recolouring.
            viewHolder.setImageResource(R.id.result_rank, otherIcons[model.rank])
                    .setText(R.id.paint_result_score, getContext().getResources().getString(R.string.paint_result_score, model.score));

            // Same VIP rule as guess mode: the animation shows only when the setting is 1, and a
            // memberLevel above 0 picks it.
            if (1 == AppInfoSpManager.getInstance().getVipIconShow()) {
                SVGAPlayerImageView vipSvga = (SVGAPlayerImageView) viewHolder.getView(R.id.vip_svga);
                if (vipSvga != null) {
                    if (model.memberLevel > 0) {
                        String svga = VipMemberManager.getInstance().getSvga(model.memberLevel);
                        vipSvga.setVisibility(View.VISIBLE);
                        vipSvga.load(svga)
                                .play();
                    } else {
                        vipSvga.setVisibility(View.GONE);
                    }
                }
            }
        }

        // Only isLocalFriend decides the button's visibility here; hidden buttons still get the
        // already-friend image.
        if (!model.isLocalFriend) {
            viewHolder.setVisible(R.id.result_add_friend, true);
            if (isNewMode()) {
                viewHolder.setImageResource(R.id.result_add_friend, R.drawable.paint_result_friend);
            } else {
                viewHolder.setImageResource(R.id.result_add_friend, R.drawable.story_result_add_friend_d);
            }
        } else {
            viewHolder.setVisible(R.id.result_add_friend, false)
                    .setImageResource(R.id.result_add_friend, R.drawable.story_already_friend);
        }

        // The first-place flag appears only outside new mode, and only for rank 0.
        if (isNewMode()) {
            viewHolder.setVisible(R.id.first_flag, false);
        } else {
            viewHolder.setVisible(R.id.first_flag, model.rank == 0);
        }

        viewHolder.setOnClickListener(R.id.result_add_friend, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click also checks FriendService, so tapping a visible button does nothing
                // for a user it already lists as a friend.
                if (friendListener != null && !model.isLocalFriend && !FriendService.getInstance().isFriend(model.uid)) {
                    confirmAddFriend(model, position);
                }
            }
        });

        // The name colour uses SkinManager's night mode, with #666666 as both default colours.
        VipMemberManager.getInstance().setNameColorWithDefault(model.memberLevel, SkinManager.getInstance().isNightMode(),
                (TextView) viewHolder.getView(R.id.result_user_name), "#666666", "#666666");
    }


    /**
     * Places the drawable at the end of the text at its intrinsic size.
     */
    public void setNameIcon(TextView textView, int res) {
        Drawable drawable = getContext().getResources().getDrawable(res);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }


    public boolean isNewMode() {
        return TextUtils.equals(gameMode, "101");
    }

    public boolean isGuessMode() {
        return TextUtils.equals(gameMode, "100");
    }

    public boolean isStoryMode() {
        return TextUtils.equals(gameMode, "102");
    }

    public void setFriendListener(GameEventListener friendListener) {
        this.friendListener = friendListener;
    }

    /**
     * On confirm, the event is reported and the listener gets the uid with source "settlement".
     * The row is then rebound with isLocalFriend true, so the button hides.
     */
    public void confirmAddFriend(final UserInfo seat, final int position) {
        PriceDialogHelper.create().setRequestUrl(seat.uid).setNickname(seat.getUsername()).setFreeCallback(new SystemDialogFragment.ButtonListener() {

            @Override
            public void onButtonClick(SystemDialogFragment dialogFragment, int which) {

                if (friendListener != null) {

                    TrackEventReporter.reportAddFriendDefault(getContext(), "room", seat.uid, "101", "");
                    friendListener.onAddFriend(seat.uid, "settlement");
                    seat.isLocalFriend = true;
                    notifyItemChanged(position);
                }
            }
        }).fromContext(getContext());

    }
}
