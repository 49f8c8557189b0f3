package com.zalvotec.feat.uniffi.personal;

import org.jetbrains.annotations.NotNull;

// Singleton marker for the absence of a native pointer.
public final class NoPointer {
    public static final @NotNull NoPointer INSTANCE = new NoPointer();

    /**
     * The private constructor keeps INSTANCE as the only value, so identity comparison works.
     */
    private NoPointer() {
    }
}
