package com.zalvotec.common.psm.voice;

/**
 * Result of CheckAudioStatus.check: which other audio scenes are active right now, and whether a
 * running voice room may be interrupted (and recovered afterwards).
 */
public class CheckAudioModel {
    public boolean isOtherAudioPlayNow;
    public boolean isAudioRoom;
    public boolean isGame;
    public boolean isVoiceCall;
    public boolean voiceRoomInterrupted;
    public boolean voiceRoomRecovery;
}
