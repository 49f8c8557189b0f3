/*
 * Singleton marker value with no fields or behaviour of its own.
 */
package com.zalvotec.sdk.uniffi.megazord;

import androidx.annotation.NonNull;

public final class NoPointer {

    @NonNull
    public static final NoPointer INSTANCE = new NoPointer();

    private NoPointer() {
    }
}
