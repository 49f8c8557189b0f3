/*
 * Stateless marker with one shared instance; the private constructor prevents any others.
 */
package com.zalvotec.sdk.uniffi.passport;

import androidx.annotation.NonNull;

public final class NoPointer {
    @NonNull
    public static final NoPointer INSTANCE = new NoPointer();

    private NoPointer() {
    }
}
