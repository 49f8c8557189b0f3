/*
 * Binds each Game to an option row: its title in a label set to size 12, and its gameIcon loaded
 * into an icon that is made visible on every bind.
 */
package com.zalvotec.who.nativegame.adapter;

import android.content.Context;

import com.zalvotec.business.base.R;
import com.zalvotec.common.psm.game.bean.Game;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;

import java.util.List;

public class RoomTypeAdapter extends BaseAdapter<Game> {
    public RoomTypeAdapter(Context context, List<Game> data) {
        super(context, data);
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, Game data, int position) {
        holder.setText(R.id.label_tv, data.title);
        // Visibility is set on every bind so a recycled row always shows its icon before the image
        // loads.
        holder.setVisible(com.zalvotec.core.gameinvite.R.id.icon_iv, true)
                .loadImage(com.zalvotec.core.gameinvite.R.id.icon_iv, data.gameIcon);
        holder.setTextSize(R.id.label_tv, 12);
    }

    @Override
    public int getItemViewLayoutId(int viewType, Game item) {
        return R.layout.item_option;
    }
}
