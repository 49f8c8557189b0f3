/*
 * Enumeration of message kinds. getEntries returns an immutable list built once from values() in
 * declaration order. Reordering constants changes their ordinals.
 */
package com.zalvotec.feat.uniffi.im;

import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import androidx.annotation.NonNull;

public enum ScimMsgType {
    MSG_CHAT,
    MSG_COMMAND,
    MSG_ACK,
    MSG_NOTIFICATION;
    
    /**
     * Created once and returned by every getEntries call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NonNull
    public static final Companion Companion = new Companion(null);

    @NonNull
    public static EnumEntries<ScimMsgType> getEntries() {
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
