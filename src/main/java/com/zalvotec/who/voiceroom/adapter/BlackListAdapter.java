/*
 * Shows each user as an avatar, a name and a gender icon in a single row layout, and skins the row
 * root when the layout has one.
 */
package com.zalvotec.who.voiceroom.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.voiceroom.R;

import unnamed.SkinManager;

public class BlackListAdapter extends BaseAdapter<UserInfo> {

    public BlackListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewLayoutId(int position, UserInfo userInfo) {
        return R.layout.black_list_item;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, UserInfo userInfo, int position) {
        // The skin is applied only when rl_root is found in the row.
        if (null != holder.getView(R.id.rl_root)) {
            SkinManager.getInstance().applySkin(holder.getView(R.id.rl_root));
        }
        // The man icon is used only when gender equals "m"; any other value, including null, gives
        // the woman icon.
        holder.loadAvatarAsBitmap(R.id.user_icon, userInfo.iconImg).
                setText(R.id.user_name, userInfo.username).setDrawableRight(R.id.user_name,
                TextUtils.equals(userInfo.gender,"m") ? R.drawable.voce_man : R.drawable.voice_woman);
    }
}
