/*
 * Extends the mic-seat gift listener so gifts played in the audio room can carry vibration
 * settings to their seats. onStartPlay asks shouldVibrate whether to attach the gift's vibration
 * config to its seat info, then passes the seat info to the room fragment. Player uids and the
 * password flag are also read from that fragment.
 */
package com.zalvotec.who.voiceroom.fragment;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zalvotec.core.gift.core.bean.GiftBean;
import com.zalvotec.core.gift.core.bean.GiftReceiverInfo;
import com.zalvotec.who.voiceroom.bean.AudioCreateInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.UserSession;
import unnamed.MicSeatProvider;

/**
 * 监听麦位礼物震动的listener
 */

public class GiftVibrationListener extends MicSeatProvider.DefaultGiftListener {
    private final AudioRoomFragment roomFragment;

    public GiftVibrationListener(AudioRoomFragment roomFragment) {
        this.roomFragment = roomFragment;
    }

    @Override
    public void onStartPlay(@NonNull GiftBean giftBean) {
        super.onStartPlay(giftBean);
        // Invalid mic info is dropped without notifying the room fragment; valid info is forwarded
        // whether or not vibration was attached.
        if (giftBean.isMicInfoValidate()) {
            GiftBean.MicInfo seatInfo = giftBean.getOnMicInfo();
            if (shouldVibrate(giftBean)) {
                // 礼物触发的震动
                seatInfo.vibrationConfig = giftBean.getVibrationConfig();
            }
            roomFragment.onMicInfoChanged(seatInfo);
        }
    }

    @Override
    public boolean shouldVibrate(@NonNull GiftBean gift) {
        GiftBean.VibrationInfo vibration = gift.getVibrationConfig();
        if (vibration != null) {
            final String myUid = UserSession.getUid();
            if (TextUtils.equals(myUid, gift.getFromUid())) {
                // 如果这个礼物是自己发的，那么可以震动
                return true;
            }

            // Type 1 targets the gift's recipients, type 2 every player in the room, and type 3
            // everyone; any other type, or a null config, gives false.
            switch (vibration.getTargetType()) {
                case 1:
                    List<String> userLst = new ArrayList<>(8);
                    for (GiftBean.RecvUserInfo userInfo : gift.getToUserList()) {
                        userLst.add(userInfo.getToUid());
                    }
                    return userLst.contains(myUid);
                case 2:
                    return getPlayerUids().contains(myUid);
                case 3:
                    return true;
            }
        }

        return false;
    }

    @Override
    @NonNull
    public Set<String> getPlayerUids() {
        // Collects uids into a set, so a player listed twice counts once.
        List<GiftReceiverInfo> playerList = roomFragment.getAllPlayers();
        Set<String> result = new HashSet<>();
        for (GiftReceiverInfo player : playerList) {
            result.add(player.getUid());
        }
        return result;
    }

    @Override
    public int getPasswordEnable() {
        AudioCreateInfo createInfo = roomFragment.createInfo;
        // Falls back to 0 when the room info or its liveroom part is missing.
        if (createInfo != null && createInfo.liveroom != null) {
            return createInfo.liveroom.passwordEnable;
        }
        return 0;
    }

}
