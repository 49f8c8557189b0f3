package com.zalvotec.sdk.uniffi.publick;

import unnamed.NonNull2;

/**
 * Singleton marker; the private constructor keeps INSTANCE as the only value.
 */
public final class NoPointer {

    @NonNull2
    public static final NoPointer INSTANCE = new NoPointer();

    private NoPointer() {
    }

}
