package com.zalvotec.core.gamestart.listener;

import kotlin.enums.EnumEntriesKt;

import unnamed.EnumEntries;
import unnamed.NotNull;

/**
 * Ordinals follow declaration order; add new reasons at the end if ordinals are persisted or
 * compared anywhere.
 */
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
