/*
 * Lists songs with an add control: unselected songs show a text "add" label, and selected songs
 * show an icon instead. Tapping the label logs the song, records a stats event and passes the song
 * and its row position to an AddSongListener. Selected songs produce no event or callback, and
 * without a listener no callback is made.
 */
package com.zalvotec.who.voiceroom.adapter;

import android.content.Context;
import android.view.View;

import com.zalvotec.common.psm.music.bean.MusicBean;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.voiceroom.R;

import unnamed.MusicLog;
import unnamed.StatTracker;

public class VoiceSongAdapter extends BaseAdapter<MusicBean.VoiceMusic> {

    public AddSongListener addSongListener;

    public VoiceSongAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, MusicBean.VoiceMusic data, int position) {

        // Both views are set in each branch, so a recycled row never shows both controls or
        // neither.
        if (data.isSelected) {
            holder.setVisible(R.id.add_tv, false);
            holder.setVisible(R.id.add_iv, true);
        } else {
            holder.setVisible(R.id.add_tv, true);
            holder.setVisible(R.id.add_iv, false);
        }


        holder
                .setText(R.id.name, data.name)
                .setText(R.id.artist, data.artist)
                .setText(R.id.add_tv, data.isSelected ? "" : getContext().getResources().getString(com.zalvotec.business.base.R.string.str_add))
                .setOnClickListener(R.id.add_tv, v -> onAddClick(data, position, v));
    }

    @Override
    public int getItemViewLayoutId(int position, MusicBean.VoiceMusic voiceMusic) {
        return R.layout.voice_item_music;
    }

    private void onAddClick(MusicBean.VoiceMusic voiceMusic, int position, View v) {
        MusicLog.logMusicDebug("点击添加按钮,点击的音乐信息: " + voiceMusic);
        // Every click is logged, but the stats event and the callback happen only for unselected
        // songs.
        if (!voiceMusic.isSelected) {
            // The stats event is recorded even when no listener is set.
            StatTracker.trackPageButtonClick(getContext(), "addsongs_page", "add_songs", "");
            if (addSongListener != null) {
                addSongListener.onAddSong(voiceMusic, position);
            }
        }
    }

    public void setAddSongListener(AddSongListener addSongListener) {
        this.addSongListener = addSongListener;
    }

    public interface AddSongListener {
        void onAddSong(MusicBean.VoiceMusic add, int position);
    }
}
