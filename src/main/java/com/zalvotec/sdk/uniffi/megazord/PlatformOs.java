/*
 * Platform identifiers for PlatformInfo. FfiConverterTypePlatformOS writes each constant as its
 * ordinal plus one, so UNKNOWN is 1 and HARMONY_OS is 7. Adding or moving a constant anywhere but
 * the end changes the wire values.
 */
package com.zalvotec.sdk.uniffi.megazord;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.NonNull;

public enum PlatformOs {

    // Unspecified or unknown
    UNKNOWN,
    // Windows family
    WINDOWS,
    // Unix/Linux family
    LINUX,
    // macOS
    MAC_OS,
    // iOS (iPhone/iPad)
    IOS,
    // Android (Linux kernel based OS)
    ANDROID,
    // HarmonyOS
    HARMONY_OS;

    /**
     * The entries list is built once from values() when the class loads.
     */
    @NonNull
    public static EnumEntries<PlatformOs> getEntries() {
        return $ENTRIES;
    }

    @NonNull
    public static final Companion Companion = new Companion(null);
    @NonNull
    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());


    /**
     * Empty companion that holds no members.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
