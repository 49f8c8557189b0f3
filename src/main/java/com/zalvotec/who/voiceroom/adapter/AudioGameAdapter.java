/*
 * Shows each app entry as a row with its icon drawable and name, applying the current skin to the
 * name view before binding.
 */
package com.zalvotec.who.voiceroom.adapter;

import android.content.Context;

import com.zalvotec.core.liveroom.bean.AppInfo;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.voiceroom.R;

import unnamed.SkinManager;

public class AudioGameAdapter extends BaseAdapter<AppInfo> {
    public AudioGameAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewLayoutId(int viewType, AppInfo appInfo) {
        return R.layout.audio_game_item_layout;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, AppInfo appInfo, int position) {
        // Skinning runs only when the row has a game_name view.
        if (holder.getView(R.id.game_name) != null)
            SkinManager.getInstance().applySkin(holder.getView(R.id.game_name));
        // The icon is a ready drawable carried in AppInfo, so no image loading happens here.
        holder.setImageDrawable(R.id.game_icon, appInfo.packageIcon).setText(R.id.game_name, appInfo.appName);
    }
}
