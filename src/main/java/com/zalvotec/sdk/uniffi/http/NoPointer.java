package com.zalvotec.sdk.uniffi.http;

import unnamed.NonNull2;

/**
 * Singleton marker used in place of a native pointer.
 */
public final class NoPointer {
    @NonNull2
    public static final NoPointer INSTANCE = new NoPointer();

    private NoPointer() {
    }
}
