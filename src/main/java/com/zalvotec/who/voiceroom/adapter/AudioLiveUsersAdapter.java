/*
 * Lays out camp seat entries as square cells a quarter of the screen wide, each drawn by a
 * VoicePlayerView in PK mode with its name label hidden. In camp mode 3 the list is split in half
 * into camp 1 and camp 2, and scores from scoreMap, keyed by the seat's sid as text, are written
 * into the entry and shown on its view.
 */
package com.zalvotec.who.voiceroom.adapter;

import android.content.Context;
import android.view.View;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.AudioCamp;
import com.zalvotec.who.voiceroom.widget.VoicePlayerView;

import java.util.HashMap;

import unnamed.AppDeviceInfoProvider;
import unnamed.ViewSizeUtils;

public class AudioLiveUsersAdapter extends BaseAdapter<AudioCamp.Position> {
    public int screenWidth;
    public int campMode;
    public HashMap<String, Integer> scoreMap;

    public AudioLiveUsersAdapter(Context context) {
        super(context);
        screenWidth = AppDeviceInfoProvider.getInstance().getScreenWidth();
    }

    @Override
    public int getItemViewLayoutId(int viewType, AudioCamp.Position position) {
        return R.layout.audio_item_user_layout;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, AudioCamp.Position position, int index) {
        // E.g. a 1080 px wide screen gives 270 px square cells.
        int imageWidth = (int) (screenWidth / 4f);
        ViewSizeUtils.setViewSize(holder.itemView, mContext, imageWidth, imageWidth);
        VoicePlayerView voicePlayerView = (VoicePlayerView) holder.getView(R.id.item_user_layout);
        voicePlayerView.pkMode = true;
        voicePlayerView.nameEffectActive = true;
        // The split uses the row index: with 8 items, indices 0 to 3 get camp 1 and 4 to 7 camp 2;
        // with 7 items, 7 / 2 is 3, so only 0 to 2 get camp 1. It runs before setData so the view
        // draws the assigned camp.
        if (campMode == 3) {
            if (index < getItemCount() / 2) {
                position.campIndex = 1;
            } else {
                position.campIndex = 2;
            }
        }
        voicePlayerView.setData(position, false);
        String sidKey = String.valueOf(position.sid);
        if (scoreMap != null && scoreMap.containsKey(sidKey)) {
            position.score = scoreMap.get(sidKey);
            voicePlayerView.setOneStopScore(scoreMap.get(sidKey), true);
        }
        voicePlayerView.setNameTvVisibility(View.GONE);
    }

    public int getCampMode() {
        return campMode;
    }

    public void setCampMode(int campMode) {
        this.campMode = campMode;
    }

    public void setScoreMap(HashMap<String, Integer> scoreMap) {
        this.scoreMap = scoreMap;
        notifyDataSetChanged();
    }
}
