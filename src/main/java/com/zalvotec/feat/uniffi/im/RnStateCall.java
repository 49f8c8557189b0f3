/*
 * Callback contract that Java implements to return a state string on request.
 */
package com.zalvotec.feat.uniffi.im;

import androidx.annotation.NonNull;

public interface RnStateCall {
    @NonNull
    Companion COMPANION = Companion.$$INSTANCE;

    @NonNull
    String getRnState();

    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
