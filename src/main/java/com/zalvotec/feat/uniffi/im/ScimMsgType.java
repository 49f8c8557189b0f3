package com.zalvotec.feat.uniffi.im;

import kotlin.enums.EnumEntriesKt;

import unnamed.DefaultConstructorMarker;
import unnamed.EnumEntries;
import unnamed.NonNull2;

/**
 * Four constants. getEntries keeps their declaration order, starting with MSG_CHAT.
 */
public enum ScimMsgType {
    MSG_CHAT,
    MSG_COMMAND,
    MSG_ACK,
    MSG_NOTIFICATION;
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NonNull2
    public static final Companion Companion = new Companion(null);

    @NonNull2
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
