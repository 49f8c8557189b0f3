/*
 * Two card kinds that Gson reads from the JSON strings "1" and "2", each keeping its number in
 * value. getEntries returns a Kotlin EnumEntries list built once from values().
 */
package com.zalvotec.who.feed.bean;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import androidx.annotation.NonNull;

public enum BroadcastCardType {
    /**
     * Gson matches this annotation string, not the constant name or its ordinal, so JSON "1"
     * becomes NORMAL.
     */
    @SerializedName("1")
    NORMAL(1),

    @SerializedName("2")
    ADVANCED(2);

    private static final EnumEntries<BroadcastCardType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;
    @NonNull
    public static EnumEntries<BroadcastCardType> getEntries(){
        return $ENTRIES;
    }



    BroadcastCardType(int value) {
        this.value = value;
    }

    /**
     * Returns the stored number, for example 2 for ADVANCED.
     */
    public final int getValue() {
        return value;
    }
}
