/*
 * Stateless singleton marker; the private constructor keeps INSTANCE unique.
 */
package com.zalvotec.feat.uniffi.im;

import androidx.annotation.NonNull;

public final class NoPointer {
    @NonNull
    public static final NoPointer INSTANCE = new NoPointer();

    private NoPointer() {
    }
}
