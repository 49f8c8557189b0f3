/*
 * Two card kinds, each carrying a fixed integer code read through getType: NORMAL is 1, VIP is 2.
 */
package com.zalvotec.who.feed.util.broadcast;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;
import androidx.annotation.NonNull;

public enum CardType {
    NORMAL(1),
    VIP(2);

    /**
     * Built once from values() in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int type;

    CardType(int type) {
        this.type = type;
    }

    @NonNull
    public static EnumEntries<CardType> getEntries() {
        return $ENTRIES;
    }

    public final int getType() {
        return type;
    }
}
