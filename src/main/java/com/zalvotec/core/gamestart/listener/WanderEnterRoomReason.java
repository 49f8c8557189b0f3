/*
 * Lists four reasons tied to entering a room: closed, black, locked and kicked, with a Kotlin
 * entries list built once at class load.
 */
package com.zalvotec.core.gamestart.listener;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;
import org.jetbrains.annotations.NotNull;

public enum WanderEnterRoomReason {
    CLOSED,
    BLACK,
    LOCKED,
    KICKED;
    
    private static final EnumEntries<WanderEnterRoomReason> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<WanderEnterRoomReason> getEntries() {
        return $ENTRIES;
    }
}
