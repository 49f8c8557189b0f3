/*
 * Stateless singleton whose private constructor leaves INSTANCE as its only instance.
 */
package com.zalvotec.feat.uniffi.message;

import org.jetbrains.annotations.NotNull;

public final class NoPointer {

    @NotNull
    public static final NoPointer INSTANCE = new NoPointer();

    private NoPointer() {
    }
}
