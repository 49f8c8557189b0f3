package com.zalvotec.feat.uniffi.rank.flower;

import unnamed.yr1;

/**
 * There is a single shared instance, and the private constructor prevents any other from being
 * created.
 */
public final class NoPointer {
    @yr1
    public static final NoPointer INSTANCE = new NoPointer();

    private NoPointer() {
    }
}
