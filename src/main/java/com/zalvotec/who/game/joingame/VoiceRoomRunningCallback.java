/*
 * Reports the voice room check outcome: no room running, or the user confirming or cancelling
 * while one runs.
 */
package com.zalvotec.who.game.joingame;

import androidx.annotation.NonNull;
import kotlin.Unit;

public interface VoiceRoomRunningCallback {

    @NonNull
    Unit isNotRunning();

    @NonNull
    Unit isRunningOnOkClickCallback();

    @NonNull
    Unit isRunningOnCancelClickCallback();
}
