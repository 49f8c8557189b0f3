/*
 * Stateless singleton with one shared INSTANCE; the private constructor blocks other instances.
 */
package com.zalvotec.sdk.uniffi.http;

import androidx.annotation.NonNull;

public final class NoPointer {
    @NonNull
    public static final NoPointer INSTANCE = new NoPointer();

    private NoPointer() {
    }
}
