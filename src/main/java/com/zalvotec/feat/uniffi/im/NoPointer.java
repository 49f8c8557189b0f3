package com.zalvotec.feat.uniffi.im;

import unnamed.NonNull2;

/**
 * Singleton marker value; INSTANCE is its only instance.
 */
public final class NoPointer {
    @NonNull2
    public static final NoPointer INSTANCE = new NoPointer();

    private NoPointer() {
    }
}
