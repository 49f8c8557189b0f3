package com.zalvotec.feat.uniffi.information;

import unnamed.NonNull2;

/**
 * Private constructor keeps INSTANCE as the only value of this type.
 */
public final class NoPointer {

    @NonNull2
    public static final NoPointer INSTANCE = new NoPointer();

    private NoPointer() {
    }
}
