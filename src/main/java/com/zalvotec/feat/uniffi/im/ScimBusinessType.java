/*
 * Enumeration of business types. getEntries returns the immutable list that is built once from
 * values() in declaration order. Reordering or inserting constants changes their ordinals and the
 * order of the entries.
 */
package com.zalvotec.feat.uniffi.im;

import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import androidx.annotation.NonNull;

public enum ScimBusinessType {
    BUSSINESS_NONE,
    BUSSINESS_CHAT,
    BUSINESS_NOTIFICATION,
    BUSINESS_MELEE,
    BUSINESS_OFFLINE,
    BUSINESS_CHAT_ROOM_TEAM;
    
    /**
     * Built once when the class initialises, so every getEntries call returns this same list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NonNull
    public static final Companion Companion = new Companion(null);

    @NonNull
    public static EnumEntries<ScimBusinessType> getEntries() {
        return $ENTRIES;
    }

    /**
     * Empty companion; the overload that takes DefaultConstructorMarker only forwards to the
     * private constructor.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
