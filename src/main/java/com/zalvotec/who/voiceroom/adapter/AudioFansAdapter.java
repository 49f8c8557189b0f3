/*
 * Binds fan-club members to list rows with avatar, name, gender icon, fan number and an optional
 * nameplate, and routes taps back to the hosting screen. The delete icon shows only while
 * deleteMode is on, and setDeleteMode flips it and redraws every row. Tapping delete asks
 * AudioRoomFansActivity to confirm removal, and tapping the avatar opens the member's detail page
 * through GameRouter.
 */
package com.zalvotec.who.voiceroom.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zalvotec.core.gamestart.bean.GameType;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.activity.AudioRoomFansActivity;
import com.zalvotec.who.voiceroom.bean.AudioClubFansList;
import com.zalvotec.who.voiceroom.widget.TailLayout;

import unnamed.GameRouter;
import unnamed.SkinManager;

// 语音房粉丝团列表适配
public class AudioFansAdapter extends BaseAdapter<AudioClubFansList.AudioClubFans> {
    /**
     * Whether rows show their delete icon; change it through setDeleteMode so visible rows are
     * rebound.
     */
    public boolean deleteMode;

    public AudioFansAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewLayoutId(int viewType, AudioClubFansList.AudioClubFans audioClubFans) {
        return R.layout.audio_fans_item_layout;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, AudioClubFansList.AudioClubFans fans, int position) {
        // Skin is applied only when the row layout contains rl_root.
        if (holder.getView(R.id.rl_root) != null)
            SkinManager.getInstance().applySkin(holder.getView(R.id.rl_root));
        // Gender "m" picks the male icon and any other value, null included, picks the female one.
        // Both click handlers cast getContext() to AudioRoomFansActivity, so this adapter needs
        // that activity as its context.
        holder.loadAvatarAsBitmap(R.id.fans_icon_iv, fans.iconImg)
                .setText(R.id.fans_name_tv, fans.username)
                .setDrawableRight(R.id.fans_name_tv, TextUtils.equals(fans.gender, "m") ? R.drawable.voce_man : R.drawable.voice_woman)
                .setText(R.id.fans_num_tv, fans.fanNumber)
                .setVisible(R.id.delete_iv, deleteMode)
                .setOnClickListener(R.id.delete_iv, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((AudioRoomFansActivity) getContext()).showRemoveDialog(fans, position);
                    }
                })
                .setOnClickListener(R.id.fans_icon_iv, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GameRouter.showGameUserDetail((AudioRoomFansActivity) getContext(), fans.uid, String.valueOf(GameType.LIVE_ROOM.getValue()),
                                true, 1, false, false, false);
                    }
                });
        // Recycled rows must hide the nameplate when it is absent, or a previous member's plate
        // would remain.
        if (fans.nameplateNew != null) {
            holder.setVisible(R.id.board_layout, true);
            TailLayout tailLayout = (TailLayout) holder.getView(R.id.board_layout);
            tailLayout.bindData(fans.nameplateNew.getLevelImg(), fans.nameplateNew.getBackImgSpecial(), fans.nameplateNew.getDescText(), fans.nameplateNew.getDescFontColor());
        } else {
            holder.setVisible(R.id.board_layout, false);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setDeleteMode(boolean mode) {
        deleteMode = mode;
        notifyDataSetChanged();
    }
}
