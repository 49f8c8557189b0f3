/*
 * Binds Music items into list rows through CyrabexBaseAdapter, showing name, artist and price and
 * alternating the row background.
 */
package com.zalvotec.who.adapter;

import android.content.Context;
import android.view.View;

import com.zalvotec.sdk.core.storage.db.dao.Music;
import com.zalvotec.who.R;

import java.util.List;

public class MusicAdapter extends CyrabexBaseAdapter<Music> {

    public MusicAdapter(Context context, List<Music> dataSource, int itemLayoutId) {
        super(context, dataSource, itemLayoutId);
    }

    @Override
    public void bindItem(ViewHolder holder, Music item, int position) {
        View layout = holder.getView(R.id.item_music);
        // Even positions (0, 2, …) get the inverse background and odd ones the normal one; both
        // branches set it so recycled rows never keep the other style.
        if(position %2 == 0){
            layout.setBackgroundResource(R.drawable.inverse_music_item_bg);
        }
        else{
            layout.setBackgroundResource(R.drawable.music_item_bg);
        }
        holder.setText(R.id.name, item.getName());
        holder.setText(R.id.artist, item.getArtist());
        // The price is followed directly by the str_jinbi string, with no separator.
        holder.setText(R.id.price, item.getPrice() + context.getResources().getString(R.string.str_jinbi));
    }

}
