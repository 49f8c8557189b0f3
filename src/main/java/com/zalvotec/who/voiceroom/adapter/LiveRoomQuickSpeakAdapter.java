/*
 * Renders a list of quick-speak phrases. Every AudioQuickSpeak item is inflated from one fixed
 * layout, and only its text field is written into the quick_speak_text view, with no per-item
 * styling or click handling.
 */
package com.zalvotec.who.voiceroom.adapter;

import android.content.Context;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.AudioQuickSpeak;

public class LiveRoomQuickSpeakAdapter extends BaseAdapter<AudioQuickSpeak> {

    public LiveRoomQuickSpeakAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, AudioQuickSpeak data, int position) {
        holder.setText(R.id.quick_speak_text, data.text);
    }

    @Override
    public int getItemViewLayoutId(int position, AudioQuickSpeak data) {
        return R.layout.live_room_quick_speak_item_layout;
    }
}
