/*
 * Binds one search-result row from the room's showMap and sets its click. The image loads use the
 * context inherited from VoiceRoomAdapter, and getLayoutId names the row layout the adapter
 * inflates.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.zalvotec.common.core.base.adapter.VoiceRoomViewHolder;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.LiveRoomListBean;

/**
 * A room row of the room search results (a followed room): cover, name, room id, owner, people count and the lock of
 * a password room; a click passes the room to clickListener.
 */
public class RoomItemBinder extends VoiceRoomAdapter<LiveRoomListBean.RoomListBean> {

    /**
     * May be null; the row is still bound, but a click does nothing because onClick checks it
     * first.
     */
    public final rx.functions.Action1<LiveRoomListBean.RoomListBean> clickListener;

    public RoomItemBinder(rx.functions.Action1<LiveRoomListBean.RoomListBean> clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_audio_room_search;
    }

    @Override
    public void onBindViewHolder(@NonNull VoiceRoomViewHolder holder, @NonNull final LiveRoomListBean.RoomListBean room) {
        SkinManager.getInstance().applySkinView(holder.itemView);
        LiveRoomListBean.RoomListBean.ShowMap showMap = room.showMap;
        ImageLoader.loadUrl(context, showMap.coverImage, (ImageView) holder.getView(R.id.room_image));
        ImageLoader.loadUrl(context, showMap.iconImg, (ImageView) holder.getView(R.id.owner_icon));
        // Every text is set again on each bind because rows are reused. The lock shows only when
        // passwordEnable is exactly 1, so 0 or 2 hide it.
        holder.setText(R.id.room_name, showMap.title)
                .setText(R.id.room_id, "房间 ID：" + showMap.roomId)
                .setText(R.id.owner_name, showMap.nickName)
                .setText(R.id.room_people, String.valueOf(showMap.userCount))
                .setVisible(R.id.lock_iv, showMap.passwordEnable == 1);
        // Only the gender string "m" picks the man icon; "f", an empty string or null all fall to
        // the woman icon.
        holder.setImageResource(R.id.sex, "m".equals(showMap.gender) ? R.drawable.m_voiceroom_man : R.drawable.m_voiceroom_woman);
        // Each bind replaces the previous listener with one that captures this room, so a recycled
        // row clicks through to the room it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.call(room);
                }
            }
        });
    }
}
