/*
 * Names the stages of a game launch in this order: start, pre-entry checks, resource download,
 * game config, MQTT connection and subscription, room info, join and extras handling, scene switch
 * and completion. Ordinals follow this declaration order, so inserting a constant shifts every
 * later ordinal.
 */
package com.zalvotec.core.gamestart.listener;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;
import org.jetbrains.annotations.NotNull;

public enum WBGameLauncherTaskStep {
    STEP_START,
    STEP_CHECK_IS_VOICE_ROOM,
    STEP_CHECK_PHONE_STATUS,
    STEP_CHECK_TEAM_STATUS,
    STEP_CHECK_AUDIO_ROOM_STATUS,
    STEP_CHECK_PRE_ENTER_ROOM,
    STEP_CHECK_FROM_SERVER,
    STEP_CHECK_VIP_ROOM,
    STEP_CHECK_ANTI_ADDICTION,
    STEP_CHECK_GAME_TYPE,
    STEP_DOWNLOAD_RESOURCE,
    STEP_GET_GAME_CONFIG,
    STEP_RECEIVE_GAME_CONFIG,
    STEP_CONNECT_MQTT_V2,
    STEP_CONNECT_MQTT,
    STEP_SUBSCRIBE_MQTT,
    STEP_GET_ROOM_INFO,
    STEP_RECEIVE_ROOM_INFO,
    STEP_CAN_SEND_JOIN,
    STEP_HANDLE_ENTER_SOURCE,
    STEP_HANDLE_EXT,
    STEP_SWITCH_GAME_SCENE,
    STEP_COMPLETE;
    
    /**
     * Built once at class load from values(), so getEntries returns the same list on each call.
     */
    private static final EnumEntries<WBGameLauncherTaskStep> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<WBGameLauncherTaskStep> getEntries() {
        return $ENTRIES;
    }
}
