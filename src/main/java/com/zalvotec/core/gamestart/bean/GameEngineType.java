/*
 * Lists the engine kinds, each with a fixed int value; UnSupported uses -9999, far outside the 0
 * to 3 of the others.
 */
package com.zalvotec.core.gamestart.bean;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;
import unnamed.FieldAnnotation;
import androidx.annotation.NonNull;

public enum GameEngineType {
    COCOS(0),
    WEB(1),
    Unity(2),
    Native(3),
    UnSupported(-9999);

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @FieldAnnotation
    public final int value;

    GameEngineType(int value) {
        this.value = value;
    }

    @NonNull
    public static EnumEntries<GameEngineType> getEntries() {
        return $ENTRIES;
    }
}
