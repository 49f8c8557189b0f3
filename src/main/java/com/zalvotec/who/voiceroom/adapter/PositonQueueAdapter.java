/*
 * Binds the queue of users waiting for a mic seat. Each row shows a 1-based position, a gender
 * icon, the name and an avatar with optional VIP badge and head dress. Admin status or the two
 * separate flags decide whether the remove and take-seat icons are shown. Clicks are forwarded to
 * the DanmakuGuideHost set through setListener, and nothing happens while none is set.
 */
package com.zalvotec.who.voiceroom.adapter;

import android.content.Context;
import android.view.View;

import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.common.widget.VipImageLayout;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.voiceroom.R;

import unnamed.DanmakuGuideHost;
import unnamed.TrackEventReporter;
import unnamed.RoomModeManager;

public class PositonQueueAdapter extends BaseAdapter<UserInfo> {

    /**
     * Receives the profile and mic-queue actions; every click handler checks it for null first.
     */
    public DanmakuGuideHost listener;

    public boolean showRemove;
    public boolean showUpMic;

    public void setShowRemove(boolean showRemove) {
        this.showRemove = showRemove;
    }

    public void setShowUpMic(boolean showUpMic) {
        this.showUpMic = showUpMic;
    }

    public boolean admin;



    public void setAdmin(boolean admin){
        this.admin = admin;
    }

    public PositonQueueAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewLayoutId(int position, UserInfo item) {
        return R.layout.posiont_queue_item_layout;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, UserInfo item, int position) {
        // Positions are shown 1-based, so the first user reads "1".
        holder.setText(R.id.tv_number,""+(position+1));
        // A sex of 1 gets voce_man and any other value gets voice_woman. Admin status alone is
        // enough to expose both the remove and the take-seat icons, whatever the two flags say.
        holder.setDrawableRight(R.id.position_user_name_tv,item.sex==1?R.drawable.voce_man:R.drawable.voice_woman)
                .setInVisible(R.id.remove_iv,admin || showRemove)
                .setVisible(R.id.position_up_mic_iv,admin || showUpMic)
                .setText(R.id.position_user_name_tv, item.name)
                .setOnClickListener(R.id.position_user_icon_iv, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) listener.showUserProfile(item.uid);
                    }
                })
                .setOnClickListener(R.id.position_up_mic_iv, v-> {
                    if (listener != null){
                        TrackEventReporter.reportInviteGame(mContext,"upper_mic_voice","","","","","mic_order_page");
                        // Takes the user onto the seat index that RoomModeManager holds as
                        // pending, then overwrites that index with -1000 so a later take does not
                        // reuse it.
                        listener.handleMicQueue("take", item.uid, 0, RoomModeManager.INSTANCE.getPendingSeatIndex());
                        RoomModeManager.INSTANCE.setPendingSeatIndex(-1000);
                    }
                })
                .setOnClickListener(R.id.remove_iv, v-> {
                    if (listener != null){
                        TrackEventReporter.reportInviteGame(mContext,"remove_sequence_voice","","","","","mic_order_page");
                        // Removal passes -1000 as the seat index instead of reading the pending
                        // one.
                        listener.handleMicQueue("remove", item.uid, 0, -1000);
                    }
                });
        ((VipImageLayout) holder.getView(R.id.position_user_icon_iv)).showAvatar(item.avatarUrl, 0, R.drawable.audio_room_msg_avatar_bg);
        // The VIP badge is added only when RoomModeManager enables it; the avatar and head dress
        // are set on every bind.
        if(RoomModeManager.INSTANCE.isVipShowEnabled()){
            ((VipImageLayout) holder.getView(R.id.position_user_icon_iv)).showVipIcon(item.memberLevel, 11, 11, 0f, 0f);
        }
        ((VipImageLayout) holder.getView(R.id.position_user_icon_iv)).showHeaderDress(item.headDressList, true);

    }


    public void setListener(DanmakuGuideHost listener) {
        this.listener = listener;
    }
}
