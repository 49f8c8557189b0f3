/*
 * Lists per-user results after a team PK, one row pairing a blue-side user with a red-side user.
 * Either side can be missing, in which case that side's avatar and score are hidden.
 */
package com.zalvotec.who.voiceroom.adapter;

import android.content.Context;

import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.PkEndBean;

import unnamed.NumberFormatter;

/**
 * 显示PK结束后的用户分数信息
 */
public class GroupPkEndAdapter extends BaseAdapter<PkEndBean.PersonalScoreItem>{

    public GroupPkEndAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewLayoutId(int position, PkEndBean.PersonalScoreItem item) {
        return R.layout.team_pk_end_item_layout;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, PkEndBean.PersonalScoreItem item, int position){
        // Both visibility branches are set explicitly because rows are recycled; otherwise an
        // empty side could keep the previous row's avatar and score.
        UserInfo userInfoBlue = item.userInfoBlue;
        if (userInfoBlue != null){
            // The score text comes from NumberFormatter.formatWShort rather than the raw number.
            holder.loadAvatarAsBitmap(R.id.blue_user_icon_iv,userInfoBlue.avatarUrl)
                    .setText(R.id.blue_score_tv, NumberFormatter.formatWShort(item.scoreBlue))
                    .setVisible(R.id.blue_user_icon_iv, true)
                    .setVisible(R.id.blue_score_tv, true);
        }else {
            holder.setVisible(R.id.blue_user_icon_iv, false)
                    .setVisible(R.id.blue_score_tv, false);
        }
        UserInfo userInfoRed = item.userInfoRed;
        if (userInfoRed != null){
            holder.loadAvatarAsBitmap(R.id.red_user_icon_iv,userInfoRed.avatarUrl)
                    .setText(R.id.red_score_tv, NumberFormatter.formatWShort(item.scoreRed))
                    .setVisible(R.id.red_user_icon_iv, true)
                    .setVisible(R.id.red_score_tv, true);
        }else {
            holder.setVisible(R.id.red_user_icon_iv, false)
                    .setVisible(R.id.red_score_tv, false);
        }
    }
}
