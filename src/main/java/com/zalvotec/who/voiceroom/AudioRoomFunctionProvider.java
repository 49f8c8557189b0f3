package com.zalvotec.who.voiceroom;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.core.hybrid.bridge.event.AudioRoomFunctionStatusEvent;
import com.zalvotec.core.hybrid.bridge.jscallnative.provider.IAudioRoomFunctionProvider;

import unnamed.RoomModeManager;
import unnamed.TopicCardManager;
import unnamed.PkManager;
import unnamed.PaiPaiManager;

/**
 * Reports which voice-room functions are on, for the hybrid bridge.
 */
@Route(path = "/voiceRoom/functionStatus")
public final class AudioRoomFunctionProvider implements IAudioRoomFunctionProvider {
    @Override
    public void init(Context context) {

    }

    @Override
    public AudioRoomFunctionStatusEvent getAudioRoomStatus() {
        // Starts with every flag false; each one is then set from its manager.
        AudioRoomFunctionStatusEvent status = new AudioRoomFunctionStatusEvent(false, false, false, false, false, 31, null);
        status.setTopicCard(TopicCardManager.INSTANCE.isEnabled());
        status.setPk(PkManager.INSTANCE.getPkStatus());
        status.setAuctionV2(PaiPaiManager.INSTANCE.getInstance().isAuctionV2Open());
        status.setTeamWar(RoomModeManager.INSTANCE.isTeamWarOpen());
        status.setSetBlindDate(RoomModeManager.INSTANCE.isBlindDateOpen());
        return status;
    }
}
