package com.zalvotec.feat.uniffi.personal;

import unnamed.yr1;

// Singleton marker for the absence of a native pointer.
public final class NoPointer {
    public static final @yr1 NoPointer INSTANCE = new NoPointer();

    /**
     * The private constructor keeps INSTANCE as the only value, so identity comparison works.
     */
    private NoPointer() {
    }
}
