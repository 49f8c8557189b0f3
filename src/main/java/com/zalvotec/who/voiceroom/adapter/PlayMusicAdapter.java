/*
 * Lists queued music tracks, each with a name, an artist, a remove button and a playing animation.
 * Removal is passed to an optional RemoveListener, and the adapter does not edit its own data. The
 * animation runs only when the shared VoiceMusicPlayer reports state 1 and the item has playStatue
 * 1 and is not preloading.
 */
package com.zalvotec.who.voiceroom.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import com.zalvotec.common.psm.music.bean.MusicBean;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.voiceroom.R;

import unnamed.VoiceMusicPlayer;

public class PlayMusicAdapter extends BaseAdapter<MusicBean.VoiceMusic> {

    /**
     * Receives the bound position and item when the remove button is tapped.
     */
    public interface RemoveListener {
        void onRemove(int position, MusicBean.VoiceMusic item);
    }

    /**
     * constructor
     *
     * @param mContext mContext
     */
    public PlayMusicAdapter(Context mContext) {
        super(mContext);
    }

    public void setListener(RemoveListener listener) {
        this.listener = listener;
    }

    public RemoveListener listener;

    @Override
    public void bindDataToItemView(BaseViewHolder holder, final MusicBean.VoiceMusic object, final int position) {
        // playStatue 1 or 2 is passed to setInVisible for the animation view; the position
        // captured at bind time is what the listener later receives.
        holder.setText(R.id.name, object.name).setText(R.id.artist, object.artist).setInVisible(R.id.playing_anima_iv, (object.playStatue == 1 || object.playStatue == 2)).setOnClickListener(R.id.remove_iv, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, the tap does nothing.
                if (listener != null) {
                    listener.onRemove(position, object);
                }
            }
        });
        // Both start and stop are explicit, so a recycled row never keeps animating. The view's
        // drawable must be an AnimationDrawable, or the cast throws.
        if (VoiceMusicPlayer.getInstance().getPlayState() == 1 && object.playStatue == 1 && !object.isPreloading) {
            ((AnimationDrawable) ((ImageView) holder.getView(R.id.playing_anima_iv)).getDrawable()).start();
        } else {
            ((AnimationDrawable) ((ImageView) holder.getView(R.id.playing_anima_iv)).getDrawable()).stop();
        }
    }

    @Override
    public int getItemViewLayoutId(int position, MusicBean.VoiceMusic object) {
        return R.layout.play_music_list_item;
    }
}
