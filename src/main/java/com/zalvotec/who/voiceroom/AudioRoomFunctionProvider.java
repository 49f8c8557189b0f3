/*
 * Answers a routed query for the voice room's feature state. It builds a fresh status event from
 * five managers: topic card open, PK active, auction v2 open, team-war mode and blind-date mode.
 */
package com.zalvotec.who.voiceroom;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.core.hybrid.bridge.event.AudioRoomFunctionStatusEvent;
import com.zalvotec.core.hybrid.bridge.jscallnative.provider.IAudioRoomFunctionProvider;

import unnamed.RoomModeManager;
import unnamed.RoomSettings;
import unnamed.TopicCardManager;
import unnamed.PkManager;
import unnamed.PaiPaiManager;

@Route(path = "/voiceRoom/functionStatus")
public final class AudioRoomFunctionProvider implements IAudioRoomFunctionProvider {
    @Override
    public void init(Context context) {

    }

    @Override
    public AudioRoomFunctionStatusEvent getAudioRoomStatus() {
        // A new event per call, so each reflects the managers' state at call time.
        AudioRoomFunctionStatusEvent status = new AudioRoomFunctionStatusEvent();
        status.setTopicCard(TopicCardManager.INSTANCE.isTopicCardOpen());
        status.setPk(PkManager.INSTANCE.isActive());
        status.setAuctionV2(PaiPaiManager.INSTANCE.getInstance().isAuctionV2Open());
        status.setTeamWar(RoomSettings.INSTANCE.isTeamWarMode());
        status.setSetBlindDate(RoomModeManager.INSTANCE.isBlindDateMode());
        return status;
    }
}
