/*
 * Singleton marker whose private constructor leaves INSTANCE as the shared value.
 */
package com.zalvotec.sdk.uniffi.publick;

import androidx.annotation.NonNull;

public final class NoPointer {

    @NonNull
    public static final NoPointer INSTANCE = new NoPointer();

    private NoPointer() {
    }

}
