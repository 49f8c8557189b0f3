/*
 * Enumeration of chat types. getEntries returns an immutable list built once from values() in
 * declaration order. Moving or inserting a constant changes its ordinal and its position in that
 * list.
 */
package com.zalvotec.feat.uniffi.im;

import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import androidx.annotation.NonNull;

public enum ScimChatType {
    CHAT_TYPE_NONE,
    CHAT_TYPE_PERSONAL,
    CHAT_TYPE_GROUP,
    CHAT_TYPE_CHATROOM,
    CHAT_TYPE_CHATROOM_TEAM;
    
    /**
     * Built once at class initialisation and shared by every getEntries call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NonNull
    public static final Companion Companion = new Companion(null);

    @NonNull
    public static EnumEntries<ScimChatType> getEntries() {
        return $ENTRIES;
    }

    /**
     * Companion has no members; the marker overload only forwards to the private constructor.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
