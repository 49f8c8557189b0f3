/*
 * Callback contract that hands another kind of message string to Java.
 */
package com.zalvotec.feat.uniffi.im;

import androidx.annotation.NonNull;

public interface OtherMsgCall {
    @NonNull
    Companion COMPANION = Companion.$$INSTANCE;

    void receiveOthorMsg(@NonNull String msg);

    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
