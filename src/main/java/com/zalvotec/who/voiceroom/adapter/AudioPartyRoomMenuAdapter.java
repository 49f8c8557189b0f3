/*
 * Lists the in-room more-menu entries, each with its name and left icon, drawing a divider under
 * every row but the last.
 */
package com.zalvotec.who.voiceroom.adapter;

import android.content.Context;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.AudioMenuItemBean;

/**
 * 派对房内更多菜单
 */
public class AudioPartyRoomMenuAdapter extends BaseAdapter<AudioMenuItemBean> {
    public AudioPartyRoomMenuAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewLayoutId(int viewType, AudioMenuItemBean audioMenuBean) {
        return R.layout.audio_party_room_menu_item_layout;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, AudioMenuItemBean menuItem, int position) {
        // The last-row test uses the bound position, so after items are added or removed, rows
        // bound earlier keep their divider state until they are rebound.
        holder.setText(R.id.item_name_tv, menuItem.name)
                .setVisible(R.id.line, position != getItemCount() - 1)
                .setDrawableLeft(R.id.item_name_tv, menuItem.iconId);
    }
}
