package com.zalvotec.common.util;

import android.support.annotation.Nullable;

import java.util.Arrays;

/**
 * Utilities for java's {@link Object}.
 */
public final class Objects {

    private Objects() {}

    /**
     * Compares equality of two objects where each are nullable. This method assumes {@link
     * Object#equals} is defined.
     */
    public static boolean areEqual(@Nullable Object a, @Nullable Object b) {
        // Also true when both are null.
        return a == b || (a != null && a.equals(b));
    }

    /**
     * Generates a hash code based on multiple values.
     *
     * @param objects The objects. This is supposed to be used for multiple values.
     * @return a hash code for all the given values.
     */
    public static int hashAll(@Nullable Object... objects) {
        // Order matters; a null array hashes to 0.
        return Arrays.hashCode(objects);
    }

}
