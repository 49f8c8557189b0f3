/*
 * Declares ten step constants in a fixed order, from START through status, info, config,
 * launch-argument and resource-download steps to RUN, and exposes them as a read-only Kotlin
 * entries list.
 */
package com.zalvotec.core.gamestart.openplatform.task;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;
import org.jetbrains.annotations.NotNull;

public enum OPGoRoomStep {
    OP_GO_ROOM_STEP_START,
    OP_GO_ROOM_STEP_CHECK_GAME_STATUS,
    OP_GO_ROOM_STEP_CHECK_PHONE_STATUS,
    OP_GO_ROOM_STEP_CHECK_TEAM_STATUS,
    OP_GO_ROOM_STEP_CHECK_AUDIO_ROOM_STATUS,
    OP_GO_ROOM_STEP_CHECK_THIRD_GAME_INFO,
    OP_GO_ROOM_STEP_GET_CONFIG,
    OP_GO_ROOM_STEP_CHECK_LAUNCH_ARGS,
    OP_GO_ROOM_STEP_WEB_OUTTER_DOWNLOAD_RESOURCE,
    OP_GO_ROOM_STEP_RUN;

    /**
     * Built once when the enum class loads, so getEntries hands back this same list on every call.
     */
    private static final EnumEntries<OPGoRoomStep> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<OPGoRoomStep> getEntries() {
        return $ENTRIES;
    }
}
