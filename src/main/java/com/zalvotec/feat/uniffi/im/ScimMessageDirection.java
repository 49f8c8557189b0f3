/*
 * Enumeration of message directions. getEntries returns an immutable list built once from values()
 * in declaration order. Reordering constants changes their ordinals and their order in the list.
 */
package com.zalvotec.feat.uniffi.im;

import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import androidx.annotation.NonNull;

public enum ScimMessageDirection {
    DIRECTION_NONE,
    DIRECTION_RECEIVE,
    DIRECTION_SEND;
    
    /**
     * Built once and shared by all getEntries calls.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NonNull
    public static final Companion Companion = new Companion(null);

    @NonNull
    public static EnumEntries<ScimMessageDirection> getEntries() {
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
