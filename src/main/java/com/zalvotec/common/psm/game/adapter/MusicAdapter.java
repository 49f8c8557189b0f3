/*
 * Builds the rows of a song list. Each row gets a background that alternates with its position.
 * The song's name and artist go into the item_music layout, and its price is shown with a coin
 * suffix taken from string resources.
 */
package com.zalvotec.common.psm.game.adapter;

import android.content.Context;
import android.view.View;

import com.zalvotec.business.base.R;
import com.zalvotec.common.core.storage.db.service.RecentMusicModel;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;

public class MusicAdapter extends BaseAdapter<RecentMusicModel.Song> {

    public MusicAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, RecentMusicModel.Song data, int position) {

        View item = holder.getView(R.id.item_music);
        // Even positions (0, 2, 4) get the inverse background and odd positions get the normal
        // one, which gives striped rows.
        if (position % 2 == 0) {
            item.setBackgroundResource(R.drawable.inverse_music_item_bg);
        }else {
            item.setBackgroundResource(R.drawable.music_item_bg);
        }

        holder.setText(R.id.name, data.getName());
        holder.setText(R.id.artist, data.getArtist());

        // The price number is followed by the coin string with no space, so a price of 5 displays
        // as "5" plus that resource text.
        String price = String.valueOf(data.getPrice());
        String coinText = getContext().getResources().getString(R.string.str_jinbi);
        holder.setText(R.id.price, price + coinText);
    }

    @Override
    public int getItemViewLayoutId(int viewType, RecentMusicModel.Song data) {
        return R.layout.item_music;
    }
}
