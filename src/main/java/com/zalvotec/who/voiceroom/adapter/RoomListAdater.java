/*
 * Lists recommended rooms with one text per row, which joins the room id and the room's uid with
 * "=====".
 */
package com.zalvotec.who.voiceroom.adapter;

import android.content.Context;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.AudioRoomRecommend;

public class RoomListAdater extends BaseAdapter<AudioRoomRecommend.RoomShow>{

    public RoomListAdater(Context context) {
        super(context);
    }

    @Override
    public int getItemViewLayoutId(int position, AudioRoomRecommend.RoomShow item) {
        return R.layout.audio_room_list_item;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, AudioRoomRecommend.RoomShow item, int position) {
        holder.setText(R.id.room_id,item.showMap.roomId+"====="+item.showMap.roomUid);
    }
}
