/*
 * Returns its argument unchanged, or throws NullPointerException without a message when it is
 * null.
 */
package com.zalvotec.common.util;

public final class Preconditions {
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }
}
