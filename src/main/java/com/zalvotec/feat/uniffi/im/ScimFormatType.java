/*
 * Enumeration of message format types. getEntries returns an immutable list built once from
 * values() in declaration order. Because ordinals follow declaration position, inserting or
 * reordering constants shifts the ordinal of every later constant. Companion has no members.
 */
package com.zalvotec.feat.uniffi.im;

import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import androidx.annotation.NonNull;

public enum ScimFormatType {
    TEXT,
    IMAGE,
    VOICE,
    H5,
    DICE,
    WEAK,
    CARD,
    GAME_INVITE,
    GIFT,
    FEED,
    GROUP_INVITE,
    FEED_THUMBUP,
    DUEL_INVITE,
    DUEL_RECOMMEND,
    DUEL2_V2_INVITE,
    FORMAT_DUELINVITENEW,
    LATEST_FEED,
    IMAGE_TEXT,
    COMMON_MESSAGE,
    FEED_SHARE_MSG,
    NOTICE,
    COMMON_PRO_MESSAGE,
    AVATAR,
    COMMON_SHARE,
    RED_PACKET,
    MORA,
    GUESS,
    FEED_INTERACTIVE,
    PLATFORM_GAME_INVITE,
    PAT_PAT;
    
    /**
     * Created once at class initialisation; every getEntries call returns this same list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NonNull
    public static final Companion Companion = new Companion(null);

    @NonNull
    public static EnumEntries<ScimFormatType> getEntries() {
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
