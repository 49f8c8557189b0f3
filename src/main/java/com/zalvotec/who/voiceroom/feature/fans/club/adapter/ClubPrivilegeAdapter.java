/*
 * Fills each privilege row through the holder's chained setters, loading the icon into
 * privilege_icon_iv and the name into privilege_text_tv.
 */
package com.zalvotec.who.voiceroom.feature.fans.club.adapter;

import android.content.Context;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.AudioClubInfo;

// 粉丝团特权列表：图标和名称，三个一行（由弹框的 GridLayoutManager 决定）
public class ClubPrivilegeAdapter extends BaseAdapter<AudioClubInfo.ClubPrivilege> {

    public ClubPrivilegeAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewLayoutId(int position, AudioClubInfo.ClubPrivilege data) {
        // Position and data are ignored, so every privilege uses the same row layout.
        return R.layout.club_privilege_item_layout;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, AudioClubInfo.ClubPrivilege privilege, int position) {
        holder.loadImage(R.id.privilege_icon_iv, privilege.icon)
                .setText(R.id.privilege_text_tv, privilege.name);
    }
}
