/*
 * Binds contribution ranking entries into list rows. The first three positions use a podium
 * layout, styled from three arrays indexed by position, and every later position uses a compact
 * list layout. getItemViewLayoutId and bindDataToItemView split on the same position < 3 test, so
 * the view ids each branch looks up match the layout the row was inflated from. Each bind skins
 * the row and fills in the name, gender icon, score and rank number. It then loads a resized
 * avatar, shows a VIP badge when that display is enabled, and either creates or redecorates the
 * head-dress view.
 */
package com.zalvotec.who.voiceroom.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.zalvotec.common.widget.VipImageLayout;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.ContributeRankBean;

import unnamed.ImageUrlUtil;
import unnamed.RoomModeManager;
import unnamed.SkinManager;

public class AudioRoomContributeAdapter extends BaseAdapter<ContributeRankBean.Contribute> {

    /**
     * The three arrays run in parallel and are indexed by position 0 to 2, so each must hold at
     * least three entries for the podium branch of bindDataToItemView.
     */
    public int[] rankBgRes = {R.drawable.first_bg, R.drawable.second_bg, R.drawable.thrid_bg};
    public int[] rankIconRes = {R.drawable.first_icon, R.drawable.second_icon, R.drawable.thrid_icon};
    public int[] rankColorRes = {R.color.color_BA851C, R.color.color_979CA6, R.color.color_AF7331};

    public AudioRoomContributeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewLayoutId(int position, ContributeRankBean.Contribute contributeItem) {
        // Positions 0, 1 and 2 get the podium layout, and position 3 onward gets the list layout;
        // this threshold must stay equal to the one in bindDataToItemView.
        if (position < 3) {
            return R.layout.contribute_first_item_layout;
        }
        return R.layout.contribute_users_item_layout;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, ContributeRankBean.Contribute contributeItem, int position) {
        // Runs for both layouts, so a recycled row is reskinned each time it is rebound.
        SkinManager.getInstance().applySkin(holder.getView(R.id.rl_root));
        if (position < 3) {
            // The rank text is position + 1 passed through audio_rank_num_str, so position 0 shows
            // rank 1. The gender icon is the man drawable only when gender equals "m"; any other
            // value, including null, gives the woman drawable.
            holder.setBackgroundResource(R.id.contribute_first_layout, rankBgRes[position])
                    .setImageResource(R.id.rank_icon_iv, rankIconRes[position])
                    .setTextColorRes(R.id.contribute_num_tv, rankColorRes[position])
                    .setText(R.id.user_name_tv, contributeItem.username)
                    .setDrawableRight(R.id.user_name_tv, TextUtils.equals("m", contributeItem.gender) ? R.drawable.voce_man : R.drawable.voice_woman)
                    .setText(R.id.contribute_num_tv, contributeItem.score)
                    .setText(R.id.rank_num_tv, mContext.getResources().getString(R.string.audio_rank_num_str, position + 1));

            ((VipImageLayout)holder.getView(R.id.user_icon_iv)).showAvatar(
                    ImageUrlUtil.getResizedUrl(contributeItem.iconImg, 180), 0,
                    R.drawable.audio_room_contribute_item_avatar_bg);

            // The podium avatar is requested at size 180 with a 17 by 17 badge, while list rows
            // use 144 and 14 by 14.
            if (RoomModeManager.INSTANCE.isVipShowEnabled()) {
                ((VipImageLayout)holder.getView(R.id.user_icon_iv)).showVipIcon(contributeItem.memberLevel, 17, 17, 0f, 0f);
            }

            // If the avatar has no head-dress view yet, showHeaderDress creates one and the method
            // returns early. Otherwise the existing view is redecorated with this row's list,
            // replacing the previous user's dress on a recycled row.
            HeaderDressView view = ((VipImageLayout)holder.getView(R.id.user_icon_iv)).getHeaderDressView();
            if (view == null) {
                ((VipImageLayout)holder.getView(R.id.user_icon_iv)).showHeaderDress(contributeItem.headDressList, true);
                return;
            }
            view.decorate(contributeItem.headDressList);
        } else {
            // List rows show the rank as a bare number, so position 7 shows "8".
            holder.setText(R.id.rank_num_tv, String.valueOf(position + 1))
                    .setText(R.id.user_name_tv, contributeItem.username)
                    .setDrawableRight(R.id.user_name_tv, TextUtils.equals("m", contributeItem.gender) ? R.drawable.voce_man : R.drawable.voice_woman)
                    .setText(R.id.contribute_num_tv, contributeItem.score);

            ((VipImageLayout)holder.getView(R.id.online_user_icon_iv)).showAvatar(
                    ImageUrlUtil.getResizedUrl(contributeItem.iconImg, 144), 0,
                    R.drawable.audio_room_pk_end_user_icon_bg);

            if (RoomModeManager.INSTANCE.isVipShowEnabled()) {
                ((VipImageLayout)holder.getView(R.id.online_user_icon_iv)).showVipIcon(contributeItem.memberLevel, 14, 14, 0f, 0f);
            }
            // Uses the same create-or-redecorate step as the podium branch, on online_user_icon_iv
            // instead.
            HeaderDressView view = ((VipImageLayout)holder.getView(R.id.online_user_icon_iv)).getHeaderDressView();
            if (view == null) {
                ((VipImageLayout)holder.getView(R.id.online_user_icon_iv)).showHeaderDress(contributeItem.headDressList, true);
                return;
            }
            view.decorate(contributeItem.headDressList);
        }
    }
}
