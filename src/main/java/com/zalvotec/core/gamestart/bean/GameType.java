/*
 * Maps each game kind to a numeric code; LIVE_ROOM's 2000 is the same number that
 * GameConfVoiceRoom's parser stores as the string gameType.
 */
package com.zalvotec.core.gamestart.bean;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;
import androidx.annotation.NonNull;

@Keep
public enum GameType {

    NATIVE_GAME_GUESS(100),
    NATIVE_GAME_PAINT(101),
    NATIVE_GAME_STORY(102),
    PET(1400),
    LIVE_ROOM(2000)
    ;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    GameType(int value) {
        this.value = value;
    }

    @NonNull
    public static EnumEntries<GameType> getEntries() {
        return $ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
