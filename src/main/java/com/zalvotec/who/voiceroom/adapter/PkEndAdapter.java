/*
 * Shows the final PK score rows. Each PkScore gets a formatted score, an optional personal
 * contribution line and a rank image. When it carries a user, the row also shows the name, sex
 * icon, avatar, VIP badge and head dress. The displayMode field is set from outside through
 * setDisplayMode and is read on each bind.
 */
package com.zalvotec.who.voiceroom.adapter;

import android.content.Context;

import com.zalvotec.common.widget.VipImageLayout;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.PkEndBean;

import unnamed.NumberFormatter;
import unnamed.RoomModeManager;

public class PkEndAdapter extends BaseAdapter<PkEndBean.PkScore> {

    /**
     * constructor
     *
     * @param mContext mContext
     */
    public PkEndAdapter(Context mContext) {
        super(mContext);
    }

    /**
     * Eight rank drawables in order; bind loads the rank image from data.rankIcon instead.
     */
    public int[] rankIcons = new int[]{
            R.drawable.vote_rank_index_1,
            R.drawable.vote_rank_index_2,
            R.drawable.vote_rank_index_3,
            R.drawable.vote_rank_index_4,
            R.drawable.vote_rank_index_5,
            R.drawable.vote_rank_index_6,
            R.drawable.vote_rank_index_7,
            R.drawable.vote_rank_index_8,
    };
    /**
     * Starts at 0; only the value 2 changes binding.
     */
    public int displayMode;

    @Override
    public void bindDataToItemView(BaseViewHolder holder, PkEndBean.PkScore data, int position) {
        // When myContributeScore is 0 the contribution view is hidden, but its text is still
        // formatted and set for every row.
        holder.setText(R.id.vote_score_tv, NumberFormatter.formatWShort(data.score)).setVisible(R.id.contribute_tv, data.myContributeScore != 0).setText(R.id.contribute_tv, mContext.getResources().getString(R.string.pk_contribute_str, NumberFormatter.formatWShort(data.myContributeScore)));
        holder.loadImage(R.id.rank_index_tv, data.rankIcon);
        if (data.userInfo != null) {
            holder.setVisible(R.id.user_name_tv, true).setVisible(R.id.vote_user_icon, true);
            // A sex of 1 picks the voce_man icon; any other value, including 0, picks voice_woman.
            holder.setText(R.id.user_name_tv, data.userInfo.name).setDrawableLeft(R.id.user_name_tv, data.userInfo.sex == 1 ? R.drawable.voce_man : R.drawable.voice_woman);
            ((VipImageLayout) holder.getView(R.id.vote_user_icon)).showAvatar(data.userInfo.avatarUrl, 0, R.drawable.audio_room_pk_end_user_icon_bg);
            // The badge is drawn only when RoomModeManager reports VIP display as enabled.
            if (RoomModeManager.INSTANCE.isVipShowEnabled()) {
                ((VipImageLayout) holder.getView(R.id.vote_user_icon)).showVipIcon(data.userInfo.memberLevel, 14, 14, 0f, 1f);
            }
            ((VipImageLayout) holder.getView(R.id.vote_user_icon)).showHeaderDress(data.userInfo.headDressList, true);
        } else {
            // With no user, the badge and head dress are cleared explicitly, so a recycled row
            // does not show an earlier user's.
            holder.setVisible(R.id.user_name_tv, false).setVisible(R.id.vote_user_icon, false);
            ((VipImageLayout) holder.getView(R.id.vote_user_icon)).hideVipIcon();
            ((VipImageLayout) holder.getView(R.id.vote_user_icon)).hideHeaderDress();
        }
        // Runs after the other bindings; other modes leave the score view's left drawable
        // untouched here.
        if (displayMode == 2) {
            holder.setDrawableLeft(R.id.vote_score_tv, R.drawable.pk_end_score_icon);
        }
    }

    @Override
    public int getItemViewLayoutId(int position, PkEndBean.PkScore data) {
        return R.layout.vote_end_item;
    }

    /**
     * Takes effect on the next bind; rows already on screen change only when they are rebound.
     */
    public void setDisplayMode(int mode) {
        this.displayMode = mode;
    }
}
