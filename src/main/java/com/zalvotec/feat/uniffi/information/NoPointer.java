/*
 * Stateless singleton value; the private constructor keeps INSTANCE as the only instance.
 */
package com.zalvotec.feat.uniffi.information;

import androidx.annotation.NonNull;

public final class NoPointer {

    @NonNull
    public static final NoPointer INSTANCE = new NoPointer();

    private NoPointer() {
    }
}
