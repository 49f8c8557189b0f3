package com.zalvotec.who.game.joingame;

import unnamed.NonNull2;
import unnamed.Unit;

/**
 * The answer from the voice-room check. Exactly one of these methods is expected per check.
 */
public interface VoiceRoomRunningCallback {

    @NonNull2
    Unit isNotRunning();

    @NonNull2
    Unit isRunningOnOkClickCallback();

    @NonNull2
    Unit isRunningOnCancelClickCallback();
}
