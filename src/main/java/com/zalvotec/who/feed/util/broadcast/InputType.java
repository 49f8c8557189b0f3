/*
 * Three input modes, text, emoji or none, with one predicate testing for each.
 */
package com.zalvotec.who.feed.util.broadcast;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;
import androidx.annotation.NonNull;

public enum InputType {
    TEXT,
    EMOJI,
    NONE;

    /**
     * Cached once in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull
    public static EnumEntries<InputType> getEntries() {
        return $ENTRIES;
    }

    public final boolean isEmoji() {
        return this == EMOJI;
    }

    /**
     * TEXT counts as the IME mode; EMOJI and NONE both give false.
     */
    public final boolean isIme() {
        return this == TEXT;
    }

    public final boolean isNone() {
        return this == NONE;
    }
}
