/*
 * Enumeration of message states. getEntries returns an immutable list built once from values() in
 * declaration order. Changing that order changes each constant's ordinal and its position in the
 * list.
 */
package com.zalvotec.feat.uniffi.im;

import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import androidx.annotation.NonNull;

public enum ScimMessageState {
    MESSAGE_STATE_SENDING,
    MESSAGE_STATE_SUCCESS,
    MESSAGE_STATE_FAILED,
    MESSAGE_STATE_DENIED,
    MESSAGE_STATE_RECALL;
    
    /**
     * Built once at class initialisation and returned by every getEntries call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NonNull
    public static final Companion Companion = new Companion(null);

    @NonNull
    public static EnumEntries<ScimMessageState> getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
