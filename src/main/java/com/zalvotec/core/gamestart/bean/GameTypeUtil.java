/*
 * Sorts game type strings into engine groups through one shared INSTANCE. isPaintGame and
 * isGame103 compare whole strings, while classifyGame parses the number and maps its range to a
 * GAMETYPE value.
 */
package com.zalvotec.core.gamestart.bean;

import android.text.TextUtils;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class GameTypeUtil {
    @NonNull
    public static final GameTypeUtil INSTANCE = new GameTypeUtil();

    public final boolean isPaintGame(@Nullable String gameType) {
        // TextUtils.equals accepts null, so a null gameType gives false; "0101" also gives false
        // because strings are compared, not numbers.
        return TextUtils.equals( gameType, "101");
    }

    public final boolean isGame103(@Nullable String gameType) {
        return TextUtils.equals( gameType, "103");
    }

    /**
     * Values from 100 to 999, and exactly 2000, give 1 (NON_COCOS_GAME); 1000 to 1999 and 2001
     * upward give 0 (COCOS_GAME); anything below 100, including negatives, gives -1. For example,
     * "1400" gives 0 and "2000" gives 1.
     */
    public final int classifyGame(@NonNull String gameType) {
        Intrinsics.checkNotNullParameter(gameType, "gameType");
        if (gameType.length() == 0) {
            return GAMETYPE.UN_SUPPORT_GAME.getValue();
        } else {
            // Only the empty string is screened beforehand; text such as "abc" or " 101" makes
            // parseInt throw NumberFormatException, which is not caught here.
            int intValue = Integer.parseInt(gameType);
            if (100 <= intValue && intValue < 1000) {
                return GAMETYPE.NON_COCOS_GAME.getValue();
            } else if (1000 <= intValue && intValue < 2000) {
                return GAMETYPE.COCOS_GAME.getValue();
            } else if (intValue == 2000) {
                return GAMETYPE.NON_COCOS_GAME.getValue();
            } else if (2001 <= intValue && intValue <= Integer.MAX_VALUE) {
                return GAMETYPE.COCOS_GAME.getValue();
            }
            return GAMETYPE.UN_SUPPORT_GAME.getValue();
        }
    }

    public enum GAMETYPE {
        COCOS_GAME(0),
        NON_COCOS_GAME(1),
        UN_SUPPORT_GAME(-1),//不支持
        ;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
        private final int value;

        GAMETYPE(int value) {
            this.value = value;
        }

        @NonNull
        public static EnumEntries<GAMETYPE> getEntries() {
            return $ENTRIES;
        }

        public final int getValue() {
            return this.value;
        }
    }
}
