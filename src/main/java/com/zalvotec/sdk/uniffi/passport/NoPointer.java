package com.zalvotec.sdk.uniffi.passport;

import unnamed.NonNull2;

/**
 * There is one shared instance, and the private constructor prevents creating any other.
 */
public final class NoPointer {
    @NonNull2
    public static final NoPointer INSTANCE = new NoPointer();

    private NoPointer() {
    }
}
